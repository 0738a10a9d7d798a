/*
 * Parses one BER element incrementally and encodes it back. parse calls readHeader to fill the tag
 * and length fields and checks the tag against expectedTag. readContent then copies the value, and
 * readEndOfContents marks completion. The fields persist between calls, so a parse that runs short
 * of input returns its offset and can be resumed later; lengthKnown keeps the header from being
 * reread, and complete makes further calls no-ops. Encoding writes content under expectedTag.
 */
package app.text

import kotlin.jvm.internal.s

/**
 * BER TLV（标签-长度-值）解析器。
 * 解析单个元素的头部、长度和内容字节。
 */
open class BerTlvReader {
    /**
     * Compared with tagByte ignoring bit 0x20 when strictTag is set, and used as the tag when
     * writing.
     */
    var expectedTag = 5
    var content = ByteArray(0)
    var strictTag = true
    var lenient = true

    /**
     * Tag plus length octets; a length field 82 01 00 gives 4, while a short-form length gives 2.
     */
    var headerLength = 0
    var tagByte = 0
    var length = 0
    var indefinite = false
    var lengthKnown = false
    var complete = false
    var startOffset = 0
    var endOffset = 0

    constructor()

    @Throws(ProtocolException::class)
    open fun parse(bytes: ByteArray, offset: Int): Int {
        if (complete) {
            return offset
        }
        var currentOffset = offset

        if (!lengthKnown) {
            startOffset = currentOffset
            currentOffset = readHeader(bytes, currentOffset)
            if (!lengthKnown) {
                // 数据不足，头部尚未读完
                return currentOffset
            }
            // A definite zero length finishes the element before the tag check, leaving content
            // untouched.
            if (!indefinite && length == 0) {
                complete = true
                return currentOffset
            }
            // Masking bit 0x20 ignores the constructed flag, so expectedTag 48 also accepts tag
            // byte 0x10.
            if (strictTag && (tagByte and 0x20.inv()) != (expectedTag and 0x20.inv())) {
                throw ProtocolException(
                    null,
                    222,
                    ThreeDsUtils.xorDecodeString("", 64, 29, 110) + expectedTag + ThreeDsUtils.xorDecodeString("", 93, 8, 84) + tagByte
                )
            }
        }
        val newOffset = readContent(bytes, currentOffset)
        // onParsed fires only on the call that completes the element.
        if (complete) {
            onParsed()
        }
        return newOffset
    }

    open fun hasRemaining(bytes: ByteArray, offset: Int): Boolean {
        // With indefinite length the result is true only when the next two bytes are 00 00.
        if (indefinite) {
            // 不定长时检查结束标记 00 00
            if (offset + 1 < bytes.size && (bytes[offset].toInt() and 0xFF) == 0) {
                return (bytes[offset + 1].toInt() and 0xFF) == 0
            }
            return false
        }
        // Definite end is startOffset + headerLength + length; with start 10, header 2 and length
        // 5 this is true below offset 17.
        return (offset < startOffset + headerLength + length)
    }

    open fun readEndOfContents(bytes: ByteArray, offset: Int): Int {
        var currentOffset = offset
        if (indefinite) {
            // With fewer than two bytes left it returns without completing, so the marker can be
            // read on a later call.
            if (currentOffset + 1 >= bytes.size) {
                return currentOffset
            }
            if ((bytes[currentOffset].toInt() and 0xFF) != 0 || readUnsignedByte(bytes, currentOffset + 1) != 0) {
                s.s(null, 446, ThreeDsUtils.xorDecodeString("", 101, 15, 34))
                return 0
            }
            currentOffset += 2
        }
        complete = true
        endOffset = currentOffset
        return currentOffset
    }

    open fun readUnsignedByte(bytes: ByteArray, offset: Int): Int {
        return (bytes[offset].toInt() and 0xFF)
    }

    open fun readContent(bytes: ByteArray, offset: Int): Int {
        if (!indefinite) {
            // Returns the offset unchanged until all length bytes are present; length 3 at offset
            // 2 of a 4-byte array waits.
            if (!lengthKnown || length < 0 || length > bytes.size - offset) {
                return offset
            }
            content = ByteUtils.copyRange(bytes, offset, length)
            val newOffset = offset + length
            complete = true
            return readEndOfContents(bytes, newOffset)
        } else {
            s.s(null, 702, ThreeDsUtils.xorDecodeString("", 13, 16, 88))
            return 0
        }
    }

    open fun readHeader(bytes: ByteArray, offset: Int): Int {
        var bytesDecodedLength = 2
        var currentOffset = offset
        if (bytes.size - currentOffset < 2) {
            // 数据不足，头部尚未读完
            return currentOffset
        }
        tagByte = readUnsignedByte(bytes, currentOffset++)
        if ((tagByte and 0x1F) == 0x1F) {
            // 不支持多字节标签
            s.s(null, 305, ThreeDsUtils.xorDecodeString("", 29, 20, 57))
            return 0
        }
        val firstLengthOctet = readUnsignedByte(bytes, currentOffset++)
        // A tag and first length octet that are zero apart from bit 0x20, such as 00 00, mark the
        // element complete after two bytes without setting lengthKnown.
        complete = (tagByte and 0x20.inv()) == 0 && (firstLengthOctet and 0x20.inv()) == 0
        if (complete) {
            return currentOffset
        }
        if ((firstLengthOctet and 0x80) > 0) {
            // 长格式长度，长度字节数为 0 时表示不定长
            val lengthOfLen = (firstLengthOctet and 0x80.inv()).toByte()
            indefinite = (lengthOfLen == 0.toByte())
            if (indefinite) {
                lengthKnown = true
                return currentOffset
            }
            if (lengthOfLen > 4) {
                s.s(null, 446, ThreeDsUtils.xorDecodeString("", 49, 15, 49))
                return 0
            }
            length = 0
            // Returning the original offset makes the next call reread the tag byte too.
            if (currentOffset + lengthOfLen > bytes.size) {
                // 数据不足，长度字节尚未读完
                return offset
            }
            for (i in 0 until lengthOfLen) {
                length = length shl 8
                length = length or readUnsignedByte(bytes, currentOffset++)
                bytesDecodedLength++
            }
            // Four octets with the top bit set overflow Int to a negative value, which this check
            // catches.
            if (length < 0) {
                s.s(null, 446, ThreeDsUtils.xorDecodeString("", 49, 15, 49))
                return 0
            }
        } else
        // 短格式长度
        {
            length = firstLengthOctet
        }
        lengthKnown = true
        headerLength = bytesDecodedLength
        return currentOffset
    }

    @Throws(ProtocolException::class)
    open fun writeTo(output: BerEncoder) {
        output.writeBytes(content, expectedTag)
    }

    open fun encode(): ByteArray {
        val dos = BerEncoder()
        this.writeTo(dos)
        return dos.toEncodedBlock().buffer
    }

    @Throws(ProtocolException::class)
    open fun decode(bytes: ByteArray) {
        parse(bytes, 0)
        if (complete) {
            return
        }
        s.s(null, 447, ThreeDsUtils.xorDecodeString("", 0, 13, 124))
    }

    open fun onParsed() {}
}
