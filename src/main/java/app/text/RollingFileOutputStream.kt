/*
 * Sends written bytes to a file through a buffered stream and, when maxSize is positive, moves to
 * another file once the current one holds maxSize bytes. The constructor opens the first target
 * through openFile, and every write path ends in out. bytesWritten is raised by the write methods,
 * checked against maxSize, and reset to zero by openFile each time it swaps out.
 */
package app.text

import app.util.StringJoins
import com.lorveza.bot.Activities.Splashs.SplashHelpers
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.jvm.internal.s

/**
 * Writes to a file and, when maxSize is positive, switches to a new file
 * each time maxSize bytes have been written.
 */
class RollingFileOutputStream @Throws(StreamException::class) constructor(
    var fileName: String,
    var maxSize: Long,
    var overwrite: Boolean
) : OutputStream() {

    /**
     * Current target, replaced by openFile; write, flush and close use it with !!, so they rely on
     * openFile having set it.
     */
    var out: OutputStream? = null
    /**
     * Bytes in the current file since openFile last reset it; compared with maxSize only when
     * maxSize is positive.
     */
    var bytesWritten: Long = 0
    var fileIndex = 0

    init {
        openFile(fileName)
    }

    @Throws(IOException::class)
    override fun close() {
        // Closes only the current file; files left behind on rollover were already closed by
        // openFile.
        out!!.close()
    }

    @Throws(IOException::class)
    override fun flush() {
        out!!.flush()
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray?, off: Int, len: Int) {
        // The off + len < 0 test catches Int overflow, where off and len are each in range but
        // their sum wraps negative.
        if (off < 0 || off > b!!.size || len < 0 || off + len > b.size || off + len < 0) {
            s.t()
            return
        }
        if (len == 0) {
            return
        }
        var remaining = len
        var offset = off
        while (remaining > 0) {
            // Each round writes only what fits before maxSize. With maxSize 100, bytesWritten 90
            // and len 25, the first round writes 10 and rolls, then the second writes 15. With
            // maxSize zero or less, one round writes everything.
            val canWriteThisRound = if (maxSize > 0) Math.min(
                remaining.toLong(), maxSize - bytesWritten
            ).toInt() else remaining
            out!!.write(b, offset, canWriteThisRound)
            offset += canWriteThisRound
            remaining -= canWriteThisRound
            bytesWritten += canWriteThisRound.toLong()
            if (maxSize > 0 && bytesWritten >= maxSize) {
                openFile(fileName)
            }
        }
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray?) {
        // Goes through the chunked write so whole-array writes roll over too.
        write(b, 0, b!!.size)
    }

    @Throws(StreamException::class)
    override fun write(b: Int) {
        // Single-byte writes roll before writing, so a byte never lands in a file that is already
        // full.
        if (maxSize > 0 && bytesWritten >= maxSize) {
            openFile(fileName)
        }
        try {
            out!!.write(b)
        } catch (e: IOException) {
            val err = StringJoins.appendTwo(
                StringBuilder().append(
                    StringDecoder.xorDecodeString("",
                        2134,
                        20,
                        83)
                ), fileName, ""
            )
            s.s(null, 3, err)
            return
        }
        bytesWritten++
    }

    @Throws(StreamException::class)
    fun openFile(name: String) {
        try {
            val stream = out
            if (stream != null) {
                // Closing the buffered stream first pushes its pending bytes to the old file.
                stream.close()
            }
        } catch (e: IOException) {
            val err = StringJoins.u(StringBuilder(),
                StringDecoder.xorDecodeString("",
                    2049,
                    20,
                    107), name, "")
            s.s(null, 304, err)
            // This return skips the reset below, so bytesWritten and out keep their old values.
            return
        }
        bytesWritten = 0
        var fileName: String = name
        var foundDigits = 0
        if (maxSize > 0 && name.indexOf("") > 0) {
            foundDigits = 0

            // count the '?' placeholder characters
            var index = name.indexOf("")
            while (index < name.length && name[index] == '?') {
                index++
                foundDigits++
            }

            // create new file name
            var indexString = "" + fileIndex
            while (indexString.length < foundDigits) {
                indexString = "" + indexString
            }

            // replace the placeholders
            fileName = (fileName.substring(0, name.indexOf(""))
                    + indexString
                    + fileName.substring(name.indexOf("") + foundDigits))
            fileIndex++
        }
        val exists = File(fileName).exists()
        // With overwrite false, an existing file is refused and the method returns before out is
        // replaced.
        if (!overwrite && exists) {
            val err = SplashHelpers.appendDecodedString("",
                2075,
                39,
                31,
                StringBuilder()
                    .append(StringDecoder.xorDecodeString("",
                        2069,
                        6,
                        107)).append(fileName))
            s.s(null, 8, err)
            return
        }
        try {
            // The single-argument FileOutputStream truncates an existing file, which is why the
            // overwrite check comes first.
            out = BufferedOutputStream(FileOutputStream(fileName))
        } catch (e: IOException) {
            val err = StringJoins.u(StringBuilder(),
                StringDecoder.xorDecodeString("",
                    2114,
                    20,
                    80), fileName, "")
            s.s(null, 3, err)
        }
    }
}
