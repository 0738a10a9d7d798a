/*
 * Holds every argument of a lazy list call so that the call can be run again later with a fresh
 * composer. The constructor captures the modifier, the state, the padding, the two boolean flags,
 * the arrangement, the alignment, the fling and overscroll settings, the content lambda and two
 * change masks. invoke forwards all of them, plus the composer and change value it receives, to
 * one of two LazyDslKt functions chosen by kind.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import functions.TwoArgFunction;

import kotlin.jvm.functions.Function1;

public final class a_2 implements TwoArgFunction {
    // 0 runs the vertical list body, anything else the horizontal one.
    public final int a;

    public a_2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int changed1, int kind) {
        this.a = kind;
        this.b = modifier;
        this.c = lazyListState;
        this.d = paddingValues;
        this.e = reverseLayout;
        // arrangement and alignment are kept as Object because the type they must have depends on
        // kind: Arrangement.Vertical with Alignment.Horizontal for kind 0, and
        // Arrangement.Horizontal with Alignment.Vertical otherwise. A mismatch only shows up as a
        // ClassCastException inside invoke.
        this.l = arrangement;
        this.m = alignment;
        this.f = flingBehavior;
        this.g = userScrollEnabled;
        this.h = overscrollEffect;
        this.i = content;
        this.j = changed;
        this.k = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.a) {
            case 0:
                return LazyDslKt.d(this.b, this.c, this.d, this.e, (Arrangement.Vertical) this.l, (Alignment.Horizontal) this.m, this.f, this.g, this.h, this.i, this.j, this.k, (Composer) composer, ((Integer) changed).intValue());
            default:
                return LazyDslKt.f(this.b, this.c, this.d, this.e, (Arrangement.Horizontal) this.l, (Alignment.Vertical) this.m, this.f, this.g, this.h, this.i, this.j, this.k, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public final Modifier b;
    public final LazyListState c;
    public final PaddingValues d;
    public final boolean e;
    public final Object l;
    public final Object m;
    public final FlingBehavior f;
    public final boolean g;
    public final OverscrollEffect h;
    public final Function1 i;
    public final int j;
    public final int k;
}
