/*
 * Opens a recording file read-only and parses a header. The header is the "UXH264" magic, a
 * version that must be 1, four ints and two length-prefixed codec-config blocks. The reader then
 * looks for a 17-byte trailer at the end. dataEnd is the trailer's offset when the trailer
 * validates, otherwise the file size. The file pointer is then returned to where header parsing
 * stopped. header is null when a header check fails, but construction still succeeds. Any
 * exception during init closes the file and is rethrown.
 */
package app.recording

import com.uxcam.screenaction.log.Verbose
import eg.H264Header
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

class H264Reader(file: File) : Closeable {
    /**
     * The reader owns this handle and releases it in close().
     */
    val file = RandomAccessFile(file, "r")
    val header: H264Header?
    val dataEnd: Long

    init {
        val rawFile = this.file
        val parsedHeader: H264Header?
        val seekPos: Long

        try {
            parsedHeader = readHeader(rawFile)
            // Saved because locateTrailer seeks to the end of the file.
            seekPos = rawFile.filePointer
            val fileSize = rawFile.length()
            val trailer = locateTrailer(rawFile, fileSize, seekPos)
            header = parsedHeader
            // a flags a valid trailer and b holds the trailer's start offset.
            dataEnd = if (trailer.a) trailer.b else fileSize
            this.file.seek(seekPos)
        } catch (ex: Throwable) {
            // Closing here keeps the handle from leaking. A failure to close is only logged so
            // that the original exception still propagates.
            try {
                rawFile.close()
            } catch (ex2: IOException) {
                Verbose.debugW(
                    "Failed to close H264 reader after init error: ${ex2.message}",
                    Verbose.LogTag.SCREEN_RECORDING,
                )
            }
            throw ex
        }
    }

    override fun close() {
        file.close()
    }

    companion object {
        /**
         * The magic is 6 ASCII bytes and the end marker 5.
         */
        val h264Magic: ByteArray = "UXH264".toByteArray(Charsets.US_ASCII)
        val endMarker: ByteArray = "UXEND".toByteArray(Charsets.US_ASCII)

        @Throws(IOException::class)
        fun readHeader(f: RandomAccessFile): H264Header? {
            val magic = ByteArray(h264Magic.size)
            // readFully throws EOFException if the file is shorter than the magic.
            f.readFully(magic)
            if (!magic.contentEquals(h264Magic)) {
                kotlin.jvm.internal.s.w("Invalid H264 header magic")
                return null
            }

            // RandomAccessFile reads this 2-byte value big-endian, as it does the ints below.
            val version = f.readShort().toInt()
            if (version != 1) {
                kotlin.jvm.internal.s.w("Unsupported H264 header version: $version")
                return null
            }

            val width = f.readInt()
            val height = f.readInt()
            val frameRate = f.readInt()
            // The fourth int is read only to advance past it.
            f.readInt()
            val csd0Len = f.readInt()
            // Each length must lie in 0..65536 inclusive, so a negative length or one of 65537
            // rejects the header.
            if (csd0Len !in 0..65536) {
                kotlin.jvm.internal.s.w("Invalid csd0 length: $csd0Len")
                return null
            }
            val csd0 = ByteArray(csd0Len)
            // A zero length skips the read and leaves an empty array.
            if (csd0Len > 0) {
                f.readFully(csd0)
            }
            val csd1Len = f.readInt()
            if (csd1Len !in 0..65536) {
                kotlin.jvm.internal.s.w("Invalid csd1 length: $csd1Len")
                return null
            }
            val csd1 = ByteArray(csd1Len)
            if (csd1Len > 0) {
                f.readFully(csd1)
            }
            val result = H264Header()
            result.width = width
            result.height = height
            result.frameRate = frameRate
            result.csd0 = csd0
            result.csd1 = csd1
            return result
        }

        // Trailer layout: int size, long duration, then the end marker (17 bytes in total).
        @Throws(IOException::class)
        fun locateTrailer(
            f: RandomAccessFile,
            fileSize: Long,
            dataStart: Long,
        ): io.grpc.internal.f5_2 {
            val r = io.grpc.internal.f5_2()
            r.a = false
            r.b = 0L
            val trailerSize = 17L
            // Example: with dataStart 100 and fileSize 110 there is no room for 17 bytes, so no
            // trailer is reported.
            if (fileSize < dataStart + trailerSize) {
                return r
            }

            val metaOffset = fileSize - trailerSize
            f.seek(metaOffset)

            val expectedSize = f.readInt()
            val expectedDuration = f.readLong()
            val marker = ByteArray(endMarker.size)
            f.readFully(marker)
            if (!marker.contentEquals(endMarker)) {
                return r
            }

            // The size and duration must be non-negative. A size of 0 is accepted only with a
            // duration of 0, and the duration is capped.
            if (expectedSize >= 0 && expectedDuration >= 0) {
                if ((expectedSize != 0 || expectedDuration <= 0) &&
                    expectedDuration <= 2_592_000_000_000L
                ) {
                    val availableBytes = maxOf(0L, fileSize - dataStart)
                    // Example: with dataStart 100 and fileSize 1717, 1617 bytes are available, and
                    // 1617 / 16 = 101, so a size of up to 101 passes.
                    if (expectedSize.toLong() <= availableBytes / 16L) {
                        r.a = true
                        r.b = metaOffset
                    }
                }
            }
            return r
        }
    }
}
