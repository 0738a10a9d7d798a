/*
 * Runs the step that asks again for a saved card's CVC before the saved payment method is
 * confirmed. A saved option is accepted first, then checked for whether recollection applies. A
 * launcher registered once with the activity-result caller is later used by the confirmer's
 * callback to show the CVC screen. The screen's result is either folded back into the saved
 * option's card params or turned into a cancellation.
 */
package app.payment.confirmation;

import android.os.Parcelable;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import app.payment.recollection.PaymentMethodConfirmer;
import app.payment.recollection.PaymentMethodRepository;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodOptionsParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler$Args;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler$Option;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler$Result$Canceled$Action;
import com.stripe.android.paymentelement.confirmation.EmptyConfirmationLauncherArgs;
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption;
import com.stripe.android.paymentelement.confirmation.g;
import com.stripe.android.paymentelement.confirmation.i;
import com.stripe.android.paymentelement.confirmation.j;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionContract;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionResult;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.j0_2;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.k0_2;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.n;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.o;

import kotlin.coroutines.Continuation;

/**
 * g, b and a cast their option to PaymentMethodConfirmationOption.Saved, so callers may only pass
 * options that f accepted; any other option throws ClassCastException.
 */
public final class CvcRecollectionConfirmation implements j {
    /**
     * Declared as the repository type but cast to PaymentMethodConfirmer in g and b, so the
     * injected object must be that concrete class.
     */
    public final PaymentMethodRepository mediator;
    /**
     * Read only in e, where it is cast to k0_2 and null-checked; no other method uses it.
     */
    public final o contract;

    public CvcRecollectionConfirmation(PaymentMethodRepository mediator, o contract) {

        // getClass() on a null argument throws NullPointerException, so construction fails at once
        // rather than storing null.
        mediator.getClass();
        contract.getClass();
        this.mediator = mediator;
        this.contract = contract;
    }

    /**
     * Ignores every input and returns the same pairing on each call: the shared empty launcher
     * args with a true flag, so this step carries no per-call launcher data.
     */
    @Override
    public Object c(ConfirmationHandler$Option confirmationOption, ConfirmationHandler$Args args, Continuation $completion) {

        return new com.stripe.android.paymentelement.confirmation.c_2(EmptyConfirmationLauncherArgs.INSTANCE, true);
    }

    /**
     * Returns the option unchanged when it is a saved payment method option and null otherwise;
     * for example, a new-card option gives null. A null option throws at getClass().
     */
    @Override
    public ConfirmationHandler$Option f(ConfirmationHandler$Option confirmationOption) {

        confirmationOption.getClass();

        Object confirmationOption2 = confirmationOption instanceof PaymentMethodConfirmationOption.Saved ? (PaymentMethodConfirmationOption.Saved) confirmationOption : null;
        return (PaymentMethodConfirmationOption.Saved) confirmationOption2;

    }

    /**
     * Constant key; every instance returns the same string.
     */
    @Override
    public String getKey() {
        return "CvcRecollection";
    }

    /**
     * Decides whether recollection is needed for a saved option that f already accepted.
     */
    @Override
    public boolean g(ConfirmationHandler$Option confirmationOption, ConfirmationHandler$Args args) {

        // Throws ClassCastException for any option that f would have rejected.
        PaymentMethodConfirmationOption.Saved confirmationOption2 = (PaymentMethodConfirmationOption.Saved) confirmationOption;
        args.getClass();

        PaymentMethodOptionsParams paymanetmethodOptions = confirmationOption2.b;
        // When the options are already card params whose b field is non-null, the step is skipped
        // at once and the confirmer is never consulted.
        if (paymanetmethodOptions instanceof PaymentMethodOptionsParams.Card && ((PaymentMethodOptionsParams.Card) paymanetmethodOptions).b != null)
            return false;

        StripeIntent sttripeintent = args.c;
        PaymentMethod paymentMethod = confirmationOption2.a;
        // Otherwise the confirmer decides from the intent held in args and the saved payment
        // method.
        boolean mediator = ((PaymentMethodConfirmer) this.mediator).requiresCvcRecollection(sttripeintent, paymentMethod);

        // Even when the confirmer says yes, a true c flag on the option turns the step off:
        // confirmer true with c false gives true, and confirmer true with c true gives false.
        return mediator && !confirmationOption2.c;

    }

    /**
     * Only the cast to n takes effect: a holder of another type throws ClassCastException, and
     * nothing is stored.
     */
    @Override
    public void h(Object launcherHolder) {

        n holder = (n) launcherHolder;

    }

