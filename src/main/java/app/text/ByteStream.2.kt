package app.text

import kotlin.jvm.internal.s

// Reads variable-length packed values from a byte buffer.
open class ByteStream : ByteSource() {

    /**
     * Reads a packed long. The top two bits of the first byte give the total length
     * (1, 2, 4 or 8 bytes); the low six bits are the value's highest bits.
     */
    open fun readPackedLong(sizeOut: IntArray?): Long {
        val b0 = readByte()
        val size = 1 shl ((b0 and 0xFF) shr 6)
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
}
