package app.text

import kotlin.jvm.internal.s

// Encodes a non-negative long into one, two, four or eight bytes, choosing the width by magnitude;
// the top two bits of the first byte hold the width.
open class ByteStream : ByteOutput() {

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
}
