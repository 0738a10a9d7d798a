/*
 * Keeps a list whose stored items are ItemWrapper objects around TagValue values, wrapping on
 * insert and unwrapping on read through the ElementList base, and honours a read-only flag that
 * clone carries over.
 */
package app.text

import java.util.Vector

import kotlin.jvm.internal.s

class WrappedItemList : ElementList<Any?, Any?>, Cloneable {
    constructor(list: MutableList<Any?>, readOnly: Boolean) : super(list, readOnly)

    /**
     * Only TagValue objects can be stored; anything else fails this cast.
     */
    override fun wrap(o: Any): Any = ItemWrapper((o as TagValue))

    override fun unwrap(o: Any): Any = (o as ItemWrapper).value

    override val size: Int
        get() = items!!.size

    /**
     * Deep copy: each wrapped value is cloned into a new Vector, so the copy shares no values with
     * this list.
     */
    public override fun clone(): Any {
        val v = Vector<Any?>()
        for (i in items!!.indices) {
            v.add((get(i) as ItemWrapper).value.clone())
        }
        return WrappedItemList(v, readOnly)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        return addAll(items!!.size, elements)
    }

    /**
     * Inserts clones of the given wrappers one after another from index, so they keep their input
     * order.
     */
    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        var index = index
        // A read-only list stays unchanged and reports false.
        if (readOnly) {
            s.B(ThreeDsUtils.xorDecodeString("", 0, 40, 41))
            return false
        }
        val it: Iterator<*> = elements.iterator()
        var changed = false
        // The result is true whenever the input collection is non-empty.
        if (it.hasNext()) {
            changed = true
        }
        while (it.hasNext()) {
            try {
                add(index++, (it.next() as ItemWrapper).clone() as ItemWrapper)
            } catch (e: CloneNotSupportedException) {
                add(index++, it.next())
            }
        }

        return changed
    }
}
