/*
 * Reads a file, or a numbered series of files, as one byte stream by passing calls to a
 * BufferedInputStream held in stream. The constructor calls open, which closes any previous
 * stream, may put fileIndex into the path, and opens the result. When sequenced is set, read and
 * available call open again once the current stream has no bytes available, so reading moves on to
 * the next file. A failed open after the first file clears sequenced and sets stream to null,
 * which reads as end of data.
 */
package app.text

import app.util.StringJoins
import com.lorveza.bot.Activities.Splashs.SplashHelpers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.s

class SequencedFileInputStream @Throws(StreamOpenException::class) constructor(filePath: String) : InputStream() {
    /**
     * Null until an open succeeds, and again after a failed open past the first file; mark,
     * markSupported, reset and skip assert it is non-null.
     */
    var stream : InputStream? = null
    var path: String = filePath
    /**
     * Incremented each time open puts it into the path, so it is the index of the next file to
     * open.
     */
    var fileIndex: Int = 0
    var sequenced : Boolean = false
    init {
        open(path)
    }
    @Throws(IOException::class)
    override fun available(): Int {
        // Checks the current stream before reporting, so a drained file is replaced by the next
        // file in the sequence.
        if (sequenced && stream!!.available() == 0)
            open(path)
        return if ( stream != null ) stream!!.available() else 0
    }
    @Throws(IOException::class)
    override fun close() {
        if (stream != null) stream!!.close()
    }
    override fun mark(readLimit: Int) {
        stream!!.mark(readLimit)
    }
    override fun markSupported(): Boolean {
        return stream!!.markSupported()
    }
    @Throws(IOException::class)
    override fun read(): Int {
        // available may already have opened the next file; if that file is also empty, open is
        // called again here.
        if (sequenced && available() == 0)
            open(path)
        // A null stream, left by a failed open, reads as end of data.
        return if (stream != null) stream!!.read() else -1
    }
    @Throws(IOException::class)
    override fun read(b: ByteArray): Int {
        return read(b, 0, b.size)
    }
    @Throws(IOException::class)
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (off < 0 || off > b.size || len < 0 || off + len > b.size || off + len < 0) {
            s.t();return 0
        }

        if (len == 0) {
            return 0
        }

        // The first byte is read outside the try, so an IOException on it propagates, and end of
        // data before any byte returns -1.
        val c = read()
        if (c == -1) {
            return -1
        }
        b[off] = c.toByte()

        // i counts the bytes stored; an IOException after the first byte stops the loop and
        // returns the count so far, so len 4 with an error on the third byte returns 2.
        var i = 1
        try {
            while (i < len) {
                val r = read()
                if (r == -1) {
                    break
                }
                b[off + i] = r.toByte()
                i++
            }
        } catch (ee: IOException) {
        }

        return i
    }
    @Throws(IOException::class)
    override fun reset() {
        stream!!.reset()
    }
    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        // Skips only within the current file and does not move on to the next one.
        return stream!!.skip(n)
    }

    @Throws(StreamOpenException::class)
    fun open(filePath: String) {
        // A local copy, so the pattern kept in the path property is reused for every later file.
        var path = filePath

        try {
            stream?.close()
        }
        catch (e : IOException) {
            s.s(null,304,StringJoins.u(StringBuilder(),StringDecoder.xorDecodeString("",2154,20,47),path,""))
            return
        }

        // Substitute the current file index for the run of '?' characters
        val varLengthCheckPos = path.indexOf("")
        if (varLengthCheckPos > 0) {
            sequenced = true
            // Get length
            val varLengthPos = path.indexOf("")
            // Counts the consecutive '?' characters that start at varLengthPos.
            var varLengthLength = 0
            for (i in varLengthPos until path.length) {
                if (path[i] == '?') {
                    varLengthLength++
                } else {
                    break
                }
            }
            var varLengthValue = "" + fileIndex
            while (varLengthLength > varLengthValue.length) {
                varLengthValue = "" + varLengthValue
            }
            path = path.substring(0, varLengthPos) + varLengthValue + path.substring(varLengthPos + varLengthLength)
            // Incremented after the path is built, so the first file uses index 0 and fileIndex is
            // 1 afterwards.
            ++fileIndex
        }

        // fileIndex is 0 here only when nothing was put into the path, so this existence check
        // applies only to a single plain file.
        if (fileIndex == 0 && !File(path).exists()) {
            s.s(null,4,SplashHelpers.appendDecoded("",2180,17,2,StringBuilder().append(StringDecoder.xorDecodeString("",2174,6, 29)).append(path)))
            return
        }

        try {
            stream = BufferedInputStream(FileInputStream(path))
        } catch (e: IOException) {
            // Once the index has been put into the path, a file that fails to open ends the
            // sequence, and fileIndex goes back to the index that failed.
            if (fileIndex > 0) {
                stream = null
                sequenced = false
                --fileIndex
                return
            }
            s.s(null,4,SplashHelpers.appendDecoded("",2215,14,7,StringBuilder().append(StringDecoder.xorDecodeString("",2197,18, 0)).append(path)))
        }

    }

}
