package app.text

import android.support.v4.media.a_2
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.s

// Lookups that map numeric codes and names to their constant strings,
// plus a byte-array concatenation helper.
object CodeNameTable {
    lateinit var name256: String
    lateinit var name257: String
    lateinit var name258: String
    lateinit var name259: String
    lateinit var name260: String

    lateinit var name25: String
    lateinit var name24: String
    lateinit var name23: String

    lateinit var name29: String
    lateinit var name30: String
    lateinit var rawBytes: ByteArray
    lateinit var labelText: String
    lateinit var codeLabel1025: String
    lateinit var codeLabel1281: String
    lateinit var codeLabel1537: String
    lateinit var codeLabel1027: String
    lateinit var codeLabel1283: String
    lateinit var codeLabel1539: String
    lateinit var codeLabel2052: String
    lateinit var codeLabel2053: String
    lateinit var codeLabel2054: String
    lateinit var codeLabel2055: String
    lateinit var codeLabel2056: String
    @JvmStatic
    fun nameOf(code: Int): String {
        return when (code) {
            1025 -> codeLabel1025
            1281 -> codeLabel1281
            1537 -> codeLabel1537
            1027 -> codeLabel1027
            1283 -> codeLabel1283
            1539 -> codeLabel1539
            2052 -> codeLabel2052
            2053 -> codeLabel2053
            2054 -> codeLabel2054
            2055 -> codeLabel2055
            2056 -> codeLabel2056
            else -> androidx.compose.runtime.b_2.i(code, "")
        }
    }

    @JvmStatic
    fun codeOf(name: String): Int {
        if (name.equals(name256, ignoreCase = true)) return 256
        if (name.equals(name257, ignoreCase = true)) return 257
        if (name.equals(name258, ignoreCase = true)) return 258
        if (name.equals(name259, ignoreCase = true)) return 259
        if (name.equals(name260, ignoreCase = true)) return 260
        if (name.equals(name23, ignoreCase = true)) return 23
        if (name.equals(name24, ignoreCase = true)) return 24
        if (name.equals(name25, ignoreCase = true)) return 25
        if (name.equals(name29, ignoreCase = true)) return 29
        if (name.equals(name30, ignoreCase = true)) return 30

        s.e(0, a_2.t(StringBuilder(), StringDecoder.xorDecodeString("", 1528, 20, 96), name))
        return 0
    }

    // Simple helper for concatenating three byte segments
    @JvmStatic
    fun concatBytes(first: ByteArray, second: ByteArray, third: ByteArray): ByteArray {
        val out = ByteArray(first.size + second.size + third.size)
        System.arraycopy(first, 0, out, 0, first.size)
        System.arraycopy(second, 0, out, first.size, second.size)
        System.arraycopy(third, 0, out, first.size + second.size, third.size)
        return out
    }
}
