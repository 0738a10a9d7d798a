package app.text

import kotlin.jvm.internal.s

/**
 * Reads a byte array from a moving offset up to limit; readTag, readLength and readContent all
 * advance offset through readBytes, so calls must follow the encoded order: tag, length, content.
 */
open class BerReader(param: ByteArray, temporaryOffset: Int) {
    var limit = 0
    var result: ByteArray = param
    var offset = temporaryOffset

    init {
        limit = param.size
    }

    /**
     * The first length byte below 0x80 is the length itself; otherwise its low bits count the
     * length bytes, so 0x82 0x01 0x00 gives 256, and 0x80 gives -1 for indefinite length.
     */
    open fun readLength(): Long {
        val tag = readTag()
        var length = tag.toLong()
        if ((tag and 0x80) > 0) {
            // Long form: the low bits give the number of length bytes that follow
            val size = tag and 0x7f
            if (size == 0) return -1L
            if (size > 8) {
                s.s(null, 446, StringDecoder.xorDecodeString("", 697, 52, 61))
                return 0L
            }
            val sizeBytes = readBytes(size) ?: return 0L
            length = 0L
            for (index in 0 until size) {
                length = (length shl 8) or (sizeBytes[index].toLong() and 0xFF)
            }
        }
        // Eight length bytes with the top bit set shift into a negative Long and land here.
        if (length >= 0)
            return length
        else {
            s.s(
                null,
                446,
                StringDecoder.xorDecodeString("", 749, 52, 69))
            return 0L
        }
    }

    /**
     * When fewer than count bytes remain, returns null and leaves offset unchanged.
     */
    fun readBytes(count: Int): ByteArray? {
        if (limit - offset >= count) {
            val bytes = ByteUtils.copyRange(result, offset, count)
            offset += count
            return bytes
        }
        s.s(null, 447, StringDecoder.xorDecodeString("", 513, 39, 23))
        return null
    }

    open fun readContent(): ByteArray? {
        val tag = readTag()
        val blockSize = readLength()
        if (blockSize == -1L) {
            // Indefinite length: the content ends at two zero bytes
            if ((tag and 0x20) == 0) {
                // For 41 42 00 00, returns 41 42 and moves offset past all four bytes.
                for (indexOfNull in offset until limit - 1) {
                    if (result[indexOfNull].toInt() == 0 && result[indexOfNull + 1].toInt() == 0) {
                        val result = readBytes(indexOfNull - offset)
                        readBytes(2)
                        return result
                    }
                }
                s.s(
                    null,
                    446, StringDecoder.xorDecodeString("", 584, 40, 33))
                return null
            } else {
                s.s(null, 446,
                    StringDecoder.xorDecodeString("", 969, 49, 117))
                return null
            }
        }
        // Longer content could not fit in one array.
        if (blockSize <= Int.MAX_VALUE)
            return readBytes(blockSize.toInt())

        s.s(null, 446,
            StringDecoder.xorDecodeString("", 1018, 46, 113))
        return null
    }

    /**
     * Returns 0 when no bytes remain, the same as a real zero tag.
     */
    fun readTag(): Int {
        val bytes = readBytes(1) ?: return 0
        return bytes[0].toInt() and 0xff
    }
}
