/*
 * Derives n bytes from an input byte array using the algorithm named by key, opened through
 * CipherRegistry, with a 32-bit block counter; setKey replaces that name and rejects null.
 */
package app.text

import kotlin.jvm.internal.s

class KeyStreamDeriver {
    @JvmField
    var key: String

    init {
        key = MessageTable.lookup(0, 4, 92)
    }

    // Fills the output block by block with hash(value || big-endian counter).
    @Throws(CryptoException::class)
    fun deriveBytes(value: ByteArray?, n: Int): ByteArray? {
        // Null input throws, while a negative n gives null instead of an exception.
        if (value == null) {
            throw NullInputException(
                StringDecoder.xorDecodeString(
                    "",
                    9,
                    7,
                    7
                )
            )
        }
        if (n < 0) {
            s.z(
                StringDecoder.xorDecodeString(
                    "",
                    16,
                    39,
                    114
                )
            )
            return null
        }
        // An n of zero skips the loop and returns an empty array.
        val result = ByteArray(n)
        val algo: String = key
        val logger: Logger2? = MacComputer.instance
        val hasher: AesCipher = CipherRegistry.instance.openWriter(algo)
        // Digest size in bytes; each pass fills hlen bytes, so n=50 with a 32-byte digest uses
        // counters 0 and 1 and 18 bytes of the second digest.
        val hlen: Int = hasher.bitLength / 8
        var counter = 0
        var written = 0
        while (written < n) {
            // Four bytes, most significant first, e.g. counter 1 becomes 00 00 00 01.
            val counterBytes = byteArrayOf(
                (counter shr 24).toByte(),
                (counter shr 16).toByte(),
                (counter shr 8).toByte(),
                counter.toByte()
            )
            val value2 = ByteArray(value.size)
            hasher.update(value, 0, value.size)
            value.copyInto(value2, 0, 0, value.size)
            hasher.update(counterBytes, 0, 4)
            hasher.result = hasher.digest()
            val hash = ByteArray(4)
            counterBytes.copyInto(hash, 0, 0, 4)
            val digest: ByteArray = hasher.result
            // The last block is cut to the bytes still needed; written may then pass n, which ends
            // the loop.
            if (hlen <= n - written) {
                digest.copyInto(result, written, 0, hlen)
            } else {
                digest.copyInto(result, written, 0, n - written)
            }
            // Reset keeps each block's digest from including earlier blocks' input.
            hasher.reset()
            written += hlen
            counter++
        }
        return result
    }

    @Throws(Exception::class)
    fun setKey(key: String?) {
        if (key == null) {
            throw NullInputException(
                StringDecoder.xorDecodeString(
                    "",
                    4,
                    5,
                    60
                )
            )
        }
        this.key = key
    }
}
