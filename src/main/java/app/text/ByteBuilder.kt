/*
 * Growable byte buffer: content lives in buffer[0, size), appends grow the array to about a
 * quarter more than needed, and deleteRange shifts the tail left in place. setBytes and put may
 * swap in a fresh array, while reset and setCapacity bring the array back to capacity length.
 * Static helpers in the companion compare and search plain byte arrays without touching any
 * instance.
 */
package app.text

import kotlin.jvm.internal.SnapshotResult

class ByteBuilder {
    /**
     * Backing array; only indexes below size hold content, and its length may exceed both size and
     * capacity.
     */
    var buffer: ByteArray
    var size = 0
    var charset: String? = null
    /**
     * Length that reset restores the array to; setBytes and the append methods never change it.
     */
    var capacity: Int = 0

    constructor(initialCapacity: Int) {
        buffer = ByteArray(initialCapacity)
        this.capacity = initialCapacity
    }

    constructor(bytes: ByteArray, offset: Int, length: Int) : this(256) {
        setBytes(bytes, offset, length)
    }

    constructor() : this(256)

    override fun toString(): String {
        // Decodes with the platform default charset, whereas decode uses the charset field.
        return String(buffer, 0, size)
    }

    fun setCapacity(i: Int) {
        this.capacity = i

        // Resetting right away drops the content and reallocates when the array length differs
        // from the new capacity.
        reset()
    }

    fun setBytes(bytes: ByteArray): ByteBuilder {
        return setBytes(bytes, 0, bytes.size)
    }

    fun setBytes(bytes: ByteArray, offset: Int, length: Int): ByteBuilder {
        // Copies in place only when the array is strictly longer; an equal or larger length gets
        // an exact-size copy, so the next append will have to grow it.
        if (buffer.size > length) {
            System.arraycopy(bytes, offset, buffer, 0, length)
        } else {
            buffer = ByteUtils.copyBytes(bytes, offset, length)
        }

        this.size = length

        return this
    }

    fun deleteRange(start: Int, end: Int): ByteBuilder {
        // Invalid or empty ranges are ignored. For size 10, deleteRange(2, 5) moves the 5 bytes
        // from index 5 down to index 2 and leaves size 7.
        if ((start >= 0) && (start < end) && (end <= size)) {
            System.arraycopy(buffer, end, buffer, start, size - end)
            this.size -= (end - start)
        }

        return this
    }

    fun put(bytes: ByteArray): ByteBuilder {
        if (size == 0) {
            return setBytes(bytes)
        } else {
            return append(bytes)
        }
    }

    fun put(bytes: ByteArray, offset: Int, length: Int): ByteBuilder {
        if (size == 0) {
            return setBytes(bytes, offset, length)
        } else {
            // append takes an end index, so the length is turned into offset + length.
            return append(bytes, offset, offset + length)
        }
    }

    fun copyRange(start: Int, end: Int): ByteArray {
        val newArray = ByteArray(end - start)

        System.arraycopy(buffer, start, newArray, 0, end - start)

        return newArray
    }

    fun decode(): String {
        return ByteUtils.decodeBytes(buffer, 0, size, charset)
    }

    fun appendByte(byte: Byte): ByteBuilder {
        this.ensureCapacity(1)

        buffer[this.size++] = byte

        return this
    }

    fun append(bytes: ByteArray): ByteBuilder {
        return append(bytes, 0, bytes.size)
    }

    /**
     * A null array is ignored; otherwise bytes[start, end) are copied after the current content.
     */
    fun append(bytes: ByteArray?, start: Int, end: Int): ByteBuilder {
        if (bytes != null) {
            val count = end - start

            ensureCapacity(count)
            System.arraycopy(bytes, start, buffer, size, count)

            size += count
        }

        return this
    }

    fun ensureCapacity(extra: Int) {
        val required = size + extra

        if (buffer.size < required) {
            // Grows to the required size plus a quarter: size 250 with 10 extra needs 260 and
            // allocates 325.
            var newSize = (required + ((required) / (4))).toLong()

            try {
                val newBuffer = ByteArray(newSize.toInt())

                System.arraycopy(buffer, 0, newBuffer, 0, size)

                buffer = newBuffer
            } catch (ex:OutOfMemoryError) {
                SnapshotResult.log(0, StringDecoder.xorDecodeString("", 0, 30, 93))
                return
            }
        }
    }

    fun reset() {
        size = 0

        // Keeps the current array when its length already equals capacity, so repeated resets do
        // not allocate.
        if (buffer.size != capacity) {
            buffer = ByteArray(capacity)
        }
    }

    fun toByteArray(): ByteArray {
        val newArray = ByteArray(size)

        System.arraycopy(buffer, 0, newArray, 0, size)

        return newArray
    }

    companion object {
        @JvmStatic
        fun startsWith(bytes1: ByteArray, bytes2: ByteArray): Boolean {
            if (bytes1.size < bytes2.size) {
                return false
            }

            for (i in bytes2.indices) {
                if (bytes1[i] != bytes2[i]) {
                    return false
                }
            }

            return true
        }

        @JvmStatic
        fun indexOf(bytes1: ByteArray, bytes2: ByteArray, from: Int, end: Int): Int {
            // Last start index at which bytes2 still fits before end; with end 10 and a 3-byte
            // pattern, starts 0 through 7 are tried.
            val limit = (end - bytes2.size) + 1
            // An empty pattern, or one longer than the range up to end, yields -1.
            if ((bytes2.size != 0) && (limit >= 0)) {
                val first:Byte = bytes2[0]

                outer@ for (i in from..<limit) {
                    if (bytes1[i] == first) {
                        for (j in 1..<bytes2.size) {
                            if (bytes1[i + j] != bytes2[j]) {
                                continue@outer
                            }
                        }

                        return i
                    }
                }
            }

            return -1
        }

        @JvmStatic
        fun contentEquals(bytes1: ByteArray?, bytes2: ByteArray?): Boolean {
            // If either array is null, including both, the result is false.
            if (bytes1 != null && bytes2 != null) {
                if (bytes1.size != bytes2.size) {
                    return false
                }

                for (i in bytes1.indices) {
                    if (bytes1[i] != bytes2[i]) {
                        return false
                    }
                }

                return true
            }

            return false
        }
    }
}