    /**
     * Registers the CVC screen launcher, whose results go to a kind-0 SwitchingResultCallback
     * wrapping resultHandler. The AndroidX activity-result API requires this registration before
     * the caller reaches the STARTED state, or it throws IllegalStateException.
     */
    @Override
    public Object e(ActivityResultCaller activityResultCaller, com.like.likecard.likecard.activities.PaymentFailedTask resultHandler) {

        activityResultCaller.getClass();
        ActivityResultContract activityResultContract = new CvcRecollectionContract();
        SwitchingResultCallback activityResultCallback = new SwitchingResultCallback(resultHandler, 0);
        ActivityResultLauncher activityResultLauncher = activityResultCaller.registerForActivityResult(activityResultContract, activityResultCallback);

        ((k0_2) CvcRecollectionConfirmation.this.contract).getClass();
        ((ActivityResultLauncher) activityResultLauncher).getClass();

        // Wraps the launcher; SwitchingFunction1 kind 0 later calls launch on this object's a
        // field.
        return new j0_2(activityResultLauncher);

    }

    /**
     * Starts recollection by handing the saved payment method and a kind-0 SwitchingFunction1 to
     * the confirmer. The holder must be the j0_2 built by e, because that callback casts it back.
     */
    @Override
    public void b(Object launcherHolder, Parcelable launcherArgs, ConfirmationHandler$Option confirmationOption, ConfirmationHandler$Args args) {

        n holderr = (n) launcherHolder;
        ((EmptyConfirmationLauncherArgs) launcherArgs).getClass();
        ((PaymentMethodConfirmationOption.Saved) confirmationOption).getClass();
        args.getClass();

        PaymentMethod paymentMethod = ((PaymentMethodConfirmationOption.Saved) confirmationOption).a;
        // Capturing args lets the callback read the appearance and the value of args.c.Y() when it
        // builds the screen's arguments.
        SwitchingFunction1 callback = new SwitchingFunction1(holderr, args, 0);

        ((PaymentMethodConfirmer) (CvcRecollectionConfirmation.this.mediator)).launch(paymentMethod, callback);

    }

    /**
     * Only checks that the metadata is non-null; it is otherwise unused.
     */
    @Override
    public void d(PaymentMethodMetadata metadaat) {
        metadaat.getClass();
    }

    /**
     * Maps the CVC screen's result to the next step. Confirmed leads to g, which wraps an updated
     * option plus the original args. Cancelled leads to e with the InformCancellation action.
     */
    @Override
    public i a(ConfirmationHandler$Option confirmationOption, ConfirmationHandler$Args args, Parcelable launcherArgs, Parcelable result) {

        PaymentMethodConfirmationOption.Saved savedConfirmationOption = (PaymentMethodConfirmationOption.Saved) confirmationOption;
        EmptyConfirmationLauncherArgs emptyArgs = (EmptyConfirmationLauncherArgs) launcherArgs;
        CvcRecollectionResult cvcRecollectionResult = (CvcRecollectionResult) result;
        savedConfirmationOption.getClass();
        args.getClass();
        emptyArgs.getClass();
        cvcRecollectionResult.getClass();
        if (cvcRecollectionResult instanceof CvcRecollectionResult.Confirmed) {
            PaymentMethodOptionsParams params = savedConfirmationOption.b;

            PaymentMethodOptionsParams updatedParams;
            // Existing card params are copied through Card.b with the Confirmed result's a field.
            // Any other params kind, including null, is replaced by new card params; for example,
            // a result carrying "123" over non-card params builds new Card("123", 6, null).
            if (params instanceof PaymentMethodOptionsParams.Card) {
                updatedParams = PaymentMethodOptionsParams.Card.b((PaymentMethodOptionsParams.Card) params, ((CvcRecollectionResult.Confirmed) cvcRecollectionResult).a,
                        null, 14);
            } else {
                String cvc = ((CvcRecollectionResult.Confirmed) cvcRecollectionResult).a;
                updatedParams = new PaymentMethodOptionsParams.Card(cvc, 6, null);
            }

            // The updated option is built from the original through Saved.a, and g receives it
            // together with the unchanged args.
            PaymentMethodConfirmationOption.Saved updatedOption = PaymentMethodConfirmationOption.Saved.a(savedConfirmationOption, updatedParams,
                    null, 29);

            return new g(updatedOption, args);
        } else if (cvcRecollectionResult instanceof CvcRecollectionResult.Cancelled) {
            return new com.stripe.android.paymentelement.confirmation.e(ConfirmationHandler$Result$Canceled$Action.InformCancellation);
        }

        // Any other result subtype goes to the no-branch-matched handler.
        com.like.likecard.yahala.BottomBarInsetsListener.throwNoWhenBranchMatched();
        return null;
    }

}
