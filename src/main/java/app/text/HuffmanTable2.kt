/*
 * Turns symbol frequencies into length-limited, bit-reversed prefix codes. build first merges a
 * min-heap of weights into a tree and reads each symbol's depth into lengths. limitLengths then
 * caps the lengths at maxLength and deals them back out by frequency, and assignCodes numbers the
 * codes of each length in order. freqs must be filled before build, and writer must be set before
 * writeCode.
 */
package app.text

import kotlin.jvm.internal.s

class HuffmanTable2(size: Int, maxLen: Int) {
    /**
     * Per-symbol weights: buildTree reads them, and limitLengths reads them again to rank the
     * symbols.
     */
    var freqs   = ShortArray(size)
    var codes   = ShortArray(size)
    var lengths = ByteArray(size)

    var writer: CodeWriter? = null
    var maxLength = maxLen.toByte()

    init { for (i in 0 until size) { freqs[i] = 0; codes[i] = 0; lengths[i] = 0 } }

    /**
     * Returns the index of the last symbol with a nonzero length, plus one, and never less than 1.
     * Example: lengths [3,0,2,0,0] gives 3.
     */
    fun getCodeCount(): Int {
        var i = lengths.size - 1
        while (lengths[i] == 0.toByte() && i > 0) i--
        return i + 1
    }

    fun writeCode(idx: Int) { writer!!.write(codes[idx].toInt(), lengths[idx].toInt()) }

    /**
     * If the tree step fails with code 132, no codes are assigned. Only the first symbol with a
     * nonzero weight gets length 1, or symbol 0 when every weight is zero.
     */
    @Throws(ErrorMessages::class)
    fun build() {
        try {
            buildTree(freqs)!!.assignDepths(lengths, 0)
            var blCount = limitLengths(lengths)
            assignCodes(lengths, blCount)
        } catch (e: ErrorMessages) {
            if (e.code == 132) {
                var i = 0
                while (i < freqs.size) {
                    if (freqs[i] != 0.toShort()) {
                        lengths[i] = 1
                        return
                    }
                    i++
                }
                lengths[0] = 1
            } else throw e
        }
    }

    /**
     * Returns the number of codes at each length after capping, or null when a step fails.
     */
    @Throws(ErrorMessages::class)
    fun limitLengths(lengths: ByteArray): ShortArray? {
        // Per-depth counts of over-long codes; the array has room for depths up to maxLength+99,
        // which is where the fold loop starts.
        var blCount = ByteArray(maxLength + 100) { 0 }
        var numOver = false
        var overflow = 0
        var blCountWithOverflows = ShortArray(maxLength + 1) { 0 }

        // Clamps each over-long length to maxLength but still counts it there, so the counts
        // overfill the code space until the next loops rebalance them.
        for (i in lengths.indices) {
            if (lengths[i] > maxLength) {
                blCount[lengths[i].toInt()]++
                lengths[i] = maxLength
                numOver = true
            }
            blCountWithOverflows[lengths[i].toInt()]++
        }

        if (!numOver) return blCountWithOverflows

        // Fold the counts of over-long codes, deepest level first, into the excess weight
        var extra = 0
        var totalDepth = 99 + maxLength
        while (totalDepth >= maxLength + 1) {
            if (overflow % 2 != 0) {
                s.s(null, 199, StringDecoder.xorDecodeString("", 92, 16, 77))
                return null
            }
            overflow /= 2
            var std = blCount[totalDepth]
            extra += std + overflow
            overflow += std
            totalDepth--
        }

        // Move codes one level deeper until the excess weight is paid off
        var startBucket = maxLength.toInt()
        while (true) {
            startBucket--
            if (blCountWithOverflows[startBucket] == 0.toShort()) continue
            var next = startBucket
            while (true) {
                blCountWithOverflows[startBucket]--
                next = startBucket + 1
                blCountWithOverflows[next]++
                extra -= 1 shl (maxLength - startBucket)
                if (extra <= 0 || next >= maxLength) break
                startBucket = next
            }
            if (extra <= 0) break
            startBucket = next
        }
        if (extra < 0) {
            // When the last move overshoots, extra/2 codes go from maxLength back up to
            // maxLength-1. With extra -2, one code moves up.
            blCountWithOverflows[maxLength.toInt()] = (blCountWithOverflows[maxLength.toInt()] + (extra / 2).toShort()).toShort()
            blCountWithOverflows[maxLength - 1] = (blCountWithOverflows[maxLength - 1] - (extra / 2).toShort()).toShort()
        }

        try {
            val heap = HuffmanHeap(freqs, freqs.size)
            // Symbols leave the heap lowest weight first, so the rarest symbols get the longest
            // lengths.
            for (ol in maxLength downTo 1) {
                for (i in 0 until blCountWithOverflows[ol].toInt())
                    lengths[heap.removeMin()!!.symbol] = ol.toByte()
            }
            return blCountWithOverflows
        } catch (e: ErrorMessages) {
            if (e.code == 132) {
                s.s(null, 199, StringDecoder.xorDecodeString("", 68, 24, 56))
                return null
            } else throw e
        }
    }

