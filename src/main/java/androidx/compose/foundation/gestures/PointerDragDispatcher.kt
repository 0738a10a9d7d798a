/*
 * Dispatches two-argument pointer and scroll callbacks, each with three captured objects. Kind 0
 * passes a pointer change and an Offset, and other kinds pass two non-null Float values to a
 * semantics scroll callback.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import functions.TwoArgFunction
import kotlin.jvm.internal.Ref

/**
 * The kind parameter sits between first and second in this constructor, unlike the other
 * dispatchers, so positional callers must follow this order.
 */
class PointerDragDispatcher(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : TwoArgFunction {
    override fun invoke(input: Any?, amount: Any?): Any? {
        return when (kind) {
            0 -> `DragGestureNode$initializePointerInputNode$1`.c(first as DragGestureNode?, second as Ref.LongRef?, third as VelocityTracker?, input as PointerInputChange?, amount as Offset?)
            else -> `ScrollableKt$semanticsScrollBy$2`.e(first as Ref.FloatRef?, second as ScrollingLogic?, third as NestedScrollScope?, input as Float, amount as Float)
        }
    }
}
