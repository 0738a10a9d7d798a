/*
 * Holds eight captured values, one changed word and a kind tag, and when invoked it either
 * forwards them with the Composer and the caller's changed int to ComposableLambdaImpl.q, or casts
 * them and calls x2_2.b. Kind 0 is the only forwarding value; every other value takes the default
 * branch.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.paymentsheet.model.a_2;
import com.stripe.android.paymentsheet.navigation.r;
import com.stripe.android.paymentsheet.state.p0_2;
import com.stripe.android.paymentsheet.state.x0_2;
import com.stripe.android.paymentsheet.ui.x2_2;

import functions.TwoArgFunction;

import kotlin.Unit;

public final class f_2 implements TwoArgFunction {
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    /**
     * Changed word from the constructor; the default branch sets its low bit before remapping,
     * while the forwarding branch passes it raw.
     */
    public final int b;

    public f_2(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, final Object eighth, final int changed, final int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
        this.h = sixth;
        this.i = seventh;
        this.j = eighth;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // a selects which captured composable call this lambda makes
        switch (this.a) {
            case 0: {
                final Composer composer = (Composer)composerArg;
                // A null second argument fails here when unboxed, and the forwarded call's return
                // value, not Unit, becomes the result.
                final int changed = (Integer)changedArg;
                return ComposableLambdaImpl.q((ComposableLambdaImpl)this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.b, composer, changed);
            }
            default: {
                // Slot c holds the ComposableLambdaImpl for kind 0 but the viewmodels package's
                // b_2 for other kinds, so the tag must match the values supplied.
                final com.stripe.android.paymentsheet.viewmodels.b_2 viewModel = (com.stripe.android.paymentsheet.viewmodels.b_2)this.c;
                final ResolvableString resolvableString = (ResolvableString)this.d;
                final x0_2 state = (x0_2)this.e;
                final p0_2 stateDetails = (p0_2)this.f;
                final ResolvableString resolvableString2 = (ResolvableString)this.g;
                final r screen = (r)this.h;
                final a_2 transcriptDialogListener = (a_2)this.i;
                final Modifier modifier = (Modifier)this.j;
                // Eight captured values plus the Composer and one remapped changed word go to
                // x2_2.b; for example b = 0 goes in as 1, and the second invoke argument is not
                // read here.
                x2_2.b(viewModel, resolvableString, state, stateDetails, resolvableString2, screen, transcriptDialogListener, modifier, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
