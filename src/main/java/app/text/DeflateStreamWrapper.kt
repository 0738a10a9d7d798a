/*
 * Passes byte chunks placed in pendingInput through a stream format picked by level and hands each
 * produced block to the listener, also adding it to checksum when computeChecksum is set.
 * flushOutput writes pending bytes into an output stream built lazily over an in-memory buffer and
 * emits what that buffer holds. processData appends input to inputBuffer, builds an input stream
 * over it on first use and drains it. Streams and buffers persist across calls, and level is read
 * only when one of them is created, so it must be set before the first call.
 */
package app.text

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream

import kotlin.jvm.internal.s

class DeflateStreamWrapper(first: Any?, second: Any?) : BaseConnection(second) {
    var chunkBuffer: ChunkBuffer2? = null
    /**
     * Clamped to 1..6 in wrapOutput to pick one of the deflater's level tables; defaults to 4.
     */
    var compressionLevel: Int
    var computeChecksum: Boolean
    var inputBuffer: PendingBuffer? = null
    var inputStream: InflateInputStream? = null
    var outputBuffer: ByteArrayOutputStream? = null
    var outputStream: OutputStream? = null
    /**
     * Values 2, 1 and 0 each choose a stream type in wrapOutput and processData.
     */
    var level: Int = 0
    /**
     * Input for the next flushOutput or processData call, cleared once consumed.
     */
    var pendingInput: ByteArray? = null
    var checksum: ByteBuilder
    var listener: DataListener? = null

    init {
        computeChecksum = false
        checksum = ByteBuilder()
        compressionLevel = 4
    }

    @Throws(ProtocolException::class)
    fun flushOutput(close: Boolean) {
        try {
            // The stream is created over outputBuffer on the first call and again on the first
            // call after a close.
            if (outputStream == null) {
                if (outputBuffer == null) {
                    outputBuffer = ByteArrayOutputStream()
                }
                outputStream = wrapOutput(outputBuffer!!)
            }
            if (pendingInput != null) {
                if (pendingInput!!.size > 0) {
                    outputStream!!.write(pendingInput!!, 0, pendingInput!!.size)
                    pendingInput = null
                }
            }
            // Closing before reading outputBuffer means anything the stream writes on close is
            // part of this call's output.
            if (close) {
                outputStream!!.flush()
                outputStream!!.close()
                outputStream = null
            }
            // All bytes written into outputBuffer since its last reset go out as one block.
            val byteArray: ByteArray = outputBuffer!!.toByteArray()
            if (byteArray != null && byteArray.size > 0) {
                if (computeChecksum) {
                    checksum.append(byteArray)
                }
                listener?.onWritten(byteArray)
            }
            // After a close the buffer is dropped so the next call starts a new stream on a new
            // buffer; otherwise it is reset and reused.
            if (close) {
                outputBuffer = null
            } else {
                outputBuffer!!.reset()
            }
        } catch (e: IOException) {
            s.q(ProtocolException.messageOf(e), e)
        }
    }

    /**
     * Returns null for a level outside 0..2; otherwise clears the sink flag and, when the
     * deflater's input source is an InflateState, selects levels[n-1] with n clamped, e.g.
     * compressionLevel 9 uses levels[5] and 0 uses levels[0].
     */
    fun wrapOutput(stream: OutputStream): OutputStream? {
        var deflateOutputStream: DeflateOutputStream? = null
        if (level == 2) {
            deflateOutputStream = GzipOutputStream(stream, "", null)
        } else if (level == 1) {
            deflateOutputStream = RawDeflateOutputStream(stream)
        } else if (level == 0) {
            deflateOutputStream = DeflateOutputStream(stream)
        }
        if (deflateOutputStream != null) {
            val sink: OutputSink? = deflateOutputStream.deflaterOutput
            if (sink != null) {
                sink.flag = false
            }
            var n: Int = compressionLevel
            val deflaterInputSource: CompressionState? = deflateOutputStream.deflater!!.inputSource
            if (deflaterInputSource is InflateState) {
                val inflateState: InflateState = deflaterInputSource
                if (n < 1) {
                    n = 1
                }
                if (n > 6) {
                    n = 6
                }
                inflateState.currentTable = inflateState.levels[n - 1]
            }
        }
        return deflateOutputStream
    }

