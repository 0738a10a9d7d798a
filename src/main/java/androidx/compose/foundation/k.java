/*
 * Stores a boolean, two objects, a function-like value and two ints, and forwards them with the
 * Composer in arg1 to one of four targets chosen by mode. Modes 0 and 1 pass d, e and arg2 through
 * unchanged. Mode 2 and every other mode set bit 0 of d before updateChangedFlags and drop arg2's
 * value.
 */
package androidx.compose.foundation;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.ui.x2_2;
import com.stripe.android.uicore.elements.p5_2;
import com.stripe.android.uicore.elements.s4_2;

import kotlin.Unit;
import kotlin.e;
import kotlin.jvm.functions.Function1;

import functions.ThreeArgFunction;
import functions.TwoArgFunction;

public final class k implements TwoArgFunction{

    public final int a;

    public final Object c;
    public final Object f;
    public final boolean b;
    public final e g;
    public final int d;
    public final int e;

    /**
     * Generic form in which the caller's mode picks the case. The second and first arguments land
     * in f and c, which cases 0 and 1 read as the BasicTooltipState or Function1 and the Modifier.
     */
    public k(boolean flag, Object second, Modifier first,
            e third, int flags, int extra, int mode) {
        this.a = mode;
        this.b = flag;
        this.f = second;
        this.c = first;
        this.g = third;
        this.d = flags;
        this.e = extra;
    }

    /**
     * Fixes mode 3, which invoke handles in its default case, calling p5_2.e; any mode above 3
     * also reaches it.
     */
    public k(Modifier first, s4_2 second, boolean flag,
            TwoArgFunction third, int flags, int extra) {
        this.a = 3;
        this.c = first;
        this.f = second;
        this.b = flag;
        this.g = third;
        this.d = flags;
        this.e = extra;
    }

    /**
     * Fixes mode 2, with c holding the ScrollState and f holding the b_2 value, which x2_2.f reads
     * in that order.
     */
    public k(com.stripe.android.paymentsheet.viewmodels.b_2 second,
            ScrollState first, boolean flag, TwoArgFunction third, int flags, int extra) {
        this.a = 2;
        this.f = second;
        this.c = first;
        this.b = flag;
        this.g = third;
        this.d = flags;
        this.e = extra;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int $dirty;
        switch (a) {
            case 0:
                return BasicTooltipKt.b(this.b, (BasicTooltipState) this.f,
                        (Modifier)this.c, (TwoArgFunction) this.g, this.d, this.e, (Composer) arg1, (int)arg2);
            case 1:
                return ExposedDropdownMenu_androidKt.f(this.b, (Function1)this.f,
                        (Modifier)this.c, (ThreeArgFunction) this.g,
                        this.d, this.e, (Composer) arg1, (int)arg2 );
            case 2:
                ((Integer)arg2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.d | 1);
                x2_2.f((com.stripe.android.paymentsheet.viewmodels.b_2)this.f, (ScrollState)this.c, this.b,
                        (TwoArgFunction) this.g, (Composer) arg1, $dirty, this.e);
                return Unit.INSTANCE;
            default:
                ((Integer)arg2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.d | 1);
                p5_2.e((Modifier)this.c, (s4_2)this.f, this.b,
                        (TwoArgFunction)this.g, (Composer) arg1, $dirty, this.e);
                return Unit.INSTANCE;
        }
    }
}
