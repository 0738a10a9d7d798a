/*
 * Fills byte arrays from one of two SecureRandom generators held in the companion object and
 * shared by all instances. Each generator is created lazily on first use through createRandom,
 * which asks for a fixed provider. The upper-cased algorithm name decides which generator
 * fillRandom uses, while generateBytes always uses the default one.
 */
package app.text

import java.security.SecureRandom
import java.util.Locale

import kotlin.jvm.internal.s

class RandomSource(algorithm: String) : Reader2() {
    /**
     * Upper-cased with the default locale, so the caller's letter case does not affect the
     * comparison in fillRandom.
     */
    val algorithm: String = algorithm.uppercase(Locale.getDefault())
    var seed: ByteArray? = null

    override fun fillRandom(bytes: ByteArray) {
        val random: SecureRandom?
        if (algorithm == StringDecoder.xorDecodeString("", 17, 10, 44)) {
            if (defaultRandom == null) {
                defaultRandom = RandomSource.createRandom(StringDecoder.xorDecodeString("", 27, 10, 26))
            }
            random = defaultRandom
        } else {
            if (seededRandom == null) {
                seededRandom = createRandom(StringDecoder.xorDecodeString("", 37, 7, 107))
                // the seed is applied only when the shared generator is first created
                val seed = seed
                // An empty seed counts the same as null, so the generator keeps its own seeding.
                if (seed != null && seed.isNotEmpty()) {
                    seededRandom!!.setSeed(seed)
                }
            }
            random = seededRandom
        }
        random!!.nextBytes(bytes)
    }

    companion object {
        /**
         * Shared by every instance and by generateBytes; it is created once and then reused.
         */
        var defaultRandom: SecureRandom? = null
        var seededRandom: SecureRandom? = null

        @JvmStatic
        fun generateBytes(count: Int): ByteArray {
            if (defaultRandom == null) {
                defaultRandom = createRandom(StringDecoder.xorDecodeString("", 0, 10, 121))
            }
            // Returns a new array of count random bytes; a count of 0 gives an empty array, and a
            // negative count throws.
            return ByteArray(count).also {
                defaultRandom!!.nextBytes(it)
            }
        }

        fun createRandom(name: String): SecureRandom? {
            try {
                // If getInstance fails, for example on an unknown algorithm or provider, the
                // failure goes to s.e and null is returned instead of an exception.
                return SecureRandom.getInstance(name, StringDecoder.xorDecodeString("", 44, 6, 113))
            } catch (e: Exception) {
                s.e(0, e.message)
                return null
            }
        }
    }
}
