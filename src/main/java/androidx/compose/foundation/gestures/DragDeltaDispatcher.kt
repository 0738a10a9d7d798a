/*
 * Passes a pointer change and a Float amount, together with a captured float reference, to the
 * horizontal drag callback for kind 0 or the vertical one for any other kind.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import functions.TwoArgFunction
import kotlin.jvm.internal.Ref

class DragDeltaDispatcher(@JvmField val offsetRef: Ref.FloatRef?, @JvmField val kind: Int) : TwoArgFunction {
    override fun invoke(input: Any?, amount: Any?): Any? {
        // The amount is cast to non-null Float in both branches, so a null amount fails.
        return when (kind) {
            0 -> `DragGestureDetectorKt$detectHorizontalDragGestures$5`.e(offsetRef, input as PointerInputChange?, amount as Float)
            else -> `DragGestureDetectorKt$detectVerticalDragGestures$5`.e(offsetRef, input as PointerInputChange?, amount as Float)
        }
    }
}
