/*
 * A growable byte buffer with one cursor, position, and a limit that marks how many bytes hold
 * data. Reads check against limit through requireAvailable and advance position. Writes first grow
 * the array through ensureCapacity, store at position, then advance both position and limit.
 * Multi-byte integers are encoded and decoded by the Codec2 that newCodec returns, so a subclass
 * can change how they are laid out.
 */
package app.text

import java.nio.charset.Charset
import kotlin.jvm.internal.s

open class ByteStream2 {
    @JvmField
    var buffer: ByteArray = ByteConstants.EMPTY_BYTES
    @JvmField
    var limit = 0
    /**
     * newCodec is open and runs during construction, so an override runs before the subclass's own
     * fields are initialised.
     */
    var codec: Codec2 = newCodec()
    @JvmField
    var position = 0

    constructor() {}

    constructor(data: ByteArray, offset: Int, length: Int) : this() {
        setBuffer(data, offset, length)
    }

    constructor(data: ByteArray) : this(data, 0, data.size)

    /**
     * Allocates size bytes but resets limit to 0, so nothing is readable until bytes are written.
     */
    constructor(size: Int) : this(ByteArray(size)) {
        limit = 0
    }

    open fun clear() {
        buffer = ByteConstants.EMPTY_BYTES
        limit = 0
        position = 0
    }

    /**
     * Builds a new array without the range; for example, size 10, offset 2 and count 3 keep bytes
     * 0–1 and 5–9 in 7 bytes, with position and limit both set to 7.
     */
    fun deleteRange(offset: Int, count: Int) {
        if (offset + count <= buffer.size) {
            val trimmed = ByteArray(buffer.size - count)
            if (offset > 0) {
                System.arraycopy(buffer, 0, trimmed, 0, offset)
            }
            System.arraycopy(
                buffer,
                offset + count,
                trimmed,
                offset,
                trimmed.size - offset
            )
            buffer = trimmed
            position = trimmed.size
            limit = trimmed.size
            return
        }
        s.s(null, 0, "")
    }

    /**
     * Grows only to the exact size needed and copies just the first position bytes; for example,
     * position 6, size 8 and count 4 give a 10-byte array.
     */
    fun ensureCapacity(count: Int) {
        val newLen = position + count
        val current = buffer
        val shortfall = newLen - current.size
        if (shortfall > 0) {
            val grown = ByteArray(current.size + shortfall)
            System.arraycopy(buffer, 0, grown, 0, position)
            buffer = grown
        }
    }

    fun getBuffer(): ByteArray {
        return buffer
    }

    fun peekFrom(offset: Int): ByteArray {
        return ByteUtils.copyRange(buffer, offset, limit - offset)
    }

    fun remaining(): Int {
        return limit - position
    }

    fun requireAvailable(count: Int) {
        if (position + count <= limit) {
            return
        }
        s.s(null, 0, EncodedStrings.decode("", 0, 17, 50))
    }

    fun readByte(): Byte {
        requireAvailable(1)
        val current = buffer
        val index = position
        position = index + 1
        return current[index]
    }

    fun readInt(): Int {
        return readUnsigned(4).toInt()
    }

    fun readShort(): Short {
        return readUnsigned(2).toShort()
    }

    fun readBytes(count: Int): ByteArray {
        requireAvailable(count)
        val result = ByteArray(count)
        // Copies at most the bytes left before limit, and any rest of result stays zero.
        val min = Math.min(limit - position, count)
        System.arraycopy(buffer, position, result, 0, min)
        position += min
        return result
    }

    fun readBitString(): ByteArray? {
        // The prefix counts bits, and the division rounds up; for example, 9 bits read 2 bytes.
        return this.readBytes((readInt() + 7) / 8)
    }

    fun readCString(): String? {
        var i = position
        // Scans to the first zero byte or to limit, decodes with the platform default charset, and
        // moves position past the terminator.
        while (i < limit && buffer[i] != 0.toByte()) {
            i++
        }
        if (i <= limit) {
            val text = String(buffer, position, i - position, Charset.defaultCharset())
            position = i + 1
            return text
        }
        s.s(null, 0, EncodedStrings.decode("", 17, 42, 20))
        return null
    }

    fun readLengthPrefixed(): ByteArray? {
        return readBytes(readInt())
    }

    fun readString(): String? {
        return String(readBytes(readInt()), Charset.defaultCharset())
    }

    fun readRemaining(): ByteArray? {
        return readBytes(limit - position)
    }

    fun readUInt24(): Int {
        return readUnsigned(3).toInt()
    }

    fun readUInt16(): Int {
        // Masking keeps only the low 16 bits, so the result falls between 0 and 65535.
        return (readUnsigned(2) and 0xFFFF).toInt()
    }

    fun readUnsigned(count: Int): Long {
        requireAvailable(count)
        // Byte order comes from the codec, not from this class.
        val value = codec.readUnsigned(buffer, position, count)
        position += count
        return value
    }

    fun appendByte(b: Byte) {
        ensureCapacity(1)
        val current = buffer
        val index = position
        position = index + 1
        current[index] = b
        limit++
    }

    open fun newCodec(): Codec2 {
        return DefaultCodec()
    }

    fun writeByte(value: Int) {
        appendByte(value.toByte())
    }

    /**
     * limit grows by len no matter where position sits.
     */
    fun writeBytes(source: ByteArray, start: Int, len: Int) {
        ensureCapacity(len)
        System.arraycopy(source, start, buffer, position, len)
        position += len
        limit += len
    }

    fun writeAll(data: ByteArray?) {
        writeBytes(data!!, 0, data.size)
    }

    fun writeCString(s: String?) {
        // Bytes are encoded with the platform default charset, and writing stops at the first zero
        // byte inside the string.
        val bytes = s!!.toByteArray(Charset.defaultCharset())
        var i = 0
        while (i < bytes.size && bytes[i] != 0.toByte()) {
            i++
        }
        writeBytes(bytes, 0, i)
        if (i == bytes.size) {
            appendByte(0)
        }
    }

    fun writeShort(value: Short) {
        writeUnsigned(value.toLong(), 2)
    }

    fun writeUInt16(value: Int) {
        writeUnsigned(value.toLong(), 2)
    }

    /**
     * Writes in place at offset without growing the buffer or moving position or limit.
     */
    fun writeUInt16At(offset: Int, value: Long) {
        codec.writeUnsigned(value, buffer, offset, 2)
    }

    fun writeUInt24(value: Int) {
        writeUnsigned(value.toLong(), 3)
    }

    fun writeUInt32(value: Int) {
        writeUnsigned(value.toLong(), 4)
    }

    fun writeUnsigned(key: Long, byteCount: Int) {
        ensureCapacity(byteCount)
        codec.writeUnsigned(key, buffer, position, byteCount)
        position += byteCount
        limit += byteCount
    }

    /**
     * A whole-array request shares source without copying, while a partial range is copied;
     * position is left unchanged.
     */
    fun setBuffer(source: ByteArray, pos: Int, len: Int) {
        if (pos == 0 && len == source.size) {
            buffer = source
            limit = source.size
            return
        }
        buffer = ByteUtils.copyRange(source, pos, len)
        limit = buffer.size
    }

    fun skip(count: Int) {
        // Moves position without checking limit; only the next read checks it.
        position += count
    }

    fun toByteArray(): ByteArray {
        // When the data fills the array, the backing array itself is returned, so later writes can
        // change it.
        return if (limit == buffer.size) buffer else ByteUtils.copyRange(buffer, 0, limit)
    }
}
