/*
 * Decodes a block of encoded header lines into a flat list of alternating names and values, and
 * writes the matching prefixed-integer and string encodings for indexed and literal lines.
 * decodeHeaderBlock first rebuilds a required insert count and a base from the block prefix, then
 * reads each line against the static or dynamic IndexTable2. The companion integer routines are
 * shared by both directions. The tables, tableSize and errorReporter must be set up before
 * decoding, because decoding reads them.
 */
package app.text

import androidx.core.provider.b_2
import java.util.Vector
import kotlin.jvm.internal.s

// Decodes encoded header blocks and provides the prefixed integer and string encoding helpers.
open class HeaderBlockCodec {

    @JvmField
    var errorReporter: ErrorReporter? = null

    @JvmField
    var staticTable: IndexTable2 = IndexTable2(false)

    @JvmField
    var dynamicTable: IndexTable2 = IndexTable2(true)

    /**
     * Divided by 32 during decoding to bound the dynamic entry count, for example 4096 gives 128
     * entries.
     */
    @JvmField
    var tableSize: Long = 0L

    open fun decodeHeaderBlock(inputBuffer: ByteArray, resultList: Vector<String>, limit: Long, responseBuffer: ByteStream2) {
        val byteStream2 = ByteStream2(inputBuffer)
        val encodedInsertCount = decodeInteger(byteStream2, 8)
        // The top bit of the byte after the insert count is the sign of the base delta
        val sign = (byteStream2.buffer[byteStream2.position].toInt() and 0x80) shr 7
        val deltaBase = decodeInteger(byteStream2, 7)
        // With 128 entries, fullRange is 256, and an encoded count of 3 gives 0 + 3 - 1 = 2.
        val dynamicTableSize = tableSize / 32L
        val fullRange = 2L * dynamicTableSize
        var l: Long
        if (encodedInsertCount == 0L) {
            l = 0L
        } else {
            if (encodedInsertCount > fullRange) {
                s.s(null, 512,
                        StringDecoder.decode("",
                        1190, 35, 31))
                return
            }
            // Reconstruct the required insert count from its wrapped encoding
            l = dynamicTableSize / fullRange * fullRange + encodedInsertCount - 1L
            // A count of 200 becomes 199, which is above 128 but not above 256, so it is rejected.
            // Only values past fullRange are unwrapped by subtracting it.
            if (l > dynamicTableSize) {
                if (l <= fullRange) {
                    s.s(null, 512,
                            StringDecoder.decode("",
                            1225, 35, 39))
                    return
                }
                l -= fullRange
            }
            if (l == 0L) {
                s.s(null, 512,
                        StringDecoder.decode("",
                        1260, 35, 36))
                return
            }
        }
        // For example, l = 2 with a delta of 1 gives base 3 when the sign is 0, and 0 when the
        // sign is 1.
        val l2 = if (sign == 0) l + deltaBase else l - deltaBase - 1L
        // Set whenever a line reads from the dynamic table. It is checked after the loop against a
        // nonzero insert count.
        var z2 = false
        while (byteStream2.remaining() > 0) {
            val b1 = byteStream2.buffer[byteStream2.position]
            val i3 = b1.toInt()
            val name: String
            val value: String
            // Indexed line. Bit 0x40 selects the static table, and the index uses a 6-bit prefix.
            if ((i3 and 128) == 128) {
                val i4 = if ((i3 and 64) == 64) 1 else 0
                val index = decodeInteger(byteStream2, 6)
                val nameValue = (if (i4 != 0) staticTable else dynamicTable).lookup(index.toInt())
                name = nameValue.name
                value = nameValue.value
                if (i4 == 0) {
                    z2 = true
                }
            } else {
                val i5 = i3 and 240
                // Top nibble 0001 means a post-base index, offset by the base.
                if (i5 == 16) {
                    val postBaseIndex = decodeInteger(byteStream2, 4) + l2
                    val nameValue = dynamicTable.lookup(postBaseIndex.toInt())
                    name = nameValue.name
                    value = nameValue.value
                    z2 = true
                } else if ((i3 and 192) == 64) {
                    val i6 = if ((i3 and 16) == 16) 1 else 0
                    val nameIndex = decodeInteger(byteStream2, 4)
                    name = (if (i6 != 0) staticTable else dynamicTable).lookup(nameIndex.toInt()).name
                    value = readString(byteStream2, 7)
                    if (i6 == 0) {
                        z2 = true
                    }
                } else if (i5 != 0) {
                    if ((i3 and 224) != 32) {
                        s.s(null, 514,
                                b_2.p(StringBuilder(),
                                StringDecoder.decode("",
                                1295, 35, 64), b1))
                        return
                    }
                    // Pattern 001 carries both name and value as literal strings.
                    name = readString(byteStream2, 3)
                    value = readString(byteStream2, 7)
                } else {
                    // Top nibble 0000 means a literal value whose name is a post-base dynamic
                    // reference.
                    val postBaseNameIndex = decodeInteger(byteStream2, 3) + l2
                    name = dynamicTable.lookup(postBaseNameIndex.toInt()).name
                    value = readString(byteStream2, 7)
                    z2 = true
                }
            }
            resultList.add(name)
            resultList.add(value)
        }
        // Written only when the block needed dynamic inserts, with flag 0x80 and a 7-bit prefix.
        if (l > 0L) encodeInteger(responseBuffer, 128, limit, 7)
        if (!z2 && l > 0L) {
            errorReporter!!.report(3,
                    StringDecoder.decode("",
                    1330, 46, 33),
                    StringDecoder.decode("",
                    1376, 4, 94))
        }
    }

