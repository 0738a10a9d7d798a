/*
 * Stores four objects, a boolean and an int of flags, and invoke forwards them with the Composer
 * from arg1 to one of twelve composable functions picked by mode. Mode 0 passes arg2 through as
 * the Integer it receives. Modes 1 and up drop arg2's value and build the flags from c instead.
 * The constructors differ only in parameter order and in whether they fix the mode.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.stripe.android.link.ui.a0_2;
import com.stripe.android.paymentsheet.PaymentSheet$Appearance;
import com.stripe.android.paymentsheet.PaymentSheet$ButtonThemes;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.r;
import com.stripe.android.paymentsheet.ui.k1_2;
import com.stripe.android.paymentsheet.ui.m1_2;
import com.stripe.android.paymentsheet.verticalmode.o0_2;
import com.stripe.android.ui.core.elements.b1_2;
import com.stripe.android.ui.core.elements.u0_2;
import com.stripe.android.ui.core.elements.y0_2;
import com.stripe.android.ui.core.elements.z0_2;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.k3_2;
import com.stripe.android.uicore.elements.m3_2;
import com.stripe.android.uicore.elements.o3_2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.b0_2;

import forms.ElementListUi;
import functions.ConfirmationRequest;
import functions.TwoArgFunction;
import payments.AchArguments;

public final class j implements TwoArgFunction {

    /**
     * Selects the case in invoke. Values 11 and up, and any negative value, reach the ElementList
     * default.
     */
    public final int a;

    /**
     * Four untyped slots that each case casts to its own target's parameter types, so the stored
     * objects must match the mode or invoke throws ClassCastException.
     */
    public final Object d_2;
    public final Object e;
    public final Object f;
    public final boolean b;
    public final Object g;
    /**
     * Changed-flag bits from the caller; modes 1 and up OR in bit 0 before passing them on.
     */
    public final int c;

    /**
     * Fixes mode 0 for the BasicTooltipKt.d call, which reads d_2, e, f, b and g in that order.
     */
    public j(PopupPositionProvider first, BasicTooltipState second,
            b0_2 third, boolean flag, TwoArgFunction fourth, int flags) {
        this.a = 0;
        this.d_2 = first;
        this.e = second;
        this.f = third;
        this.b = flag;
        this.g = fourth;
        this.c = flags;
    }

    /**
     * Generic form with the boolean third. The caller chooses the mode, and the objects land in
     * d_2, e, f and g in argument order.
     */
    public j(Object first, Object second, boolean flag, Object third, Object fourth, int flags, int mode) {
        this.a = mode;
        this.d_2 = first;
        this.e = second;
        this.b = flag;
        this.f = third;
        this.g = fourth;
        this.c = flags;
    }

    /**
     * Fills the same fields as the previous constructor; only the boolean moves to second place,
     * and d_2, e, f and g still follow argument order.
     */
    public j(Object first, boolean flag, Object second, Object third, Object fourth, int flags, int mode) {
        this.a = mode;
        this.d_2 = first;
        this.b = flag;
        this.e = second;
        this.f = third;
        this.g = fourth;
        this.c = flags;
    }

    /**
     * Fixes mode 5. The modifier goes into g and the boolean into b, matching the argument order
     * of y_2.i in case 5.
     */
    public j(AchArguments first, r second, ConfirmationRequest third,
            Modifier fourth, boolean flag, int flags) {
        this.a = 5;
        this.d_2 = first;
        this.e = second;
        this.f = third;
        this.g = fourth;
        this.b = flag;
        this.c = flags;
    }

    /**
     * Boolean-first form, matching the order that cases 8 to 10 and the default read: b, then d_2,
     * e, f and g.
     */
    public j(boolean flag, Object first, Object second, Object third, Object fourth, int flags, int mode) {
        this.a = mode;
        this.b = flag;
        this.d_2 = first;
        this.e = second;
        this.f = third;
        this.g = fourth;
        this.c = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int $dirty;
        switch (a) {
            case 0:
                // Returns whatever BasicTooltipKt.d returns; every other case returns Unit.
                return BasicTooltipKt.d((PopupPositionProvider) this.d_2,
                        (BasicTooltipState) this.e, (b0_2) this.f, this.b,
                        (TwoArgFunction) this.g, this.c, (Composer) arg1, (Integer) arg2);
            // The intValue call only forces arg2 to be a non-null Integer and throws otherwise;
            // its value is dropped.
            case 1:
                ((Integer)arg2).intValue();
                // Bit 0 is set before updateChangedFlags, so c = 6 becomes 7 while c = 7 stays 7,
                // and the input to updateChangedFlags always has that bit.
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                a0_2.a((com.stripe.android.link.ui.e0_2)this.d_2, this.b, (ConfirmationRequest)this.e,
                        (Modifier)this.f, (PaymentSheet$ButtonThemes.LinkButtonTheme)this.g, (Composer)arg1, $dirty);
                return Unit.INSTANCE;
            case 2:
                ((Integer) arg2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                com.stripe.android.link.ui.inline.c0_2.b(this.b, (String) this.d_2, (String) this.e,
                        (Modifier) this.f, (ConfirmationRequest) this.g, (Composer)arg1, $dirty);
                return Unit.INSTANCE;
            case 3:
                ((Integer)arg2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                com.stripe.android.paymentsheet.paymentdatacollection.ach.y_2.d((String)this.d_2, this.b, (String)this.e,
                        (com.stripe.android.paymentsheet.paymentdatacollection.ach.c_2)this.f, (ConfirmationRequest)this.g,
                        (Composer)arg1, $dirty);
                return Unit.INSTANCE;
            case 4:
                ((Integer)arg2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                com.stripe.android.paymentsheet.paymentdatacollection.ach.y_2.c(this.b,
                        (com.stripe.android.uicore.elements.a_2)this.d_2, (IdentifierSpec)this.e,
                        (o3_2) this.f, (Modifier)this.g, (Composer)arg1, $dirty);
                return Unit.INSTANCE;
            case 5:
                ((Integer)arg2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                // Argument order mirrors the fixed mode-5 constructor, with the boolean last.
                com.stripe.android.paymentsheet.paymentdatacollection.ach.y_2.i((AchArguments)this.d_2, (r)this.e,
                        (ConfirmationRequest)this.f, (Modifier)this.g, this.b, (Composer)arg1, $dirty);
                return Unit.INSTANCE;
            case 6:
                ((Integer)arg2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                m1_2.a((Modifier)this.d_2, (k1_2)this.e, this.b,
                        (Function1)this.f, (MutableInteractionSource)this.g, (Composer)arg1, $dirty);
                return Unit.INSTANCE;
            case 7:
                ((Integer)arg2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                o0_2.i((String)this.d_2, (String)this.e, this.b,
                        (String)this.f, (PaymentSheet$Appearance.Embedded)this.g, (Composer)arg1, $dirty);
                return Unit.INSTANCE;
            case 8:
                ((Integer)arg2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                y0_2.a(this.b, (u0_2)this.d_2, (Set)this.e,
                        (IdentifierSpec)this.f, (Modifier)this.g, (Composer)arg1, $dirty);
                return Unit.INSTANCE;
            case 9:
                ((Integer)arg2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                b1_2.a(this.b, (z0_2)this.d_2, (Set)this.e,
                        (IdentifierSpec)this.f, (Modifier)this.g, (Composer)arg1, $dirty);
                return Unit.INSTANCE;
            case 10:
                ((Integer)arg2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                m3_2.a(this.b, (k3_2)this.d_2, (Set)this.e,
                        (IdentifierSpec)this.f, (Modifier)this.g, (Composer)arg1, $dirty);
                return Unit.INSTANCE;
            // Covers every mode outside 0 to 10. It passes d_2 as the Set and e as the List,
            // unlike cases 8 to 10, where d_2 is the element and e is the Set.
            default:
                ((Integer)arg2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                ElementListUi.ElementList((Set)this.d_2, this.b, (List)this.e,
                        (IdentifierSpec)this.f, (Modifier)this.g, (Composer)arg1, $dirty);
                return Unit.INSTANCE;
        }
    }
}
