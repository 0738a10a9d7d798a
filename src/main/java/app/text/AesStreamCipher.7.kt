package app.text

import java.security.spec.AlgorithmParameterSpec

import javax.crypto.Cipher
import javax.crypto.SecretKey

open class AesStreamCipher : BaseCipher() {
    lateinit var algorithm: String
    lateinit var provider: String

    open inner class AeadDecryptStream : BlockModeCipher(), AeadCipher {
        var key: SecretKey? = null
        var header: ByteArray? = null
        var associatedData: ByteArray? = null
        var cipher: Cipher? = null
        var mode: String? = null

        fun doUpdate(
            input: ByteArray,
            inputOffset: Int,
            inputLen: Int,
            output: ByteArray,
            outputOffset: Int
        ): Int {
            // the cipher is created on first use, once key, IV and AAD have been set
            if (cipher == null) {
                val (algorithm, classname) = if (this@AesStreamCipher.algorithm == StringCodec.xorDecodeString(
                        "",
                        237,
                        7,
                        52
                    )
                ) {
                    StringCodec.xorDecodeString("", 244, 17, 9) to StringCodec.xorDecodeString("", 261, 34, 21)
                } else {
                    StringCodec.xorDecodeString("", 295, 17, 93) to StringCodec.xorDecodeString("", 312, 34, 55)
                }

                cipher = mode?.let { Cipher.getInstance(algorithm, it) } ?: Cipher.getInstance(algorithm)
                val aeadParamSpec = Class.forName(classname)
                    .getConstructor(
                        Int::class.javaPrimitiveType,
                        ByteArray::class.java
                    ).newInstance(this@AesStreamCipher.tagLengthBits, header) as AlgorithmParameterSpec
                cipher!!.init(Cipher.ENCRYPT_MODE, key, aeadParamSpec)
                Cipher::class.java.getMethod(
                    StringCodec.xorDecodeString(
                        "",
                        346,
                        9,
                        101
                    ), ByteArray::class.java
                ).invoke(cipher, associatedData)
            }

            return cipher!!.update(input, inputOffset, inputLen, output, outputOffset)
        }

        override fun init(header: ByteArray, associatedData: ByteArray, tagLength: Int) {
            this.header = header
            this.associatedData = associatedData
            setTagLength(tagLength)
        }

        override fun updateAad(aad: ByteArray) {
            // AAD is applied when the cipher is created
        }

        override fun update(
            input: ByteArray,
            inputOffset: Int,
            inputLen: Int,
            output: ByteArray,
            outputOffset: Int
        ): Int = doUpdate(input, inputOffset, inputLen, output, outputOffset)

        override fun getTag(): ByteArray = this@AesStreamCipher.tag
    }

}
