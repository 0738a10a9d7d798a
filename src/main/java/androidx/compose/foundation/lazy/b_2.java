/*
 * Captures the arguments of one of three composable calls so that they can be run again when given
 * a composer and change value. One constructor fixes kind 2 and stores a payment method list call;
 * the other takes a kind and stores a lazy list call. The two shapes share the same fields, so
 * what each field means depends on kind. invoke casts the Object fields back to the types that
 * kind expects.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import com.stripe.android.paymentsheet.ui.d2;

import functions.TwoArgFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 implements TwoArgFunction {
    // 0 and 1 run the vertical and horizontal list bodies, anything else the payment method list.
    public final int a;

    /**
     * Always sets kind 2. index goes into h and the change mask into i, which are the slots that
     * hold the two masks in the lazy list shape.
     */
    public b_2(List items, int index, boolean enabled, PaymentMethodIncentive incentive, Function1 onClick, com.stripe.android.uicore.image.p imageLoader, Modifier modifier, Function1 onAction, LazyListState lazyListState, int changed) {
        this.a = 2;
        this.d = items;
        this.h = index;
        this.e = enabled;
        this.j = incentive;
        this.g = onClick;
        this.k = imageLoader;
        this.b = modifier;
        this.f = onAction;
        this.c = lazyListState;
        this.i = changed;
    }

    /**
     * Only kinds 0 and 1 fit these arguments. With any other kind, invoke would cast paddingValues
     * to List and fail.
     */
    public b_2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, Function1 content, int changed, int changed1, int kind) {
        this.a = kind;
        this.b = modifier;
        this.c = lazyListState;
        this.d = paddingValues;
        this.e = reverseLayout;
        this.j = arrangement;
        this.k = alignment;
        this.f = flingBehavior;
        this.g = content;
        this.h = changed;
        this.i = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.a) {
            case 0:
                return LazyDslKt.a(this.b, this.c, (PaddingValues) this.d, this.e, (Arrangement.Vertical) this.j, (Alignment.Horizontal) this.k, (FlingBehavior) this.f, this.g, this.h, this.i, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return LazyDslKt.e(this.b, this.c, (PaddingValues) this.d, this.e, (Arrangement.Horizontal) this.j, (Alignment.Vertical) this.k, (FlingBehavior) this.f, this.g, this.h, this.i, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                List list = (List) this.d;
                PaymentMethodIncentive paymentMethodIncentive = (PaymentMethodIncentive) this.j;
                com.stripe.android.uicore.image.p imageLoader = (com.stripe.android.uicore.image.p) this.k;
                Function1 onAction = (Function1) this.f;
                Composer composer = (Composer) composerArg;
                // Only this branch normalizes its mask. It sets the lowest bit of the stored mask
                // with | 1 and passes the result through updateChangedFlags. Kinds 0 and 1 hand
                // their masks and the incoming change value straight on.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.i | 1);
                d2.a(list, this.h, this.e, paymentMethodIncentive, this.g, imageLoader, this.b, onAction, this.c, composer, updateChangedFlags);
                // Returns Unit here, whereas kinds 0 and 1 return whatever their LazyDslKt call
                // yields.
                return Unit.INSTANCE;
        }
    }

    public final Modifier b;
    public final LazyListState c;
    public final Object d;
    public final boolean e;
    public final Object j;
    public final Object k;
    public final Object f;
    public final Function1 g;
    public final int h;
    public final int i;
}
