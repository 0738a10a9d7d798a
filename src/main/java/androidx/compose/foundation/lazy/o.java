/*
 * Defers one of three calls over two stored ints and one stored object. Kinds 0 and 1 build a list
 * or grid state from an index, an offset and a prefetch strategy. The remaining kind makes a
 * ReaderRunnable call on an HTTP/2 connection.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import functions.ConfirmationRequest;

import okhttp3.internal.http2.Http2Connection;

public final class o implements ConfirmationRequest {
    // 0 builds a list state, 1 a grid state, anything else runs the HTTP/2 reader step.
    public final int a;

    /**
     * Fixes kind 2 and keeps the connection in d, the slot that holds the prefetch strategy for
     * kinds 0 and 1. first and second go to b and c.
     */
    public o(Http2Connection connection, int first, int second) {
        this.a = 2;
        this.d = connection;
        this.b = first;
        this.c = second;
    }

    public o(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int kind, Object source) {
        this.a = kind;
        this.b = firstVisibleItemIndex;
        this.c = firstVisibleItemScrollOffset;
        this.d = source;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // d must be the strategy type that matches kind. A list strategy given with kind 1
                // fails the cast.
                LazyListPrefetchStrategy lazyListPrefetchStrategy = (LazyListPrefetchStrategy) this.d;
                return LazyListStateKt.b(this.b, this.c, lazyListPrefetchStrategy);
            case 1:
                LazyGridPrefetchStrategy lazyGridPrefetchStrategy = (LazyGridPrefetchStrategy) this.d;
                return LazyGridStateKt.e(this.b, this.c, lazyGridPrefetchStrategy);
            default:
                return Http2Connection.ReaderRunnable.b((Http2Connection) this.d, this.b, this.c);
        }
    }

    public final int b;
    public final int c;
    public final Object d;
}
