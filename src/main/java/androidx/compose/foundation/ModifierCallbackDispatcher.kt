/*
 * Wraps one captured object and, on invoke, passes it with the single argument to one of six
 * callbacks chosen by kind. Both values are cast back to the types that callback expects.
 */
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class ModifierCallbackDispatcher(@JvmField val first: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Kinds 0 to 4 each select a fixed callback. Every other value, negatives included, goes
        // to the ScrollState branch, whose cast to non-null Float makes a null argument fail.
        return when (kind) {
            0 -> `ClickableNode$createPointerInputNodeIfNeeded$1`.a(first as ClickableNode?, value as Offset?)
            1 -> MarqueeModifierNode.a(first as ContentDrawScope?, value as DrawScope?)
            2 -> BasicTooltipKt.f(first as BasicTooltipState?, value as DisposableEffectScope?)
            3 -> BorderModifierNode.c(first as BorderModifierNode?, value as CacheDrawScope?)
            4 -> ClickableKt.a(first as Ref.BooleanRef?, value as TraversableNode?)
            else -> ScrollState.a(first as ScrollState?, value as Float)
        }
    }
}
