/*
 * Passes a captured float reference and transform scope, plus an animation scope argument, to the
 * rotate callback for kind 0 or to the zoom callback for any other kind.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref

class TransformAnimationDispatcher(@JvmField val ref: Ref.FloatRef?, @JvmField val scope: TransformScope?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> `TransformableStateKt$animateRotateBy$2`.e(ref, scope, value as AnimationScope<*, *>?)
            else -> `TransformableStateKt$animateZoomBy$3`.e(ref, scope, value as AnimationScope<*, *>?)
        }
    }
}
