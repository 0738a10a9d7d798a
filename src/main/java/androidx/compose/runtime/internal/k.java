/*
 * Holds sixteen captured values, two changed-flag words and a kind tag, and when invoked with a
 * Composer and a changed int runs one of four calls: kind 0 forwards everything to
 * ComposableLambdaImpl.d, kind 1 calls j1_2.b, kind 2 calls the link.ui k.a, and any other kind
 * calls v0_2.o. A slot's type depends on the kind, so d is a ComposableLambdaImpl, a w0_2, a
 * bottomsheet h or a Modifier by branch, and the tag must be built together with values in the
 * matching order. Only kind 0 reads the second invoke argument.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.link.h1_2;
import com.stripe.android.link.j1_2;
import com.stripe.android.link.t1;
import com.stripe.android.link.ui.q;
import com.stripe.android.link.ui.wallet.v0_2;
import com.stripe.android.link.ui.wallet.w0_2;
import com.stripe.android.paymentsheet.analytics.d;
import com.stripe.android.ui.core.elements.q1_2;
import com.stripe.android.uicore.elements.s4_2;

import functions.ConfirmationRequest;
import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.m2_2;

public final class k implements TwoArgFunction {
    /**
     * Kind tag from the last constructor argument; 0, 1 and 2 match exactly and every other value,
     * 3 or -1 alike, takes the default branch.
     */
    public final int a;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    /**
     * Eighth captured value; every branch reads it between j and l, so it reaches each target in
     * eighth place.
     */
    public final Object k_2;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final Object r;
    public final Object s;
    public final int b;
    /**
     * Second changed word from changedMask; the three non-forwarding branches remap it without
     * adding bit 0x1, and kind 0 passes it raw.
     */
    public final int c;

    public k(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, final Object eighth, final Object ninth, final Object tenth, final Object eleventh, final Object twelfth, final Object thirteenth, final Object fourteenth, final Object fifteenth, final Object sixteenth, final int changed, final int changedMask, final int kind) {
        this.a = kind;
        this.d = first;
        this.e = second;
        this.f = third;
        this.g = fourth;
        this.h = fifth;
        this.i = sixth;
        this.j = seventh;
        this.k_2 = eighth;
        this.l = ninth;
        this.m = tenth;
        this.n = eleventh;
        this.o = twelfth;
        this.p = thirteenth;
        this.q = fourteenth;
        this.r = fifteenth;
        this.s = sixteenth;
        this.b = changed;
        this.c = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // a selects which captured composable call this lambda makes
        switch (this.a) {
            default: {
                // Casts are checked only at invoke, so a value built for another kind fails here
                // with ClassCastException rather than at construction, while null values pass
                // every cast.
                final w0_2 walletLayoutState = (w0_2)this.d;
                final s4_2 element = (s4_2)this.e;
                final q1_2 coreElement = (q1_2)this.f;
                final Function1 function1 = (Function1)this.g;
                final Function1 function2 = (Function1)this.h;
                final Function1 function3 = (Function1)this.i;
                final ConfirmationRequest confirmationRequest = (ConfirmationRequest)this.j;
                final ConfirmationRequest confirmationRequest2 = (ConfirmationRequest)this.k_2;
                final ConfirmationRequest confirmationRequest3 = (ConfirmationRequest)this.l;
                final ConfirmationRequest confirmationRequest4 = (ConfirmationRequest)this.m;
                final Function1 function4 = (Function1)this.n;
                final Function1 function5 = (Function1)this.o;
                final Function1 function6 = (Function1)this.p;
                final ConfirmationRequest confirmationRequest5 = (ConfirmationRequest)this.q;
                final Function1 function7 = (Function1)this.r;
                final Function1 function8 = (Function1)this.s;
                final Composer composer = (Composer)composerArg;
                // Only the first word gets bit 0x1 before updateChangedFlags, so b = 8 goes in as
                // 9 while c goes in unchanged; the second invoke argument is not read here, nor on
                // kinds 1 and 2.
                v0_2.o(walletLayoutState, element, coreElement, function1, function2, function3, confirmationRequest, confirmationRequest2, confirmationRequest3, confirmationRequest4, function4, function5, function6, confirmationRequest5, function7, function8, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.c));
                return Unit.INSTANCE;
            }
            case 1: {
                final com.stripe.android.uicore.elements.bottomsheet.h bottomSheet = (com.stripe.android.uicore.elements.bottomsheet.h)this.d;
                final t1 linkHolder = (t1)this.e;
                final q linkUiModel = (q)this.f;
                final d analytics = (d)this.g;
                // This m2_2 is the kotlinx.coroutines.flow type, not the uicore elements m2_2 used
                // in n.
                final m2_2 navigationFlow = (m2_2)this.h;
                final Function1 function10 = (Function1)this.i;
                final ConfirmationRequest confirmationRequest6 = (ConfirmationRequest)this.j;
                final ConfirmationRequest confirmationRequest7 = (ConfirmationRequest)this.k_2;
                final TwoArgFunction twoArgFunction = (TwoArgFunction)this.l;
                final ConfirmationRequest confirmationRequest8 = (ConfirmationRequest)this.m;
                final Function1 function11 = (Function1)this.n;
                final ConfirmationRequest confirmationRequest9 = (ConfirmationRequest)this.o;
                final Function1 function12 = (Function1)this.p;
                final Function1 function13 = (Function1)this.q;
                final ConfirmationRequest confirmationRequest10 = (ConfirmationRequest)this.r;
                final ConfirmationRequest confirmationRequest11 = (ConfirmationRequest)this.s;
                final Composer composer = (Composer)composerArg;
                j1_2.b(bottomSheet, linkHolder, linkUiModel, analytics, navigationFlow, function10, confirmationRequest6, confirmationRequest7, twoArgFunction, confirmationRequest8, function11, confirmationRequest9, function12, function13, confirmationRequest10, confirmationRequest11, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.c));
                return Unit.INSTANCE;
            }
            case 2: {
                final Modifier modifier = (Modifier)this.d;
                // The bottomsheet h, the link.ui q and the analytics d each sit one slot later
                // than in kind 1 because slot d holds a Modifier here, and the flow value moves
                // from h to m.
                final com.stripe.android.uicore.elements.bottomsheet.h bottomSheet = (com.stripe.android.uicore.elements.bottomsheet.h)this.e;
                final h1_2 linkModel = (h1_2)this.f;
                final q linkUiModel = (q)this.g;
                final d analytics = (d)this.h;
                // Local names run out of sequence, confirmationRequest16 from i and then
                // confirmationRequest12 from k_2, but each value still reaches k.a in slot order.
                final ConfirmationRequest confirmationRequest16 = (ConfirmationRequest)this.i;
                final Function1 function15 = (Function1)this.j;
                final ConfirmationRequest confirmationRequest12 = (ConfirmationRequest)this.k_2;
                final Function1 function16 = (Function1)this.l;
                final m2_2 navigationFlow2 = (m2_2)this.m;
                final Function1 function17 = (Function1)this.n;
                final TwoArgFunction twoArgFunction2 = (TwoArgFunction)this.o;
                final ConfirmationRequest confirmationRequest13 = (ConfirmationRequest)this.p;
                final Function1 function18 = (Function1)this.q;
                final ConfirmationRequest confirmationRequest14 = (ConfirmationRequest)this.r;
                final ConfirmationRequest confirmationRequest15 = (ConfirmationRequest)this.s;
                final Composer composer = (Composer)composerArg;
                // The qualified name is required because a class named k cannot also import
                // another type named k.
                com.stripe.android.link.ui.k.a(modifier, bottomSheet, linkModel, linkUiModel, analytics, confirmationRequest16, function15, confirmationRequest12, function16, navigationFlow2, function17, twoArgFunction2, confirmationRequest13, function18, confirmationRequest14, confirmationRequest15, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.c));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)composerArg;
                // All sixteen values, both words unremapped, the Composer and this unboxed int go
                // to ComposableLambdaImpl.d, whose result is returned; a null second argument
                // throws NullPointerException.
                final int changed = (Integer)changedArg;
                return ComposableLambdaImpl.d((ComposableLambdaImpl)this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k_2, this.l, this.m, this.n, this.o, this.p, this.q, this.r, this.s, this.b, this.c, composer, changed);
            }
        }
    }
}
