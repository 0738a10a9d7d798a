/*
 * Holds nine captured values, a changed word and a kind tag, and when invoked either forwards them
 * with the Composer and the caller's changed int to ComposableLambdaImpl.h for kind 0, or casts
 * them and calls q.b for any other kind. The q here is the verification package's q, not the
 * link.ui q used in b_2 and k.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.verification.q;
import com.stripe.android.uicore.elements.z1_2;

import functions.ConfirmationRequest;
import functions.TwoArgFunction;

import kotlin.Unit;

public final class j implements TwoArgFunction {
    /**
     * Any nonzero kind, not just 1, selects the q.b branch.
     */
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final int b;

    public j(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, final Object eighth, final Object ninth, final int changed, final int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
        this.h = sixth;
        this.i = seventh;
        this.j = eighth;
        this.k = ninth;
        this.b = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // a selects which captured composable call this lambda makes
        switch (this.a) {
            default: {
                // Slots f through k all hold ConfirmationRequest values, so their match to the
                // constructor's fourth to ninth arguments rests only on position, and a mix-up
                // still casts without error.
                final Modifier modifier = (Modifier)this.c;
                final VerificationViewState verificationViewState = (VerificationViewState)this.d;
                final z1_2 textFieldController = (z1_2)this.e;
                final ConfirmationRequest confirmationRequest = (ConfirmationRequest)this.f;
                final ConfirmationRequest confirmationRequest2 = (ConfirmationRequest)this.g;
                final ConfirmationRequest confirmationRequest3 = (ConfirmationRequest)this.h;
                final ConfirmationRequest confirmationRequest4 = (ConfirmationRequest)this.i;
                final ConfirmationRequest confirmationRequest5 = (ConfirmationRequest)this.j;
                final ConfirmationRequest confirmationRequest6 = (ConfirmationRequest)this.k;
                final Composer composer = (Composer)composerArg;
                // b gets bit 0x1 set before remapping, so 6 becomes 7; the second invoke argument
                // is unused on this branch.
                q.b(modifier, verificationViewState, textFieldController, confirmationRequest, confirmationRequest2, confirmationRequest3, confirmationRequest4, confirmationRequest5, confirmationRequest6, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)composerArg;
                // Unboxing throws NullPointerException on a null second argument; b is forwarded
                // raw and the callee's result is returned.
                final int changed = (Integer)changedArg;
                return ComposableLambdaImpl.h((ComposableLambdaImpl)this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.b, composer, changed);
            }
        }
    }
}
