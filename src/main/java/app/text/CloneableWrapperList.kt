/*
 * Stores plain values but exchanges Selection objects with its base class: wrap builds a Selection
 * around a CipherParams, and unwrap reads a Selection's value. Bulk additions insert a clone of
 * each incoming Selection, one at a time at consecutive positions. clone builds a new
 * Vector-backed list from each stored value's own clone and keeps the same read-only flag.
 */
package app.text

import java.util.Vector

import kotlin.jvm.internal.s

class CloneableWrapperList(wrappedList: MutableList<Any?>, readOnly: Boolean) : ElementList<Any?, Any?>(wrappedList, readOnly), Cloneable {
    override fun unwrap(selection: Any?): Any {
        return (selection as Selection).value
    }

    override fun wrap(tag: Any?): Any {
        return Selection(tag as CipherParams)
    }

    /**
     * Returns true whenever c has at least one element, decided before any insert happens; when
     * read-only it calls s.B and returns false without adding anything.
     */
    override fun addAll(index: Int, c: Collection<Any>): Boolean {
        if (readOnly) {
            s.B(StringDecoder.xorDecodeString("", 0, 40, 63))
            return false
        }
        var modified = false
        val iterator = c.iterator()
        if (iterator.hasNext()) {
            modified = true
        }
        // Each successful insert advances position by one, so the clones keep c's order; for
        // example, index 2 with three elements fills positions 2, 3 and 4.
        var position = index
        while (iterator.hasNext()) {
            val nextPosition = position + 1
            try {
                val selection = iterator.next() as Selection
                add(position, selection.clone() as Selection)
                position = nextPosition
            } catch (e: CloneNotSupportedException) {
                // the failed element is skipped and the following one is added uncloned
                position += 2
                add(nextPosition, iterator.next())
            }
        }
        return modified
    }

    override fun addAll(c: Collection<Any>): Boolean {
        // Appending is an insert at the current end.
        return addAll(elements.size, c)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        val clonedElements = Vector<Any?>()
        for (i in elements.indices) {
            val e = get(i) as Selection
            // The copy holds the cloned values rather than the Selection wrappers, so it shares no
            // value objects with this list.
            val clonedValue = e.value.clone()
            clonedElements.add(clonedValue)
        }
        return CloneableWrapperList(clonedElements, readOnly)
    }

    override val size: Int
        get() = elements.size
}
