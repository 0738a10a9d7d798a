/*
 * A one-argument function holding two objects and an int, which it routes with the call argument
 * to one of five static helpers by mode; b is handed on unchanged in every case.
 */
package androidx.compose.foundation;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.room.support.AutoClosingRoomOpenHelper;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class c0_2 implements Function1 {
    public final int a;

    public final Object c;
    public final Object d;
    public final int b;

    /**
     * Fixes mode 2, so invoke reaches ImeEditCommand_androidKt.a. The string arrives last here but
     * is stored in c, the slot case 2 reads as the String.
     */
    public c0_2(int index, java.util.List second, String first) {
        this.a = 2;
        this.c = first;
        this.d = second;
        this.b = index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (a) {
            case 0:
                return ScrollNode.d((ScrollNode) this.c, this.b, (Placeable) this.d, (Placeable.PlacementScope) p1);
            case 1:
                return LazyListState$prefetchScope$1.a((Function1) this.c, this.b, (LazyListMeasureResult) this.d, (androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchResultScope) p1);
            case 2:
                return ImeEditCommand_androidKt.a((String) this.c, (List) this.d, this.b, (TextFieldBuffer) p1);
            case 3:
                return RecomposeScopeImpl.a((RecomposeScopeImpl) this.c, this.b, (MutableObjectIntMap) this.d, (Composition) p1);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c((String) this.c, this.b, (android.content.ContentValues) this.d, (androidx.sqlite.db.SupportSQLiteDatabase) p1);
        }
    }

    /**
     * In the general form, mode picks the case, and first and second must have the types that case
     * casts c and d to; for example, mode 0 needs a ScrollNode and a Placeable.
     */
    public c0_2(Object first, int index, Object second, int mode) {
        this.a = mode;
        this.c = first;
        this.b = index;
        this.d = second;
    }
}
