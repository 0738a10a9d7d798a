/*
 * Carries four captured objects and passes them, with the invocation argument, to a
 * content-in-view, fling or mouse-wheel callback picked by kind.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.f1_2

class GestureAnimationDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * This constructor stores onScroll in the third slot and scope in the fourth, the reverse of
     * its parameter order. The kind 2 branch reads fourth before third, which restores the
     * callback's order.
     */
    constructor(offset: Ref.FloatRef?, logic: MouseWheelScrollingLogic?, scope: NestedScrollScope?, onScroll: Function1<*, *>?) :
        this(offset, logic, onScroll, scope, 2)

    override fun invoke(value: Any?): Any? {
        // Kind 0 needs a non-null Float argument and kind 1 an animation scope. Anything else
        // lands in the mouse-wheel branch.
        return when (kind) {
            0 -> `ContentInViewNode$launchAnimation$2$1`.f(first as ContentInViewNode?, second as UpdatableAnimationState?, third as f1_2?, fourth as NestedScrollScope?, value as Float)
            1 -> `DefaultFlingBehavior$performFling$2`.e(first as Ref.FloatRef?, second as ScrollScope?, third as Ref.FloatRef?, fourth as DefaultFlingBehavior?, value as AnimationScope<*, *>?)
            else -> MouseWheelScrollingLogic.b(first as Ref.FloatRef?, second as MouseWheelScrollingLogic?, fourth as NestedScrollScope?, third as Function1<*, *>?, value as AnimationScope<*, *>?)
        }
    }
}
