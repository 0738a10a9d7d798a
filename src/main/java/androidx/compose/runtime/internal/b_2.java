/*
 * Holds fifteen captured values, two changed-flag words and a kind tag, and when invoked with a
 * Composer and a changed int it either forwards them all to ComposableLambdaImpl.k or calls
 * t0_2.a. Values are fixed at construction and read back in constructor order, from the first
 * argument in d to the fifteenth in r. Kind 0 passes the second invoke argument straight through;
 * other kinds ignore it and build their changed words from b and c.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.stripe.android.link.h1_2;
import com.stripe.android.link.ui.q;
import com.stripe.android.link.ui.t0_2;

import functions.ConfirmationRequest;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 implements TwoArgFunction {
    /**
     * Kind tag taken from the last constructor argument; only 0 picks the forwarding branch, and
     * every other value, negative ones included, takes the default branch.
     */
    public final int a;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final Object r;
    public final int b;
    public final int c;

    public b_2(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, final Object eighth, final Object ninth, final Object tenth, final Object eleventh, final Object twelfth, final Object thirteenth, final Object fourteenth, final Object fifteenth, final int changed, final int changedMask, final int kind) {
        this.a = kind;
        this.d = first;
        this.e = second;
        this.f = third;
        this.g = fourth;
        this.h = fifth;
        this.i = sixth;
        this.j = seventh;
        this.k = eighth;
        this.l = ninth;
        this.m = tenth;
        this.n = eleventh;
        this.o = twelfth;
        this.p = thirteenth;
        this.q = fourteenth;
        this.r = fifteenth;
        this.b = changed;
        this.c = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // a selects which captured composable call this lambda makes
        switch (this.a) {
            default: {
                // Casts happen only here, not in the constructor, so a value of the wrong type
                // fails with ClassCastException on the first invoke, while null passes the cast.
                final Modifier modifier = (Modifier)this.d;
                final NavHostController navHostController = (NavHostController)this.e;
                final q linkUiModel = (q)this.f;
                final ThreeArgFunction threeArgFunction = (ThreeArgFunction)this.g;
                final Function1 function1 = (Function1)this.h;
                final Function1 function2 = (Function1)this.i;
                final Function1 function3 = (Function1)this.j;
                final TwoArgFunction twoArgFunction = (TwoArgFunction)this.k;
                final Function1 function4 = (Function1)this.l;
                final ConfirmationRequest confirmationRequest = (ConfirmationRequest)this.m;
                final ConfirmationRequest confirmationRequest2 = (ConfirmationRequest)this.n;
                final Function1 function5 = (Function1)this.o;
                final ConfirmationRequest confirmationRequest3 = (ConfirmationRequest)this.p;
                final ConfirmationRequest confirmationRequest4 = (ConfirmationRequest)this.q;
                final h1_2 linkModel = (h1_2)this.r;
                // b gets bit 0x1 set before updateChangedFlags remaps it, so b = 4 goes in as 5,
                // and Compose reads that low bit as a forced call; c is remapped without the bit,
                // and the second invoke argument is unused on this branch.
                t0_2.a(modifier, navHostController, linkUiModel, threeArgFunction, function1, function2, function3, twoArgFunction, function4, confirmationRequest, confirmationRequest2, function5, confirmationRequest3, confirmationRequest4, linkModel, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.c));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)composerArg;
                // Unboxing throws NullPointerException if the second argument is null; the
                // forwarded call's result is returned in place of Unit.
                final int changed = (Integer)changedArg;
                return ComposableLambdaImpl.k((ComposableLambdaImpl)this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, this.r, this.b, this.c, composer, changed);
            }
        }
    }
}
