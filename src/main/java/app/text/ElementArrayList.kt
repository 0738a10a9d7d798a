/*
 * Holds BER nodes in delegate and exposes them as BerNodeWrapper through wrap and unwrap. Bulk
 * additions insert a clone of each wrapper at consecutive positions, keeping the element itself
 * when cloning is unsupported. clone copies every node into a new Vector-backed list with the same
 * readOnly flag.
 */
package app.text

import java.util.Vector
import kotlin.jvm.internal.s

/**
 * BER 元素列表，批量添加时逐个复制元素。
 */
class ElementArrayList(list: MutableList<Any?>, readOnly: Boolean) :
    ElementList<Any?, Any?>(list, readOnly), Cloneable {

    override fun addAll(collection: Collection<Any?>): Boolean {
        // Appending is inserting at the current end.
        return addAll(delegate.size, collection)
    }

    override fun addAll(index: Int, collection: Collection<Any?>): Boolean {
        if (readOnly) {
            s.B(ThreeDsUtils.xorDecodeString("", 0, 40, 72))
            return false
        }
        val iterator = collection.iterator()
        var insertIndex = index
        // Checked before iterating, so the result only says whether the collection was non-empty.
        val hasAddedItems = iterator.hasNext()
        while (iterator.hasNext()) {
            val nextIndex = insertIndex + 1
            val element = iterator.next()
            // Every element must be a BerNodeWrapper; any other type fails the cast with
            // ClassCastException, which is not caught here.
            try {
                // 添加元素的副本
                val clonedNode =
                    (element as BerNodeWrapper).clone() as BerNodeWrapper
                add(insertIndex, clonedNode)
                insertIndex = nextIndex
            } catch (e: CloneNotSupportedException) {
                add(insertIndex, element)
                insertIndex = nextIndex
            }
        }
        return hasAddedItems
    }

    override val size: Int
        get() = delegate.size

    /**
     * delegate 中保存的是 [BerNode]，对外以 [BerNodeWrapper] 形式出现。
     */
    override fun unwrap(value: Any?): Any? {
        return (value as BerNodeWrapper).node
    }

    override fun wrap(value: Any?): Any? {
        return BerNodeWrapper(value as BerNode)
    }

    /**
     * 克隆一份，每个节点都复制。
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        val elementList = Vector<Any?>()
        for (i in 0 until delegate.size) {
            // 克隆每一个子节点
            elementList.add((get(i) as BerNodeWrapper).node.clone())
        }
        return ElementArrayList(elementList, readOnly)
    }

}
