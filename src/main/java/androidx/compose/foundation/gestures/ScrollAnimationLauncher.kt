/*
 * Holds a Float amount and two captured objects for one of two animation callbacks. Each
 * constructor fixes kind, so the branch that invoke takes depends on which constructor built the
 * object.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt
import kotlin.jvm.internal.Ref

class ScrollAnimationLauncher : Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val amount: Float
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(state: UpdatableAnimationState?, amount: Float, onFrame: Function1<*, *>?) {
        // Kind 0 requires invoke to receive a non-null Long, which it passes along with state,
        // amount and onFrame.
        kind = 0
        first = state
        this.amount = amount
        second = onFrame
    }

    constructor(amount: Float, offset: Ref.FloatRef?, scrollScope: LazyLayoutScrollScope?) {
        // Kind 1 passes amount, the float reference and the lazy-layout scroll scope, together
        // with an animation scope argument.
        kind = 1
        this.amount = amount
        first = offset
        second = scrollScope
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> UpdatableAnimationState.b(first as UpdatableAnimationState?, amount, second as Function1<*, *>?, value as Long)
            else -> LazyLayoutScrollScopeKt.b(amount, first as Ref.FloatRef?, second as LazyLayoutScrollScope?, value as AnimationScope<*, *>?)
        }
    }
}
