/*
 * Kind 0 passes five captured objects and a non-null Float to a mouse-wheel scroll callback. Every
 * other kind passes the same slots, cast differently, to a method on the AnchoredDraggableState
 * companion.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import functions.ConfirmationRequest
import kotlin.jvm.internal.Ref

class WheelScrollDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // The Float cast makes a null argument fail in this branch, while the companion branch
            // passes value through without a cast.
            0 -> `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`.e(first as MouseWheelScrollingLogic?, second as Ref.ObjectRef<*>?, third as Ref.FloatRef?, fourth as ScrollingLogic?, fifth as Ref.BooleanRef?, value as Float)
            // Other kinds call through the AnchoredDraggableState companion.
            else -> AnchoredDraggableState.Companion
                .h(first as Function1<*, *>?, second as ConfirmationRequest?, third as AnimationSpec<*>?, fourth as DecayAnimationSpec<*>?, fifth as Function1<*, *>?, value)
        }
    }
}
