/*
 * Holds seven captured values, a changed word and a kind tag, and when invoked with a Composer and
 * a changed int runs one of three calls: kind 0 forwards everything to ComposableLambdaImpl.c,
 * kind 1 casts the values to types including focus, keyboard and Context for m.c, and any other
 * kind calls x2_2.a. Only kind 0 reads the second invoke argument; the other branches derive their
 * changed word from b.
 */
package androidx.compose.runtime.internal;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.verification.m;
import com.stripe.android.paymentsheet.navigation.r;
import com.stripe.android.paymentsheet.state.p0_2;
import com.stripe.android.paymentsheet.state.x0_2;
import com.stripe.android.paymentsheet.ui.x2_2;

import functions.ConfirmationRequest;
import functions.TwoArgFunction;

import kotlin.Unit;

public final class h implements TwoArgFunction {
    /**
     * Kind tag set from the last constructor argument; 0 and 1 are matched exactly, and 2 or any
     * other value reaches the default branch.
     */
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final int b;

    public h(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, final int changed, final int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
        this.h = sixth;
        this.i = seventh;
        this.b = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // a selects which captured composable call this lambda makes
        switch (this.a) {
            case 0: {
                final Composer composer = (Composer)composerArg;
                // Unboxing throws NullPointerException when the second argument is null; the
                // forwarded result is returned as is.
                final int changed = (Integer)changedArg;
                return ComposableLambdaImpl.c((ComposableLambdaImpl)this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.b, composer, changed);
            }
            default: {
                // Same slot layout as the default branch of f_2 minus its trailing Modifier: b_2,
                // ResolvableString, x0_2, p0_2, ResolvableString, r, then a_2, and a slot holding
                // another type fails its cast here.
                final com.stripe.android.paymentsheet.viewmodels.b_2 viewModel = (com.stripe.android.paymentsheet.viewmodels.b_2)this.c;
                final ResolvableString resolvableString = (ResolvableString)this.d;
                final x0_2 state = (x0_2)this.e;
                final p0_2 stateDetails = (p0_2)this.f;
                final ResolvableString resolvableString2 = (ResolvableString)this.g;
                final r screen = (r)this.h;
                final com.stripe.android.paymentsheet.model.a_2 transcriptDialogListener = (com.stripe.android.paymentsheet.model.a_2)this.i;
                final Composer composer = (Composer)composerArg;
                // Bit 0x1 is set on b before updateChangedFlags, so b = 0 goes in as 1; kind 1
                // repeats the same step.
                x2_2.a(viewModel, resolvableString, state, stateDetails, resolvableString2, screen, transcriptDialogListener, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Slots g and i both hold ConfirmationRequest values around the Context in h, so
                // swapping constructor arguments five and seven still casts but changes which
                // value m.c gets at each position.
                final VerificationViewState verificationViewState = (VerificationViewState)this.c;
                final FocusManager focusManager = (FocusManager)this.d;
                final SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController)this.e;
                final FocusRequester focusRequester = (FocusRequester)this.f;
                final ConfirmationRequest confirmationRequest = (ConfirmationRequest)this.g;
                final Context context = (Context)this.h;
                final ConfirmationRequest confirmationRequest2 = (ConfirmationRequest)this.i;
                final Composer composer = (Composer)composerArg;
                m.c(verificationViewState, focusManager, softwareKeyboardController, focusRequester, confirmationRequest, context, confirmationRequest2, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
