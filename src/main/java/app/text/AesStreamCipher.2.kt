package app.text

import javax.crypto.spec.SecretKeySpec

@Suppress("LocalVariableName", "MemberVisibilityCanBePrivate")
class AesStreamCipher : BaseCipher() {

    lateinit var algorithm: String

    var provider: String? = null

    override fun initKey() {

        // Create random nonce
        nonce = RandomSource.generateBytes(12)
    }

    // Function to create the cipher instance
    override fun createCipher(
        key: ByteArray, nonce: ByteArray,
        additionalData: ByteArray, associatedData: ByteArray
    ) : AeadCipher {

        // Check the Java version
        checkJavaVersion()

        // The key algorithm name depends on the configured algorithm
        val cipherKey =
            if (algorithm != StringDecoder.decode("", 126, 6, 26)
                && algorithm != StringDecoder.decode("", 132, 7, 48)
                && algorithm != StringDecoder.decode("", 139, 7, 11))
                SecretKeySpec(key, StringDecoder.decode("", 149, 6, 105))
            else
                SecretKeySpec(key, StringDecoder.decode("", 146, 3, 105))

        return BlockCipherStream(
            cipherKey, nonce,
            additionalData, associatedData,
            cipher, mode, provider
        )
    }

}
