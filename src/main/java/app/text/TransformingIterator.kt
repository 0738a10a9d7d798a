/*
 * Adapts an inner iterator by passing each non-null element through the subclass's transform. Null
 * elements come back as null without calling transform. When readOnly is set, remove calls s.B and
 * returns; otherwise it removes from the inner iterator.
 */
package app.text

import kotlin.jvm.internal.s
import text.StringDecoder

abstract class TransformingIterator<OUT_T, IN_T>(val innerIterator: MutableIterator<*>, val readOnly: Boolean) : MutableIterator<OUT_T> {
    abstract fun transform(item: IN_T): OUT_T

    override fun hasNext(): Boolean {
        return innerIterator.hasNext()
    }

    override fun next(): OUT_T {
        val element = innerIterator.next()
        return if (element == null) null as OUT_T else transform(element as IN_T)
    }

    override fun remove() {
        if (readOnly) {
            s.B(StringDecoder.xorDecodeString("", 196, 46, 104))
            return
        }
        innerIterator.remove()
    }
}
