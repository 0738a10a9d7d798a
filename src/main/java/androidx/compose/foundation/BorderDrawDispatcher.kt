/*
 * Holds the captured arguments of one of three draw-time callbacks and, when invoked with a scope,
 * passes them and that scope to the callback that kind selects. The three object slots are
 * untyped, so each branch casts them back, and a wrong slot type only fails when the object is
 * invoked.
 */
package androidx.compose.foundation

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import kotlin.jvm.internal.Ref

class BorderDrawDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val packedValue: Long,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The packed long comes first here to match the paragraph callback's parameter order. It is
     * then stored in the primary slots with kind fixed at 2, so first holds the array and third
     * holds the float reference.
     */
    constructor(packedValue: Long, values: FloatArray?, index: Ref.IntRef?, offset: Ref.FloatRef?) :
        this(values, index, packedValue, offset, 2)

    override fun invoke(value: Any?): Any? {
        // Kinds 0 and 1 pick the border and indicator callbacks, and any other value, not only 2,
        // falls through to the MultiParagraph branch.
        return when (kind) {
            0 -> BorderModifierNode.e(first as Rect?, second as Ref.ObjectRef<*>?, packedValue, third as ColorFilter?, value as ContentDrawScope?)
            1 -> PullRefreshIndicatorKt.b(first as PullRefreshState?, second as State<*>?, packedValue, third as Path?, value as DrawScope?)
            else -> MultiParagraph.a(packedValue, first as FloatArray?, second as Ref.IntRef?, third as Ref.FloatRef?, value as ParagraphInfo?)
        }
    }
}
