/*
 * Builds a binary min-heap of HuffmanNode objects ordered by weight, with one node per nonzero
 * entry of counts and that entry's index as its symbol. The constructor inserts the nodes and then
 * heapifies them, and each removeMin hands out the lightest remaining node. capacity must cover
 * the number of nonzero counts.
 */
package app.text

import kotlin.jvm.internal.s

class HuffmanHeap(counts: ShortArray, capacity: Int) {
    var heap = arrayOfNulls<HuffmanNode>(capacity)
    var size = 0

    fun siftDown(index: Int) {
        val left = index * 2 + 1
        val right = index * 2 + 2
        val count = size
        // Missing children get a sentinel weight so they are never chosen
        val leftWeight = if (left < count) heap[left]!!.weight else 50000000
        val rightWeight = if (right < count) heap[right]!!.weight else 50000000
        var smallest = index
        // For example, if the node at index has weight 9, its left child 4 and its right child 6,
        // the left child is picked, swapped in and sifted further.
        if (leftWeight < heap[index]!!.weight) {
            smallest = left
        }
        if (rightWeight < heap[smallest]!!.weight) {
            smallest = right
        }
        if (smallest != index) {
            val node = heap[index]
            heap[index] = heap[smallest]
            heap[smallest] = node
            siftDown(smallest)
        }
    }

    fun removeMin(): HuffmanNode? {
        val count = size
        if (count < 1) {
            s.s(null, 199,
                    StringDecoder.xorDecodeString("",
                    23, 31, 97))
            return null
        } else {
            val min = heap[0]
            // The last node fills the root, and sifting it down restores the heap order.
            heap[0] = heap[count - 1]
            size = count - 1
            siftDown(0)
            return min
        }
    }

    init {
        size = 0
        for (symbol in counts.indices) {
            if (counts[symbol].toInt() != 0) {
                val frequency = counts[symbol]
                val slot = size++
                heap[slot] = HuffmanNode(frequency, symbol)
            }
        }
        // Fewer than two nonzero counts make construction report and then throw.
        if (size < 2) {
            s.e(132, MessageTable.message(0, 23, 81))
            throw NullPointerException()
        }
        // Heapify starts from the last parent, so a size of 5 sifts index 1 and then index 0.
        for (index in size / 2 - 1 downTo 0) {
            siftDown(index)
        }
    }
}
