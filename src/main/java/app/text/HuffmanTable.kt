/*
 * Builds a two-level canonical Huffman decoding table from per-symbol code lengths and decodes
 * symbols from a BitReader with it. The first 512 entries are indexed by the next 9 bits; each
 * holds the symbol shifted left by 4 with the code length in the low four bits, or, for codes of
 * 10 to 15 bits, a negative pointer to a second-level subtable stored after them. table is
 * lateinit, so build has to complete before decodeSymbol runs.
 */
package app.text

import kotlin.jvm.internal.SnapshotResult

class HuffmanTable(data: ByteArray) {
    lateinit var table: ShortArray

    init {
        build(data)
    }

    fun build(codeLengths: ByteArray) {
        val n = IntArray(16)

        for (i in 0..<16) n[i] = 0

        val code = IntArray(16)

        for (i in 0..<16) code[i] = 0

        // build histogram of code lengths
        for (i in codeLengths.indices) {
            val len = codeLengths[i]

            if (len < 0 || len > 15) {
                SnapshotResult.report(null, 101, StringDecoder.xorDecodeString("", 0, 26, 36))
                return
            }

            if (len > 0) {
                n[len.toInt()]++
            }
        }

        // Size starts with the 512 first-level slots; each 9-bit prefix used by longer codes adds
        // a subtable of 2^(len-9) entries.
        var sz = (1 shl FastBits)
        var c = 0

        // first canonical code of each length, left-aligned to 16 bits;
        // codes longer than FastBits add second-level entries to the table size
        for (len in 1..15) {
            code[len] = c

            val shift = 16 - len
            val next = (n[len] shl shift) + c

            if (len >= 10) {
                sz += ((next and 0x1ff80) - (c and 0x1ff80)) shr shift
            }

            c = next
        }

        // The low 15 bits of the final running code must be zero; lengths {1,2,2} give codes
        // 0x0000, 0x8000, 0xC000 and end at 0x10000.
        if ((c and 0x7fff) == 0) {
            table = ShortArray(sz)

            // first-level entries pointing to the second-level subtables
            var subtable = 512

            // Going from length 15 down, each prefix slot is claimed by the longest length
            // starting in it, because a shorter length's range stops before that prefix.
            for (len in 15 downTo 10) {
                val end = c and 0x1ff80

                c -= n[len] shl (16 - len)

                var prefix = c and 0x1ff80

                while (prefix < end) {
                    table[BitReversal.reverse(prefix)] = (((-subtable) shl 4) or len).toShort()

                    subtable += 1 shl (len - 9)
                    prefix += 128
                }
            }

            // entry: symbol in the high bits, code length in the low four bits
            for (symbol in codeLengths.indices) {
                val len = codeLengths[symbol].toInt()

                if (len != 0) {
                    val next = code[len]
                    var k = BitReversal.reverse(next)

                    // A short code fills every slot whose low len bits match it; a 3-bit code
                    // fills 64 of the 512 slots.
                    if (len <= 9) {
                        do {
                            table[k] = ((symbol shl 4) or len).toShort()

                            k += 1 shl len
                        } while (k < 512)
                    } else {
                        val pointer = table[k and 0x1ff].toInt()
                        // Subtable size comes from the longest length stored in the pointer, so
                        // shorter codes sharing the prefix are repeated across it.
                        val limit = 1 shl (pointer and 0xf)
                        val base = -(pointer shr 4)

                        do {
                            table[(k shr 9) or base] = ((symbol shl 4) or len).toShort()

                            k += 1 shl len
                        } while (k < limit)
                    }

                    // Advances to the next canonical code of this length.
                    code[len] = next + (1 shl (16 - len))
                }
            }

            return
        }

        SnapshotResult.report(null, 101, StringDecoder.xorDecodeString("", 0, 26, 36))
    }

    fun decodeSymbol(bits: BitReader): Int {
        // readBits works as a look-ahead, since only the matched code length is consumed
        // afterwards; a negative result means fewer than 9 bits remain.
        val lookup = bits.readBits(FastBits)

        if (lookup >= 0) {
            val clen = table[lookup].toInt()

            // fast decoding lookup got result
            if (clen >= 0) {
                bits.consume(clen and 15)

                return clen shr 4
            }

            // second level required
            val base = -(clen shr 4)
            val wide = bits.readBits(clen and 15)

            if (wide >= 0) {
                val entry = table[(wide shr 9) or base].toInt()

                bits.consume(entry and 15)

                return entry shr 4
            }

            // fewer bits left than the longest code of this subtable
            val available = bits.available
            val rest = bits.readBits(available)
            val entry = table[(rest shr 9) or base].toInt()
            val entryLength = entry and 15

            // A code longer than the remaining bits cannot be complete, so -1 is returned with
            // nothing consumed.
            if (entryLength > available) {
                return -1
            }

            bits.consume(entryLength)

            return entry shr 4
        }

        // not enough bits available for fast path lookup
        val available = bits.available
        val rest = bits.readBits(available)
        val clen = table[rest].toInt()

        if (clen >= 0) {
            val length = clen and 15

            if (length <= available) {
                bits.consume(length)

                return clen shr 4
            }
        }

        return -1
    }

    companion object {
        private val FastBits = 9
    }
}
