/*
 * Wraps an OutputStream so that bytes written to it pass through the encoder held in `deflater`,
 * whose output reaches `deflaterOutput`. Each write feeds its input to `deflater.source` in slices
 * and pumps `deflater.read()` until that slice is consumed. Flush and close set a state on the
 * source and pump until it reaches an expected state with an empty bit writer. Subclasses can add
 * framing through writeHeader, writeTrailer and writeIntLittleEndian. The header is emitted once,
 * before the first data or at close, and the trailer only at close after the compressed data is
 * flushed.
 */
package app.text

import java.io.IOException
import java.io.OutputStream
import kotlin.jvm.internal.s
import nj.ErrorReporter

open class DeflateOutputStream : OutputStream {

    var deflaterOutput : ByteSink3? = null

    override fun write(b: ByteArray) {
        write(b,0,b.size)
    }

    /**
     * Only the low 8 bits of b are kept by toByte().
     */
    override fun write(b: Int) {
        write(byteArrayOf(b.toByte()),0,1)
    }

    var deflater : InflaterStream? = null

    @Throws(IOException::class)
    override fun close() {
        // A second close returns at once, so the trailer and the stream close happen at most once.
        if (closed)
            return

        // If nothing was ever written, the header is still emitted here, so an empty stream still
        // gets its framing.
        if (!finished)
            writeHeader()
        val deflate = deflater!!
        // Puts the source into state 1, then read() is pumped until the source reports state 2
        // with nothing left in its bit writer.
        deflate.source.state = 1
        while (true) {
            val source = deflate.source
            if (source.state == 2 && source.writer.isEmpty()) {
                deflate.sink.flush()

                // The trailer is written only after the compressed bytes are flushed to the sink,
                // so it follows all data.
                writeTrailer()

                deflaterOutput!!.flush()
                val output = deflaterOutput!!
                output.write(null, 0, 0)
                val stream = output.out
                // The underlying stream is closed only when ownsStream is set on the output.
                if (stream != null && output.ownsStream) {
                    stream.close()
                }
                closed = true
                return
            }
            deflate.read()
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        if (!closed) {
            val deflate = deflater!!
            // Puts the source into state 3 and pumps read() until it returns to state 0 with an
            // empty writer.
            deflate.source.state = 3
            while (true) {
                val source = deflate.source
                if (source.state == 0 && source.writer.isEmpty()) {
                    val buffer = deflate.buffer
                    val length = buffer.size
                    val writer = source.writer
                    // When the writer holds pending bits, appends an empty stored block: a 3-bit
                    // zero header, byte alignment, then length 0 and its 16-bit complement 65535,
                    // so the data so far ends on a byte boundary.
                    if (writer.pending > 0) {
                        writer.writeBits(0, 3)
                        source.writer.alignToByte()
                        source.writer.writeBits(0, 16)
                        source.writer.writeBits(65535, 16)
                    }
                    // Drains the writer's bytes into deflate.buffer, up to the buffer's size, and
                    // passes any drained bytes to the sink.
                    val count = source.writer.drain(buffer, 0, length)
                    if (count > 0) {
                        deflate.sink.write(deflate.buffer, 0, count)
                    }
                    deflate.sink.flush()
                    deflaterOutput!!.flush()
                    return
                }
                // A read of zero or less is tolerated only if the target state was already
                // reached; otherwise flush returns without flushing the sinks.
                if (deflate.read() <= 0) {
                    val current = deflate.source
                    if (current.state == 0 && current.writer.isEmpty()) {
                        continue
                    }
                    s.s(null, 199, StringDecoder.xorDecodeString("",24,28,38))
                    return
                }
            }
        }
        s.w(StringDecoder.xorDecodeString("",59,33,20))
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        if (closed) {
            s.w(StringDecoder.xorDecodeString("",0,33,69))
            return
        }

        // Rejects a negative offset and a range that runs past the end of b, returning without
        // writing anything.
        if (off < 0 || off + len > b.size) {
            ErrorReporter.report(StringDecoder.xorDecodeString("",33,26,121))
            return
        }

        // The header is written only once, before the first data, and finished records that.
        if (!finished) {
            writeHeader()
            finished = true
        }

        val deflate = deflater!!
        var totalLen = len
        var pos = off
        var counter = 0
        val countIncrease = 1000
        // Feed the input in chunks of at most 1000 bytes
        while (totalLen > 0) {
            // Example: a len of 2500 is fed as slices of 1000, 1000 and 500 bytes, each consumed
            // fully before the next one is set.
            if (totalLen < countIncrease) {
                counter = totalLen
            } else {
                counter = countIncrease
            }
            deflate.apply {
                source.apply {
                    input = b
                    start = pos
                    pos += counter
                    end = pos
                }
            }
            // Pumps read() until the slice window is empty and the writer has nothing buffered; a
            // non-positive read while work remains ends the write early.
            while (!(deflate.source.end - deflate.source.start == 0 && deflate.source.writer.isEmpty())) {
                val i = deflate.read()
                if (i <= 0) {
                    if (deflate.source.end - deflate.source.start == 0 && deflate.source.writer.isEmpty()) {
                        continue
                    } else {
                        s.w(StringDecoder.xorDecodeString("",0,24,117))
                        return
                    }
                }
            }
            totalLen -= counter;

        }
    }

    constructor(out: OutputStream) {
        deflaterOutput = ByteSink3(out, null)
        deflater = InflaterStream(deflaterOutput!!)
        finished = false
        closed = false;
    }

    var finished = false
    var closed = true;

    constructor() : super() {
        finished = false
        deflaterOutput = null
        deflater = null
        closed = false
    }

    @Throws(IOException::class)
    open fun writeHeader() {

    }

    @Throws(IOException::class)
    open fun writeTrailer() {

    }

    /**
     * Writes the four bytes of v least significant first, so 0x12345678 goes out as 78 56 34 12,
     * straight to the sink rather than through the compressor.
     */
    @Throws(IOException::class)
    open fun writeIntLittleEndian(v: Int) {

        val deflate = deflater!!
        deflate.sink.writeByte(v.toByte())
        deflate.sink.writeByte((v shr 8).toByte())
        deflate.sink.writeByte((v shr 16).toByte())
        deflate.sink.writeByte((v shr 24).toByte())
    }


}