    /**
     * Classic Huffman merge: the two lightest nodes become children of a new node, which is sifted
     * back into the same heap array. It returns the root, or null if the array has no free slot.
     */
    @Throws(ErrorMessages::class)
    fun buildTree(freqs: ShortArray): HuffmanNode? {
        var heap = HuffmanHeap(freqs, freqs.size)
        while (heap.size > 1) {
            var nodeA = heap.removeMin()
            var nodeB = heap.removeMin()
            var tree = HuffmanNode(nodeA, nodeB)
            // Sift the merged node up into the heap
            var pos = heap.size
            if (pos == heap.heap.size) { s.s(null, 199, StringDecoder.xorDecodeString("", 54, 14, 77)); return null }
            ++heap.size
            while (pos > 0) {
                var parent = (pos - 1) / 2
                var nodeP = heap.heap[parent]
                // Parents heavier than the merged node move down one slot until its place is
                // found.
                if (nodeP!!.weight > tree.weight) {
                    heap.heap[pos] = nodeP; pos = parent
                } else { heap.heap[pos] = tree; break }
            }
            // Covers the case where the sift climbs to the root, which exits the loop without
            // storing the node.
            heap.heap[pos] = tree
        }
        return heap.removeMin()
    }

    /**
     * Canonical numbering in a 16-bit space, where a code of length L takes 1 shl (16-L) units.
     * Example: lengths 1,2,2 start at 0 and 32768; the length-2 codes become 32768 and 49152, and
     * the total reaches 65536.
     */
    @Throws(ErrorMessages::class)
    fun assignCodes(lengths: ByteArray, blCount: ShortArray?) {
        blCount!![0] = 0
        var nodeVals = IntArray(maxLength + 1)
        var valBit = 0

        for (ol in 1..maxLength) {
            nodeVals[ol] = valBit
            valBit += blCount[ol].toInt() shl (16 - ol)
        }

        // The lengths must fill the code space exactly; otherwise no codes are written.
        if (valBit != 65536) { s.s(null, 199, StringDecoder.xorDecodeString("", 108, 19, 102)); return }

        for (i in lengths.indices) {
            if (lengths[i] != 0.toByte()) {
                // Reversed so that the code's leading bit sits in bit 0.
                codes[i] = reverseBits16(nodeVals[lengths[i].toInt()])
                nodeVals[lengths[i].toInt()] += 1 shl (16 - lengths[i].toInt())
            }
        }
    }

    /**
     * reverseBits16 does not mask its top nibble, so input must lie in 0 until 65536.
     */
    companion object {
        // Bit-reversed value of every 4-bit number
        val reverseNibbles: ByteArray = ByteArray(16).also { r ->
            r[0] = 0
            r[1] = 8
            r[2] = 4
            r[3] = 12
            // Setting bit 2, bit 3, or both in a nibble sets bit 1, bit 0, or both in its reverse.
            // Example: 13 maps to r[1]+3 = 11.
            var i = 0
            while (i < 4) {
                r[i + 4]  = ((r[i] + 2) and 0xf).toByte()
                r[i + 8]  = ((r[i] + 1) and 0xf).toByte()
                r[i + 12] = ((r[i] + 3) and 0xf).toByte()
                ++i
            }
        }

        // Reverses the low 16 bits, one nibble at a time
        fun reverseBits16(input: Int): Short =
            ((reverseNibbles[ input        and 15].toInt() shl 12) or
             (reverseNibbles[(input shr  4) and 15].toInt() shl  8) or
             (reverseNibbles[(input shr  8) and 15].toInt() shl  4) or
              (reverseNibbles[input shr 12].toInt() and 15)).toShort()
    }
}
