/*
 * Pairs a captured reference with a scope and passes both, plus the two invocation values, to a
 * scroll, 2D-scroll or anchored-drag callback chosen by kind.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import functions.TwoArgFunction
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * ref is typed Serializable so that one field can hold either a float or a long reference,
 * depending on kind.
 */
class ScrollAnimationDispatcher(@JvmField val ref: Serializable?, @JvmField val scope: Any?, @JvmField val kind: Int) : TwoArgFunction {

    /**
     * Builds the anchored-drag variant with kind 3 and stores offset first. The final branch
     * passes scope before ref, which returns the values to this constructor's parameter order.
     */
    constructor(dragScope: AnchoredDragScope?, offset: Ref.FloatRef?) : this(offset, dragScope, 3)

    override fun invoke(input: Any?, amount: Any?): Any? {
        return when (kind) {
            0 -> `ScrollExtensionsKt$animateScrollBy$2`.e(ref as Ref.FloatRef?, scope as ScrollScope?, input as Float, amount as Float)
            1 -> `ScrollExtensionsKt$animateScrollBy$4`.e(ref as Ref.LongRef?, scope as Scroll2DScope?, input as Offset?, amount as Offset?)
            2 -> `Scrollable2DKt$semanticsScrollBy$2`.e(ref as Ref.LongRef?, scope as NestedScrollScope?, input as Offset?, amount as Offset?)
            else -> AnchoredDraggableKt.f(scope as AnchoredDragScope?, ref as Ref.FloatRef?, input as Float, amount as Float)
        }
    }
}
