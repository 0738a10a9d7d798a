/*
 * Holds two captured objects and, when invoked with one argument, passes the pair and that
 * argument to the callback chosen by kind. Kinds 0 to 2 take a drag delta, 3 and 4 an animation
 * scope, 5 a Throwable and the rest a Long.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref

class DragCallbackDispatcher(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // The second slot is cast to a different type in each branch, so the kind a caller stores
        // must agree with the objects it stores. Any kind above 5 takes the final branch, which
        // needs a non-null Long argument.
        return when (kind) {
            0 -> `Draggable2DNode$drag$2`.e(first as Drag2DScope?, second as Draggable2DNode?, value as DragEvent.DragDelta?)
            1 -> `DraggableNode$drag$2`.e(first as DragScope?, second as DraggableNode?, value as DragEvent.DragDelta?)
            2 -> `ScrollableNode$drag$2$1`.e(first as NestedScrollScope?, second as ScrollingLogic?, value as DragEvent.DragDelta?)
            3 -> `TransformableStateKt$animateBy$3`.e(first as Ref.ObjectRef<*>?, second as TransformScope?, value as AnimationScope<*, *>?)
            4 -> `TransformableStateKt$animatePanBy$2`.e(first as Ref.LongRef?, second as TransformScope?, value as AnimationScope<*, *>?)
            5 -> BringIntoViewRequestPriorityQueue.a(first as BringIntoViewRequestPriorityQueue?, second as ContentInViewNode.Request?, value as Throwable?)
            else -> UpdatableAnimationState.a(first as UpdatableAnimationState?, second as Function1<*, *>?, value as Long)
        }
    }
}
