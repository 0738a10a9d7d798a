package app.text

import kotlin.jvm.internal.s

open class ByteStream(bytes: ByteArray) : ByteStream2(bytes) {

    fun readLongChecked(): Long {
        val n = readPackedLong(null).toInt()
        val index = intArrayOf(0)
        val v = readPackedLong(index)
        // The value read without a counter must match the count reported for the second read
        if (n == index[0]) {
            return v
        }
        s.s(null, -1, StringDecoder.decode("", 4607, 52, 32))
        return 0L
    }
}
