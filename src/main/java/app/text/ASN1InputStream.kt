/*
 * Serves reads from a ChunkBuffer that is topped up in fixed-size chunks from a wrapped source
 * stream. The bulk read loop returns whatever the buffer yields, returns -1 once the buffer is
 * empty, and otherwise calls fill to append the next chunk and tries again. readBytes takes a
 * different path: it aligns the buffer's bit reader to a byte boundary, drains what that reader
 * holds, then reads any remaining bytes one at a time directly from the source. Both paths add to
 * bytesRead, and the single-byte read and skip are built on the bulk read.
 */
package app.text

import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.s
import nj.ErrorReporter

open class ASN1InputStream : InputStream {
    @JvmField
    var bytesRead: Long = 0

    @JvmField
    var source: InputStream? = null
    @JvmField
    var oneByte = ByteArray(1)

    @JvmField
    var buffer: ChunkBuffer? = null
    @JvmField
    var lastRead: Int = 0
    /**
     * Staging array for fill, so one fill appends at most chunk.size bytes (0x1000 by default).
     */
    @JvmField
    var chunk: ByteArray = ByteArray(0x1000)
    @JvmField
    var closed: Boolean = false
    @JvmField
    var closeSource = false
    /**
     * When set, read returns 0 after a fill that added nothing instead of looping again.
     */
    @JvmField
    var allowEmpty = false
    /**
     * When set, fill returns 0 quietly when the source yields no bytes.
     */
    @JvmField
    var atEnd = false

    constructor(stream: InputStream) {
        source = stream
        buffer = ChunkBuffer()
    }

    // Wraps an existing buffer and uses a chunk buffer of the given size.
    constructor(stream: InputStream, buf: ChunkBuffer, chunkCapacity: Int) {
        source = stream
        buffer = buf
        chunk = ByteArray(chunkCapacity)
        closed = false
    }

    /**
     * Returns 1 while buffered data remains, otherwise 0.
     */
    override fun available(): Int {
        if (closed) {
            s.w(StringDecoder.xorDecodeString("", 0, 32, 28))
            return 0
        }

        // Signals only whether buffered data remains, not how many bytes are available.
        return if (buffer!!.isEmpty()) 0 else 1
    }

    /**
     * Close the stream.
     */
    override fun close() {
        if (closed) return
        // finish does nothing here and runs only when the buffer is already empty.
        if (buffer!!.isEmpty()) finish()
        // The source is closed only after setCloseSource(true).
        if (closeSource) source!!.close()
        closed = true
    }

    /**
     * Read data from the stream.
     */
    override fun read(bytes: ByteArray, offset: Int, length: Int): Int {
        if (closed) {
            s.w(StringDecoder.xorDecodeString("", 62, 32, 95))
            return 0
        }

        if (offset < 0 || offset + length > bytes.size) {
            ErrorReporter.report(StringDecoder.xorDecodeString("", 94, 26, 34))
            return 0
        }

        while (true) {
            val result = buffer!!.readInto(bytes, offset, length)

            if (result > 0) return result
            // An empty buffer is treated as end of stream.
            if (buffer!!.isEmpty()) return -1
            if (!buffer!!.hasMore()) {
                s.s(null, 199, StringDecoder.xorDecodeString("", 120, 15, 123))
                return 0
            }

            try {
                val filled = fill()

                if (filled == 0 && allowEmpty) return 0
            } catch (e: ProtocolException) {
                if (result > 0) return result
                throw e
            }
        }
    }

    /**
     * Skip data in the stream.
     */
    override fun skip(count: Long): Long {
        val buf = ByteArray(1000)
        var remaining = count

        do {
            // Skips in steps of at most 1000 bytes; for example, skip(2500) reads 1000, 1000 and
            // 500, and stops early if a read returns 0 or less.
            val toRead = if (remaining > buf.size) buf.size.toLong() else remaining
            val read = read(buf, 0, toRead.toInt())
            if (read <= 0) break
            remaining -= read
        } while (remaining != 0L)

        // Returns the number of bytes actually skipped, which can be less than count.
        return count - remaining
    }

    /**
     * Read the next chunk from the source and append it to the buffer.
     */
    fun fill(): Int {
        val read = source!!.read(chunk, 0, chunk.size)
        lastRead = read
        bytesRead += read
        if (atEnd && read <= 0) return 0
        if (read < 0) {
            s.s(null, 150, StringDecoder.xorDecodeString("", 117, 27, 127))
            return 0
        }
        // Only non-negative counts get here, so exactly the bytes read are appended.
        if (read > -1) buffer!!.append(chunk, 0, read)
        return lastRead
    }

    open fun finish() {}

    // Aligns the bit reader to a byte boundary, takes what it still holds,
    // and reads the rest directly from the source.
    fun readBytes(count: Int): ByteArray? {
        val res = ByteArray(count)
        var avail = count
        // Takes from the bit reader no more than it currently holds.
        if (count > buffer!!.bitReader.available()) {
            avail = buffer!!.bitReader.available()
        }
        val bytes = ByteArray(avail)
        val bb = buffer!!.bitReader
        // Shifts out the bits of the partly consumed byte and clears the low three bits of
        // bitOffset; for example, bitOffset 13 shifts bits right by 5 and becomes 8.
        bb.bits = bb.bits shr (bb.bitOffset and 7)
        bb.bitOffset = bb.bitOffset and 0xfff8

        bb.readBytes(bytes, 0, avail)
        System.arraycopy(bytes, 0, res, 0, avail)
        var offset = avail
        if (offset < count) {
            // Fills the rest byte by byte from the source; end of input throws, and an IOException
            // makes the method return null.
            while (offset < count) {
                try {
                    val value = source!!.read()
                    bytesRead++
                    if (value == -1) {
                        throw ProtocolException(null, 127, StringDecoder.xorDecodeString("", 201, 34, 30))
                    }
                    res[offset] = value.toByte()
                } catch (ex: IOException) {
                    s.s(null, 127, StringDecoder.xorDecodeString("", 235, 34, 54))
                    return null
                }
                offset++
            }
        }
        return res
    }

    override fun read(): Int {
        // The mask keeps byte 0xFF as 255 so it is not mistaken for end of stream.
        return if (read(oneByte, 0, 1) > 0) oneByte[0].toInt() and 0xff else -1
    }

    fun setCloseSource(flag: Boolean) {
        closeSource = flag
    }

    /**
     * Reads little-endian, with the first byte least significant; for example, bytes 0x01, 0x02
     * give 0x0201 = 513.
     */
    fun bytesToInt(bytes: ByteArray, offset: Int, length: Int): Int {
        var value = 0
        for (i in length - 1 downTo 0) {
            value = (value shl 8) + (bytes[offset + i].toInt() and 0xff)
        }
        return value
    }
}
