/*
 * Defers creation of a scroll state from a first visible item index and a scroll offset, both
 * fixed at construction. invoke forwards the pair to the list, grid or staggered grid state
 * factory chosen by kind. Kind 2, like any other value besides 0 and 1, takes the staggered grid
 * path.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

import functions.ConfirmationRequest;

public final class n implements ConfirmationRequest {
    // 0 builds a list state, 1 a grid state, anything else a staggered grid state.
    public final int a;

    public n(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int kind) {
        this.a = kind;
        this.b = firstVisibleItemIndex;
        this.c = firstVisibleItemScrollOffset;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return LazyListStateKt.c(this.b, this.c);
            case 1:
                return LazyGridStateKt.a(this.b, this.c);
            default:
                return LazyStaggeredGridStateKt.a(this.b, this.c);
        }
    }

    public final int b;
    public final int c;
}