    fun encodeIndexedHeader(byteStream2: ByteStream2, isStaticTable: Boolean, index: Int, min: Long) {
        // For example, dynamic index 5 with min 3 writes 2 with flag 0x10 in one byte, 0x12. The
        // constants -64 and -128 keep low bytes 0xC0 and 0x80 after the OR.
        if (isStaticTable || index.toLong() < min) {
            encodeInteger(byteStream2, if (isStaticTable) -64 else -128, index.toLong(), 6)
        } else {
            encodeInteger(byteStream2, 16, index.toLong() - min, 4)
        }
    }

    fun encodeLiteralHeader(byteStream2: ByteStream2, z: Boolean, index: Int, min: Long, value: String, huffmanEncoding: Boolean) {
        if (z || index.toLong() < min) {
            // Flag 80 is 0x40 plus the static bit 0x10. At or above min, the name index is written
            // relative to min with a 3-bit prefix and flag 8.
            encodeInteger(byteStream2, if (z) 80 else 64, index.toLong(), 4)
        } else {
            encodeInteger(byteStream2, 8, index.toLong() - min, 3)
        }
        byteStream2.writeAll(encodeString(value, 7, huffmanEncoding))
    }

    fun encodeString(value: String, i: Int, huffmanEncoding: Boolean): ByteArray {
        return ByteStream2().also {
            if (huffmanEncoding) {
                val encode = HuffmanCodec.encode(value)
                // The flag bit sits just above the length prefix. The length is the encoded byte
                // count in the Huffman case, and value.length otherwise.
                encodeInteger(it, 1 shl i, encode.size.toLong(), i)
                it.writeBytes(encode, 0, encode.size)
            } else {
                encodeInteger(it, 0, value.length.toLong(), i)
                it.writeAll(StringBytes.toBytes(value))
            }
        }.toByteArray()
    }

    companion object {
        // Writes j as a prefixed integer with an i3-bit prefix, then ORs the flag bits i into the first byte
        @JvmStatic
        fun encodeInteger(byteStream2: ByteStream2, i: Int, j: Long, i3: Int) {
            val markPosition = byteStream2.position
            val h = (1 shl i3) - 1
            // The flags are ORed into the byte at the position read before writing, so i must not
            // overlap the low i3 bits. With a 5-bit prefix, 1337 gives 31, then 1306 % 128 = 26 +
            // 128 = 154, then 10.
            if (j < h) {
                byteStream2.appendByte((j and 0xffL).toInt().toByte())
            } else {
                byteStream2.appendByte((h and 255).toByte())
                var j2 = j - h
                while (j2 >= 128L) {
                    byteStream2.appendByte(((j2 % 128L + 128L) and 0xffL).toInt().toByte())
                    j2 /= 128L
                }
                byteStream2.appendByte((j2 and 0xffL).toInt().toByte())
            }
            val bArr = byteStream2.buffer
            bArr[markPosition] = (i or bArr[markPosition].toInt()).toByte()
        }

        // Reads a prefixed integer with an h-bit prefix
        @JvmStatic
        fun decodeInteger(byteStream2: ByteStream2, h: Int): Long {
            val i2 = (1 shl h) - 1
            // Only a prefix that is all ones, for example 31 with h = 5, continues into 7-bit
            // groups. These groups are read little end first, so 154 and 10 rebuild 26 + 1280 + 31
            // = 1337.
            var j = ((byteStream2.readByte().toInt() and 255) and i2).toLong()
            if (j < i2) {
                return j
            }
            var i = 0
            var b1: Byte
            do {
                b1 = byteStream2.readByte()
                val chunk = (b1.toInt() and 127).toLong()
                // A nonzero group is rejected if it needs a shift of 63 or more, or if adding it
                // would pass Long.MAX_VALUE. Zero groups are skipped, so long runs of padding do
                // not throw.
                if (chunk != 0L && (i >= 63 || chunk > (Long.MAX_VALUE - j) shr i)) {
                    throw IllegalArgumentException("Prefixed integer exceeds the representable range")
                }
                if (chunk != 0L) {
                    j += chunk shl i
                }
                i += 7
            } while ((b1.toInt() and 128) == 128)
            return j
        }
    }
}
