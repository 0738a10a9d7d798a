/*
 * Serves many unrelated dependency bindings from one class: the kind chosen at construction
 * selects which value each get call returns. Most kinds return a shared static instance or a
 * constant flag, while some build a new object on every call, such as kind 0's CVC recollection
 * step with a fresh PaymentMethodConfirmer. Several static instances pass through
 * TokenAndFolderHelpers.f before being returned. Kinds 0 to 28 have their own cases, and any other
 * number falls to the default.
 */
package app.payment.confirmation;

import app.dispatchers.MainDispatcher;
import app.logging.CaptureLogger;
import app.payment.recollection.PaymentMethodConfirmer;
import app.scheduling.CoroutineContextProvider;
import app.scheduling.CoroutineScopeHolder;

import com.like.likecard.likecard.activities.AddressRetryCallback;
import com.stripe.android.a0_2;
import com.stripe.android.core.networking.y_2;
import com.stripe.android.paymentelement.confirmation.n0_2;
import com.stripe.android.paymentelement.confirmation.o0_2;
import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.k0_2;
import com.stripe.android.paymentsheet.state.q;
import com.stripe.android.stripe3ds2.transaction.h0_2;
import com.stripe.android.uicore.navigation.h;

import java.util.Set;

import kotlin.collections.y0_2;

import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.internal.m;
import kotlinx.coroutines.m0_2;

/**
 * The kind is final, so one instance always provides the same binding.
 */
public final class SwitchingProvider implements dagger.internal.c_2 {

    // selects which binding get() provides
    public final int kind;


    /**
     * Ignores the logger and always selects kind 27, which returns the c_2.b instance.
     */
    public SwitchingProvider(CaptureLogger logger) {
        this.kind = 27;
    }

    /**
     * No caching: kinds that use new return a fresh object every time, while the others return the
     * same static field or constant.
     */
    @Override
    public Object get() {

        switch (this.kind) {
            case 0: {
                // Each call makes a new confirmer, so two get calls never share one.
                PaymentMethodConfirmer confirmer = new PaymentMethodConfirmer();
                return new CvcRecollectionConfirmation(confirmer, k0_2.a);
            }

            case 1: {
                // Kinds 1, 3, 5, 13, 23 and 27 all return the same c_2.b instance.
                com.stripe.android.core.utils.c_2 utility = com.stripe.android.core.utils.c_2.b;
                app.helpers.TokenAndFolderHelpers.f(utility);
                return utility;
            }

            // Boolean kinds autobox: 2, 4, 6, 14, 24 and 25 give false, and 12 gives true.
            case 2:
                return false;


            case 3: {

                com.stripe.android.core.utils.c_2 controller = com.stripe.android.core.utils.c_2.b;
                app.helpers.TokenAndFolderHelpers.f(controller);
                return controller;
            }


            case 4:
                return false;


            case 5: {
                com.stripe.android.core.utils.c_2 handler = com.stripe.android.core.utils.c_2.b;
                app.helpers.TokenAndFolderHelpers.f(handler);
                return handler;
            }


            case 6:
                return false;


            case 7: {

                // Kinds 7, 19 and 20 call d0_2.c(m.a) on every get; the m0_2.a value read first is
                // not used.
                CoroutineContextProvider contextProvider = m0_2.a;
                return d0_2.c(m.a);
            }


            case 8:
                return new y_2();


            case 9:
                return new com.stripe.android.lpmfoundations.luxe.c_2(7);


            case 10:
                return new o0_2(n0_2.a);

            case 11: {
                CoroutineContextProvider provider = m0_2.a;
                CoroutineScopeHolder context = CoroutineScopeHolder.INSTANCE;
                app.helpers.TokenAndFolderHelpers.f(context);
                return context;
            }


            case 12:

                return true;

            case 13: {

                com.stripe.android.core.utils.c_2 controller = com.stripe.android.core.utils.c_2.b;
                app.helpers.TokenAndFolderHelpers.f(controller);
                return controller;
            }

            case 14:

                return false;

            case 15: {

                EventReporter$Mode mode = EventReporter$Mode.Embedded;
                app.helpers.TokenAndFolderHelpers.f(mode);
                return mode;
            }

            case 16: {

                // The cast throws ClassCastException if y0_2.a returns something other than a Set.
                Set<Object> set = (Set) y0_2.a("EmbeddedPaymentElement");
                return set;
            }


            case 17: {

                CoroutineContextProvider provider = m0_2.a;
                MainDispatcher provider3 = m.a;
                app.helpers.TokenAndFolderHelpers.f(provider3);
                return provider3;
            }


            case 18:

                return new com.stripe.android.paymentelement.embedded.form.m0_2();


            case 19: {

                CoroutineContextProvider provider2 = m0_2.a;
                return d0_2.c(m.a);
            }


            case 20: {

                CoroutineContextProvider provider1 = m0_2.a;
                return d0_2.c(m.a);
            }


            case 21:
                return new q();


            case 22:
                return new h();


            case 23: {

                com.stripe.android.core.utils.c_2 provider5 = com.stripe.android.core.utils.c_2.b;
                app.helpers.TokenAndFolderHelpers.f(provider5);
                return provider5;
            }


            case 24:

                return false;


            case 25:
                return false;

            case 26:

                return new AddressRetryCallback(23, false);


            case 27: {

                com.stripe.android.core.utils.c_2 instance = com.stripe.android.core.utils.c_2.b;
                app.helpers.TokenAndFolderHelpers.f(instance);
                return instance;
            }

            case 28: {

                a0_2 instance1 = a0_2.b;
                app.helpers.TokenAndFolderHelpers.f(instance1);
                return instance1;
            }


            // Any kind outside 0 to 28, including negatives, gets a new h0_2.
            default:
                return new h0_2();
        }

    }

    /**
     * No range check is made, so an unknown kind reaches the default branch.
     */
    public SwitchingProvider(int kind) {
        this.kind = kind;
    }


}
