/*
 * Runs a deferred composable call of one of three shapes when given a composer and change value: a
 * vertical or horizontal lazy list body for kinds 0 and 1, or a text field body for the fixed kind
 * 2. Both constructors write into the same fields. As a result, c, d, f, h, k and l carry lazy
 * list arguments in one shape and text field arguments in the other, and invoke casts each one
 * back according to kind.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.TextStyle;

import com.stripe.android.uicore.elements.a2_2;
import com.stripe.android.uicore.elements.h2_2;
import com.stripe.android.uicore.elements.z1_2;

import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c_2 implements TwoArgFunction {
    // 0 and 1 run the vertical and horizontal list bodies, anything else the text field.
    public final int a;

    /**
     * Always sets kind 2. Here i holds the index, while in the list shape it holds the first
     * change mask; j holds this call's only mask.
     */
    public c_2(String text, boolean enabled, TextStyle textStyle, z1_2 element, int index, FocusManager focusManager, Modifier modifier, boolean singleLine, a2_2 fieldState, String label, int changed) {
        this.a = 2;
        this.c = text;
        this.e = enabled;
        this.d = textStyle;
        this.k = element;
        this.i = index;
        this.l = focusManager;
        this.b = modifier;
        this.g = singleLine;
        this.f = fieldState;
        this.h = label;
        this.j = changed;
    }

    /**
     * kind should be 0 or 1. Any other value would make invoke treat lazyListState as a String.
     */
    public c_2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changed, int changed1, int kind) {
        this.a = kind;
        this.b = modifier;
        this.c = lazyListState;
        this.d = paddingValues;
        this.e = reverseLayout;
        this.k = arrangement;
        this.l = alignment;
        this.f = flingBehavior;
        this.g = userScrollEnabled;
        this.h = content;
        this.i = changed;
        this.j = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the list branches unbox the incoming change value. The text field branch ignores it
        // and builds its own mask from j.
        switch (this.a) {
            case 0:
                return LazyDslKt.c(this.b, (LazyListState) this.c, (PaddingValues) this.d, this.e, (Arrangement.Vertical) this.k, (Alignment.Horizontal) this.l, (FlingBehavior) this.f, this.g, (Function1) this.h, this.i, this.j, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return LazyDslKt.b(this.b, (LazyListState) this.c, (PaddingValues) this.d, this.e, (Arrangement.Horizontal) this.k, (Alignment.Vertical) this.l, (FlingBehavior) this.f, this.g, (Function1) this.h, this.i, this.j, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                String text = (String) this.c;
                TextStyle textStyle = (TextStyle) this.d;
                z1_2 element = (z1_2) this.k;
                FocusManager focusManager = (FocusManager) this.l;
                a2_2 fieldState = (a2_2) this.f;
                String label = (String) this.h;
                Composer composer = (Composer) composerArg;
                // The stored mask gets its lowest bit set and goes through updateChangedFlags
                // before h2_2.b is called. The lazy list branches skip this step and pass i, j and
                // the incoming value as they are.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.j | 1);
                h2_2.b(text, this.e, textStyle, element, this.i, focusManager, this.b, this.g, fieldState, label, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    public final Modifier b;
    public final Object c;
    public final Object d;
    public final boolean e;
    public final Object k;
    public final Object l;
    public final Object f;
    public final boolean g;
    public final Object h;
    public final int i;
    public final int j;
}
