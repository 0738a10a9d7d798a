/*
 * Acts as a stateless one-argument function whose behavior is picked by kind alone. Each of the
 * twenty-nine numbered cases, and the default, casts the argument to the type its target expects
 * and forwards it to one static helper. The helpers cover lazy layouts, selection,
 * pull-to-refresh, snapshots, text and savers. Because no other state is held, two instances with
 * the same kind behave the same way. The caller must pass an argument of the type that kind
 * expects.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class l implements Function1 {
    // Selects which body invoke runs.
    public final int a;

    /**
     * Only the kind is stored. Any value above 28, and any negative value, falls to the default
     * branch.
     */
    public l(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.a) {
            case 0:
                // Kinds 0, 3 and 7 each take a List and hand it to a static method on a state
                // type.
                List list = (List) value;
                return LazyListState.b(list);
            case 1:
                return LazyGridIntervalContent.c((LazyGridItemSpanScope) value);
            case 2:
                return LazyGridMeasureKt.d((Placeable.PlacementScope) value);
            case 3:
                return LazyGridState.a((List) value);
            case 4:
                // Kinds 4, 5 and 11 cast to a boxed Integer or Long. A value of another boxed type
                // fails the cast rather than being converted.
                return LazyGridStateKt.c((Integer) value);
            case 5:
                return LazyGridStateKt.d((Integer) value);
            case 6:
                return LazyStaggeredGridMeasureKt.b((Placeable.PlacementScope) value);
            case 7:
                return LazyStaggeredGridState.b((List) value);
            case 8:
                // Kinds 8 and 13 both receive a SemanticsPropertyReceiver, and kinds 2 and 6 both
                // receive a Placeable.PlacementScope, but each kind calls a different helper.
                return SelectableGroupKt.a((SemanticsPropertyReceiver) value);
            case 9:
                return SelectionMagnifierKt.a((Offset) value);
            case 10:
                return SelectionMagnifierKt.b((AnimationVector2D) value);
            case 11:
                return SelectionRegistrarImpl.c((Long) value);
            case 12:
                TextFieldValue textFieldValue = (TextFieldValue) value;
                return TextFieldSelectionManager.a(textFieldValue);
            case 13:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) value;
                return PullRefreshIndicatorKt.f(semanticsPropertyReceiver);
            case 14:
                ContentDrawScope contentDrawScope = (ContentDrawScope) value;
                return PullRefreshIndicatorTransformKt.a(contentDrawScope);
            case 15:
                // Kind 15, kinds 19 through 28 and the default pass the argument on uncast,
                // leaving any type check to the callee.
                return GlobalSnapshot.a(value);
            case 16:
                SnapshotIdSet snapshotIdSet = (SnapshotIdSet) value;
                return SnapshotKt.d(snapshotIdSet);
            case 17:
                return AnnotatedStringKt.c((AnnotatedString.Annotation) value);
            case 18:
                return MultiParagraphKt.a((ParagraphInfo) value);
            case 19:
                // The saver kinds map one to one onto eleven SaversKt functions: kinds 19 through
                // 28 plus the default. A new kind therefore needs its own case placed before
                // default, so that the default target keeps its current meaning.
                return SaversKt.y(value);
            case 20:
                return SaversKt.F(value);
            case 21:
                return SaversKt.v(value);
            case 22:
                return SaversKt.o(value);
            case 23:
                return SaversKt.m(value);
            case 24:
                return SaversKt.N(value);
            case 25:
                return SaversKt.d(value);
            case 26:
                return SaversKt.M(value);
            case 27:
                return SaversKt.i(value);
            case 28:
                return SaversKt.I(value);
            default:
                return SaversKt.K(value);
        }
    }
}
