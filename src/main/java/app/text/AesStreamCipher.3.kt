package app.text

import javax.crypto.spec.SecretKeySpec

open class AesStreamCipher : BaseCipher() {
    @JvmField
    var algorithm: String? = null

    @JvmField
    var provider: String? = null

    // Picks the key spec's algorithm name depending on the configured algorithm.
    @Throws(CryptoException::class)
    override fun createCipherSpec(key: ByteArray?, iv: ByteArray?, aad: ByteArray?): AeadCipher {
        checkJavaVersion()
        var keySpec: SecretKeySpec
        keySpec =
            if (algorithm!! == ThreeDsUtils.xorDecodeString("", 97, 6, 114) || algorithm == ThreeDsUtils.xorDecodeString(
                    "",
                    103,
                    7,
                    58
                )
                || algorithm == ThreeDsUtils.xorDecodeString("", 110, 7, 99)
            ) {
                SecretKeySpec(key, ThreeDsUtils.xorDecodeString("", 117, 3, 6))
            } else {
                SecretKeySpec(key, ThreeDsUtils.xorDecodeString("", 120, 6, 86))
            }
        return AeadDecryptStream(keySpec, iv, aad, cipher, tagLength, provider)
    }
}
