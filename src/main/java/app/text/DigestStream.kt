/*
 * Wraps a DigestHasher as a CodecStream. setAlgorithm builds and initializes the hasher, update
 * feeds it chunks, the last chunk stores the finished digest in digestValue, and finish
 * re-initializes the hasher. setAlgorithm must run before update, finish or clone, because digest
 * is lateinit and reading it unset throws.
 */
package app.text

import kotlin.jvm.internal.s

class DigestStream : CodecStream {
    lateinit var digest: DigestHasher
    @JvmField
    var digestValue = ByteArray(0)

    override fun clone(): Any? {
        val copy = DigestStream()

        try {
            // The copy gets its own cloned hasher, but it keeps the empty default digestValue.
            copy.digest = digest.clone() as DigestHasher
            return copy
        } catch (e: Exception) {
            s.q(ErrorMessages.describe(e), e)
            return null
        }
    }

    override fun getDigestValue(): ByteArray {
        return digestValue
    }

    override fun setAlgorithm(algorithm: String) {
        var name = algorithm
        // Each of four encoded names is compared with the argument. A match swaps in its paired
        // encoded name, and any other argument reaches DigestHasher unchanged.
        if (StringDecoder.xorDecodeString("",
                        0, 6, 58) == algorithm) {
            name = StringDecoder.xorDecodeString("",
                    6, 7, 119)
        } else if (StringDecoder.xorDecodeString("",
                        13, 6, 69) == algorithm) {
            name = StringDecoder.xorDecodeString("",
                    19, 7, 59)
        } else if (StringDecoder.xorDecodeString("",
                        26, 6, 32) == algorithm) {
            name = StringDecoder.xorDecodeString("",
                    32, 7, 49)
        } else if (StringDecoder.xorDecodeString("",
                        39, 6, 34) == algorithm) {
            name = StringDecoder.xorDecodeString("",
                    45, 7, 20)
        }

        digest = DigestHasher(name, null)
        digest.init()
    }

    override fun finish() {
        digest.init()
    }

    override fun update(data: ByteArray, offset: Int, length: Int, last: Boolean) {
        // Only the last chunk completes the digest. Earlier chunks are just accumulated, so
        // digestValue keeps its previous value until then.
        if (last) {
            digest.update(data, offset, length)
            digest.result = digest.digest()
            val copy = ByteArray(length)
            System.arraycopy(data, offset, copy, 0, length)
            digestValue = digest.result
        } else {
            digest.update(data, offset, length)
        }
    }
}
