/*
 * Wraps one int and one object as a one-argument function whose body is chosen by kind. Kinds 0 to
 * 2 forward the pair and the argument to a static helper. Kind 3 configures a WebView directly,
 * and the default moves focus using the pair alone.
 */
package androidx.compose.foundation.lazy;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusManager;
import androidx.room.AmbiguousColumnResolver;

import focus.FocusActions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class m implements Function1 {
    // Selects which body invoke runs.
    public final int a;

    /**
     * This constructor takes the index first, then the elements, and fixes kind at 1. The other
     * constructor takes the object first.
     */
    public m(int index, Collection elements) {
        this.a = 1;
        this.b = index;
        this.c = elements;
    }

    public m(Object target, int value, int kind) {
        this.a = kind;
        this.c = target;
        this.b = value;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.a) {
            case 0:
                return LazyListState.a((LazyListState) this.c, this.b, (NestedPrefetchScope) argument);
            case 1:
                return SnapshotStateList.a(this.b, (Collection) this.c, (List) argument);
            case 2:
                return AmbiguousColumnResolver.a((ArrayList) this.c, this.b, (List) argument);
            // Kind 3 ignores the argument. It sets the WebView to MATCH_PARENT (-1) in both
            // dimensions, applies b as its background color and returns the same WebView.
            case 3:
                ((WebView) this.c).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                ((WebView) this.c).setBackgroundColor(this.b);
                return (WebView) this.c;
            default:
                FocusActions.moveFocus((FocusManager) this.c, this.b);
                return Unit.INSTANCE;
        }
    }

    public final int b;
    public final Object c;
}
