/*
 * Defers the placement pass of a lazy list or lazy grid. It keeps two item lists and a reverse
 * flag, and once given a placement scope it forwards all three with the scope to
 * LazyListMeasureKt.b for kind 0, or to LazyGridMeasureKt.a for any other kind.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class k implements Function1 {
    // 0 places list items, anything else grid items.
    public final int a;

    public k(List items, List extraItems, boolean reverse, int kind) {
        this.a = kind;
        this.b = items;
        this.c = extraItems;
        this.d = reverse;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.a) {
            case 0:
                boolean reverse = this.d;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
                return LazyListMeasureKt.b(this.b, this.c, reverse, placementScope);
            default:
                boolean gridReverse = this.d;
                Placeable.PlacementScope gridPlacementScope = (Placeable.PlacementScope) scope;
                return LazyGridMeasureKt.a(this.b, this.c, gridReverse, gridPlacementScope);
        }
    }

    public final List b;
    public final List c;
    public final boolean d;
}