    @Throws(ProtocolException::class)
    fun processData() {
        try {
            if (inputBuffer == null) {
                inputBuffer = PendingBuffer()
            }
            // Chunk buffer type follows level like the input stream below: 2 and 1 get their own
            // types, anything else ChunkBuffer2.
            if (chunkBuffer == null) {
                val i: Int = level
                chunkBuffer = if (2 == i) {
                    ChunkBuffer3()
                } else if (1 == i) {
                    ChunkBuffer4()
                } else {
                    ChunkBuffer2()
                }
            }
            // While the chunk buffer reports pending bytes it reads the input first; if still
            // pending afterward, it has taken all of this input and nothing is decoded this call,
            // else the bytes from the returned offset go to inputBuffer.
            if (chunkBuffer!!.pending != 0) {
                val offset: Int = chunkBuffer!!.read(pendingInput!!, 0, pendingInput!!.size)
                if (chunkBuffer!!.pending != 0) {
                    pendingInput = null
                    return
                }
                inputBuffer!!.buffer
                    .append(pendingInput!!, offset, pendingInput!!.size)
                pendingInput = null
            }
            if (pendingInput != null && pendingInput!!.size > 0) {
                inputBuffer!!.buffer
                    .append(pendingInput!!)
                pendingInput = null
            }
            // Built once over the shared inputBuffer, so later calls only append to that buffer
            // and read more from the same stream.
            if (inputStream == null) {
                val source: PendingBuffer = inputBuffer!!
                var stream: InflateInputStream? = null
                try {
                    val mode: Int = level
                    if (mode == 2) {
                        stream = PushbackChunkReader(source)
                    } else if (mode == 1) {
                        val rawStream = LenientInputStream(source, false)
                        stream = rawStream
                        rawStream.lenient = true
                    } else if (mode == 0) {
                        stream = InflateInputStream(source)
                    }
                    if (stream != null) {
                        stream.closeSource = false
                    }
                } catch (ex: IOException) {
                    val messageOf: String = ProtocolException.messageOf(ex)
                    val codeOf: Int = ProtocolException.codeOf(ex)
                    throw ProtocolException(ex, codeOf, messageOf)
                }
                inputStream = stream
                stream!!.allowEmpty = true
                stream.atEnd = true
            }
            // Drains in 1 MiB reads while bytes are available; each read is copied to its exact
            // length so listeners and checksum never see leftover bytes from an earlier, longer
            // read.
            val buffer = ByteArray(1048576)
            while (inputStream!!.available() > 0) {
                val read: Int = inputStream!!.read(buffer, 0, buffer.size)
                if (read <= 0) {
                    break
                }
                if (read <= 0) {
                    continue
                }
                val copy = buffer.copyOf(read)
                if (computeChecksum) {
                    checksum.append(copy)
                }
                listener?.onData(copy)
            }
            // When a mark is set, the bytes before it are deleted and the mark reset to -1,
            // keeping inputBuffer from growing across calls.
            if (inputBuffer!!.buffer.size > 0) {
                if (inputBuffer!!.mark >= 0) {
                    inputBuffer!!.buffer.deleteRange(0, inputBuffer!!.mark)
                    inputBuffer!!.mark = -1
                }
            }
        } catch (e: IOException) {
            val messageOf2: String = ProtocolException.messageOf(e)
            s.s(
                e,
                ProtocolException.codeOf(e),
                messageOf2
            )
        }
    }

    /**
     * Errors are dropped when no listener is set.
     */
    override fun onError(code: Int, message: String) {
        if (listener != null) {
            listener!!.onError(code, message)
        }
    }

    companion object {
        /**
         * Has the value 0, which makes level choose DeflateOutputStream in wrapOutput and
         * InflateInputStream in processData.
         */
        const val MODE_NONE = 0
    }
}
