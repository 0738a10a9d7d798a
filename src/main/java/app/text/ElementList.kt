/*
 * Presents a backing MutableList<Any?> as a MutableList<OUT_T>, converting each element with
 * convertOut when it is read and with convertIn when it is written or searched for. Sublists and
 * list iterators are views over the same backing list that reuse this list's conversions, so
 * changes made through them reach `elements`. When readOnly is set, the mutators leave the backing
 * list unchanged and return null.
 */
package app.text

import kotlin.jvm.internal.s

abstract class ElementList<OUT_T,IN_T>(var elements : MutableList<Any?>,readOnly: Boolean) : ConvertingListBase<OUT_T,IN_T>(elements,readOnly), MutableList<OUT_T> {

    override fun subList(from: Int, end : Int): MutableList<OUT_T> {
        // The sublist shares storage with elements and forwards both conversions to the enclosing
        // list.
        val internalSubList = elements.subList(from,end)
        return object : ElementList<OUT_T,IN_T>(internalSubList,readOnly) {
            override fun convertToDelegate(value: OUT_T): IN_T {
                return this@ElementList.convertToDelegate(value)
            }
            
            override fun convertOut(value: IN_T): OUT_T {
                return this@ElementList.convertOut(value)
            }
        }
    }

    override fun listIterator(): MutableListIterator<OUT_T> {
        return listIterator(0)
    }

    override fun listIterator(index: Int): MutableListIterator<OUT_T> {
        // Iteration walks the backing list's own iterator from index, converting each value on the
        // way out.
        return object : ConvertingListIterator<OUT_T, IN_T>(elements.listIterator(index), readOnly) {
            override fun convert(value: IN_T): OUT_T {
                return this@ElementList.convertOut(value)
            }
        }
    }

    override fun removeAt(index: Int): OUT_T {
        if (!readOnly) {
            // Returns the removed backing value after converting it out.
            return convertOutRaw(elements.removeAt(index))
        } else {
            s.B(StringDecoder.xorDecodeString("", 70, 40, 105))
            return null as OUT_T
        }
    }

    override fun set(index: Int, element: OUT_T): OUT_T {
        if (!readOnly) {
            return convertOutRaw(elements.set(index, convertIn(element)))
        } else {
            s.B(StringDecoder.xorDecodeString("", 110, 40, 35))
            return null as OUT_T
        }
    }

    override fun get(index: Int): OUT_T {
        return convertOutRaw(elements.get(index))
    }

    override fun indexOf(element: OUT_T): Int {
        // Searches by the converted value, so a match follows the equality of the backing
        // elements, not of OUT_T.
        return elements.indexOf(convertIn(element))
    }

    override fun lastIndexOf(element: OUT_T): Int {
        return elements.lastIndexOf(convertIn(element))
    }

    override fun add(index: Int, element: OUT_T) {
        if (!readOnly) {
            elements.add(index, convertIn(element))
        } else {
            s.B(StringDecoder.xorDecodeString("", 0, 40, 64))
        }
    }

    override fun addAll(index: Int, elements: Collection<OUT_T>): Boolean {
        // Bulk insertion at an index is not supported and always throws.
        throw RuntimeException(StringDecoder.xorDecodeString("", 40, 30, 101))
    }
}
