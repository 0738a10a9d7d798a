/*
 * Dispatches a two-argument call to one of thirty code paths, picked by an integer fixed when the
 * instance is built. Selector 0 pairs a String with camera Quirks, and selector 4 pairs a lazy
 * grid span scope with a boxed index. Every other path takes a Compose SaverScope first and a
 * single value second, such as a lazy list, grid or staggered grid state, a selection registrar,
 * or a text styling value. Both arguments arrive as Object and are cast at the top of each path,
 * so a caller must pass types that match the selector or a ClassCastException is thrown. The
 * helper's result is returned unchanged.
 */
package androidx.camera.camera2.internal.compat.workaround;

import androidx.camera.core.impl.Quirks;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

import java.util.List;

import functions.TwoArgFunction;

/** Two-argument function whose body is chosen by the selector passed at construction. */
public final class a_2 implements TwoArgFunction {
    /**
     * Read on every invoke call and never reassigned, so one instance runs the same path on every
     * call; values 0 to 28 select a case, and any other value, negatives included, runs the
     * ParagraphStyle path after the switch.
     */
    public final int selector;

    /**
     * No range check is made here, so an out-of-range selector is accepted silently and only shows
     * up later as the fallthrough path.
     */
    public a_2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every case returns from inside its own block, so no case runs into the next one; only a
        // selector without a matching case reaches the code after the switch.
        switch (this.selector) {
            case 0: {
                // One of only two cases whose first argument is not a SaverScope; a first argument
                // that is not a String fails this cast before the helper is reached.
                String it = (String) first;
                Quirks it2 = (Quirks) second;

                // The String and the Quirks are passed in that order, matching the order in which
                // invoke received them.
                return EncoderProfilesProviderFallback.a(it, it2);
            }
            case 1: {
                SaverScope it = (SaverScope) first;
                LazyListState currentValue = (LazyListState) second;

                // Called on the LazyListState class itself with both values as arguments, rather
                // than on currentValue, so currentValue may be any LazyListState the caller
                // supplies.
                return LazyListState.c(it, currentValue);
            }
            case 2: {
                LazyListState.Companion companion = (LazyListState.Companion) (Object) null;

                SaverScope it = (SaverScope) first;
                LazyListState currentValue = (LazyListState) second;

                return companion.c(it, currentValue);
            }
            case 3: {
                LazyListState.Companion companion = (LazyListState.Companion) (Object) null;

                SaverScope it = (SaverScope) first;
                LazyListState currentValue = (LazyListState) second;

                return companion.a(it, currentValue);
            }
            case 4: {
                LazyGridItemSpanScope receiver = (LazyGridItemSpanScope) first;
                // The index arrives boxed; a null second argument passes this cast and reaches the
                // helper as null instead of failing here.
                Integer index = (Integer) second;

                // The grid span scope is the receiver and the boxed index the second argument,
                // which is the only pairing in this class that uses a non-SaverScope first value
                // together with a number.
                return LazyGridIntervalContent.e(receiver, index);
            }
            case 5: {
                SaverScope it = (SaverScope) first;
                LazyGridState currentValue = (LazyGridState) second;

                // Selectors 5 to 7 mirror selectors 1 to 3 for LazyGridState, with the class-level
                // helper first and two companion helpers after it.
                return LazyGridState.b(it, currentValue);
            }
            case 6: {
                LazyGridState.Companion companion = (LazyGridState.Companion) (Object) null;

                SaverScope it = (SaverScope) first;
                LazyGridState currentValue = (LazyGridState) second;

                return companion.b(it, currentValue);
            }
            case 7: {
                LazyGridState.Companion companion = (LazyGridState.Companion) (Object) null;

                SaverScope it = (SaverScope) first;
                LazyGridState currentValue = (LazyGridState) second;

                return companion.a(it, currentValue);
            }
            case 8: {
                SaverScope it = (SaverScope) first;
                LazyStaggeredGridState currentValue = (LazyStaggeredGridState) second;

                // Selector 8 has only the class-level helper form for the staggered grid state.
                return LazyStaggeredGridState.a(it, currentValue);
            }
            case 9: {
                SaverScope SelectionRegistrarImplSaver = (SaverScope) first;
                SelectionRegistrarImpl registrar = (SelectionRegistrarImpl) second;

                return SelectionRegistrarImpl.a(SelectionRegistrarImplSaver, registrar);
            }
            case 10: {
                SaverScope TextRangeSaver = (SaverScope) first;
                AnnotatedString it = (AnnotatedString) second;

                // The second argument is cast to AnnotatedString; a value of another type fails at
                // this cast and not inside the helper.
                return SaversKt.l(TextRangeSaver, it);
            }
            case 11: {
                SaverScope it = (SaverScope) first;
                TextDecoration currentValue = (TextDecoration) second;

                return SaversKt.p(it, currentValue);
            }
            case 12: {
                SaverScope it = (SaverScope) first;
                TextGeometricTransform currentValue = (TextGeometricTransform) second;

                return SaversKt.Q(it, currentValue);
            }
            case 13: {
                SaverScope it = (SaverScope) first;
                TextIndent currentValue = (TextIndent) second;

                return SaversKt.J(it, currentValue);
            }
            case 14: {
                SaverScope saver = (SaverScope) first;
                FontWeight it = (FontWeight) second;

                // Selectors 10 to 28 and the fallthrough all hand off to helpers on SaversKt, each
                // with the scope first and the value second.
                return SaversKt.g(saver, it);
            }
            case 15: {
                SaverScope it = (SaverScope) first;
                LinkAnnotation.Url symbolicString = (LinkAnnotation.Url) second;

                return SaversKt.A(it, symbolicString);
            }
            case 16: {
                SaverScope it = (SaverScope) first;
                BaselineShift currentValue = (BaselineShift) second;

                return SaversKt.B(it, currentValue);
            }
            case 17: {
                SaverScope listSaver = (SaverScope) first;
                // The cast is to a raw List, so the element types are not checked here; whatever
                // the list holds is passed to the helper as is.
                List it = (List) second;

                return SaversKt.c(listSaver, it);
            }
            case 18: {
                SaverScope TextRangeSaver = (SaverScope) first;
                TextRange it = (TextRange) second;

                return SaversKt.E(TextRangeSaver, it);
            }
            case 19: {
                SaverScope it = (SaverScope) first;
                Shadow currentValue = (Shadow) second;

                return SaversKt.k(it, currentValue);
            }
            case 20: {
                SaverScope it = (SaverScope) first;
                TextUnit currentValue = (TextUnit) second;

                // The second argument is cast to TextUnit; the returned value is passed back to
                // the caller without change.
                return SaversKt.b(it, currentValue);
            }
            case 21: {
                SaverScope it = (SaverScope) first;
                Offset currentValue = (Offset) second;

                return SaversKt.j(it, currentValue);
            }
            case 22: {
                SaverScope it = (SaverScope) first;
                LocaleList currentValue = (LocaleList) second;

                return SaversKt.O(it, currentValue);
            }
            case 23: {
                SaverScope it = (SaverScope) first;
                Locale currentValue = (Locale) second;

                return SaversKt.a(it, currentValue);
            }
            case 24: {
                SaverScope it = (SaverScope) first;
                LineHeightStyle currentValue = (LineHeightStyle) second;

                return SaversKt.w(it, currentValue);
            }
            case 25: {
                SaverScope AnnotatedStringSaver = (SaverScope) first;
                AnnotatedString.Range range = (AnnotatedString.Range) second;

                // The range arrives as AnnotatedString.Range; its generic item type is not checked
                // by this cast.
                return SaversKt.u(AnnotatedStringSaver, range);
            }
            case 26: {
                SaverScope it = (SaverScope) first;
                LinkAnnotation.Clickable link = (LinkAnnotation.Clickable) second;

                return SaversKt.P(it, link);
            }
            case 27: {
                SaverScope it = (SaverScope) first;
                VerbatimTtsAnnotation currentValue = (VerbatimTtsAnnotation) second;

                return SaversKt.D(it, currentValue);
            }
            case 28: {
                SaverScope it = (SaverScope) first;
                UrlAnnotation currentValue = (UrlAnnotation) second;

                return SaversKt.e(it, currentValue);
            }
        }
        // Reached for every selector outside 0 to 28; for example a selector of 29 or -1 casts its
        // arguments to SaverScope and ParagraphStyle, and other argument types fail here with
        // ClassCastException.
        SaverScope TextDrawStyleSaver = (SaverScope) first;
        ParagraphStyle it = (ParagraphStyle) second;

        return SaversKt.n(TextDrawStyleSaver, it);
    }
}
