package app.text

import kotlin.jvm.internal.s

// Encodes a non-negative long into one, two, four or eight bytes, choosing the width by magnitude;
// the top two bits of the first byte hold the width.
// Reads variable-length packed values from a byte buffer.
open class ByteStream : ByteStream2 {

    constructor() : super()

    constructor(bytes: ByteArray) : super(bytes)

    open fun writeVarInt(value: Long) {
        when {
            value in 0L..63L -> {
                appendByte(value.toByte())
            }

            value in 0L..16_383L -> {
                val v = value.toInt()
                appendByte((0x40 or (v shr 8)).toByte())
                appendByte((v and 0xFF).toByte())
            }

            value in 0L..1_073_741_823L -> {
                appendByte((0x80 or ((value shr 24) and 0xFF).toInt()).toByte())
                appendByte(((value shr 16) and 0xFF).toByte())
                appendByte(((value shr 8) and 0xFF).toByte())
                appendByte((value and 0xFF).toByte())
            }

            value in 0L..4_611_686_018_427_387_903L -> {
                appendByte((0xC0 or ((value shr 56) and 0xFF).toInt()).toByte())
                appendByte(((value shr 48) and 0xFF).toByte())
                appendByte(((value shr 40) and 0xFF).toByte())
                appendByte(((value shr 32) and 0xFF).toByte())
                appendByte(((value shr 24) and 0xFF).toByte())
                appendByte(((value shr 16) and 0xFF).toByte())
                appendByte(((value shr 8) and 0xFF).toByte())
                appendByte((value and 0xFF).toByte())
            }

            else -> s.s(null, -1, StringCodec.decode("", 4494, 40, 53))
        }
    }

    /**
     * Reads a packed long. The top two bits of the first byte give the total length
     * (1, 2, 4 or 8 bytes); the low six bits are the value's highest bits.
     */
    open fun readPackedLong(sizeOut: IntArray?): Long {
        val b0 = readByte()
        val size = 1 shl ((b0.toInt() and 0xFF) shr 6)
        val result = b0.toLong() and 0x3F

        // Report the length through the output array if one is given
        if (sizeOut != null && sizeOut.isNotEmpty()) {
            sizeOut[0] = size
        }

        return when (size) {
            1 -> result
            2 -> (result shl 8) or (readByte().toLong() and 0xFF)
            4 -> (result shl 24) or readUInt24().toLong()
            8 -> (result shl 56) or readUnsigned(7)
            else -> {
                s.s(null, -1, StringDecoder.xorDecodeString("", 4566, 41, 126))
                0L
            }
        }
    }

    // Resets the read position and limit.
    override fun clear() {
        position = 0
        limit = 0
    }

    fun readLongChecked(): Long {
        val n = readPackedLong(null).toInt()
        val index = intArrayOf(0)
        val v = readPackedLong(index)
        // The value read without a counter must match the count reported for the second read
        if (n == index[0]) {
            return v
        }
        s.s(null, -1, StringDecoder.decode("", 4607, 52, 32))
        return 0L
    }

    companion object {
        @JvmStatic
        fun encodedSize(value: Long): Int {
            if (value < 0) {
                throw ErrorMessages(null, -1, StringDecoder.decode("", 4453, 41, 64) + value)
            }
            return when {
                value <= 0x3F -> 1 // 6 bits
                value <= 0x3FFF -> 2 // 14 bits
                value <= 0x3FFFFFFF -> 4 // 30 bits
                value <= 0x3FFFFFFFFFFFFFFF -> 8 // 62 bits
                else -> -1 // Invalid value
            }
        }
    }

    // Writes the tag, the byte width the value needs, then the value itself.
    open fun writeTaggedLong(tag: Long, value: Long) {
        writeVarInt(tag)
        if (value >= 0 && value <= 0x3F) {
            writeVarInt(1)
            writeVarInt(value)
        } else if (value >= 0 && value <= 0x3FFF) {
            writeVarInt(2)
            writeVarInt(value)
        } else if (value >= 0 && value <= 0x3FFFFFFF) {
            writeVarInt(4)
            writeVarInt(value)
        } else if (value >= 0 && value <= 0x3FFFFFFFFFFFFFFFL) {
            writeVarInt(8)
            writeVarInt(value)
        } else {
            s.s(null, -1, StringDecoder.decode("", 4534, 32, 61))
            return
        }
    }

    open fun writeBytes(value: ByteArray) {
        writeVarInt(value.size.toLong())
        if (value.isNotEmpty()) {
            writeAll(value)
        }
    }
}
