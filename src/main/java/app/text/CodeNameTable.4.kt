package app.text

import androidx.core.provider.b_2

object CodeNameTable {

    lateinit var name23: String
    lateinit var name24: String
    lateinit var name25: String
    lateinit var name29: String
    lateinit var name30: String
    lateinit var name256: String
    lateinit var name257: String
    lateinit var name258: String
    lateinit var name259: String
    lateinit var name260: String

    lateinit var rawBytes: ByteArray

    /** Returns the stored name for a known code, otherwise a decoded label followed by the code. */
    fun describeCode(single: Int): String {
        return when (single) {
            256 -> name256
            257 -> name257
            258 -> name258
            259 -> name259
            260 -> name260
            23 -> name23
            24 -> name24
            25 -> name25
            29 -> name29
            30 -> name30
            else -> b_2.p(StringBuilder(), StringDecoder.xorDecodeString("", 1548, 27, 15), single)
        }
    }

    /** Joins two arrays; when either is empty the other one is returned as is. */
    fun concatBytes(head: ByteArray, tail: ByteArray): ByteArray {
        return when {
            tail.size == 0 -> head
            head.size == 0 -> tail
            else -> {
                val merged = ByteArray(head.size + tail.size)
                java.lang.System.arraycopy(head, 0, merged, 0, head.size)
                java.lang.System.arraycopy(tail, 0, merged, head.size, tail.size)
                merged
            }
        }
    }
}
