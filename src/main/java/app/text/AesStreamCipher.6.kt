package app.text

import javax.crypto.Cipher
import javax.crypto.SecretKey

/** Cipher holding a block-cipher stream and an AEAD decryption stream. */
open class AesStreamCipher : BaseCipher() {
    lateinit var algorithm: String
    lateinit var provider: String

    /** Streaming block-cipher wrapper around the JVM cipher. */
    open inner class BlockCipherStream : BlockCipherMode(), AeadCipher {
        var cipher: Cipher? = null
        lateinit var iv: ByteArray
        lateinit var aad: ByteArray

        override fun init(header: ByteArray, tailBytes: ByteArray, mode: ByteArray, bits: Int) {
            iv = header
            aad = tailBytes
            this@AesStreamCipher.output = mode
            this@AesStreamCipher.setMacSize(bits)
        }

        override fun process(src: ByteArray, srcOff: Int, len: Int, dst: ByteArray, dstOff: Int): Int =
            update(src, srcOff, len, dst, dstOff)

        override fun getOutput(): ByteArray = this@AesStreamCipher.output

        override fun setOutput(value: ByteArray) {
            this@AesStreamCipher.output = value
        }
    }

    /** AEAD decryption stream. */
    open inner class AeadDecryptStream : StreamCipherBase, AeadCipher {
        lateinit var key: SecretKey
        lateinit var header: ByteArray
        lateinit var associatedData: ByteArray
        lateinit var mode: String
        var cipher: Cipher? = null

        constructor(
            key: SecretKey,
            header: ByteArray,
            associatedData: ByteArray,
            macSizeBits: Int,
            rounds: Int,
            mode: String
        ) : super(header, 16, 16, 1, 1, rounds) {
            forEncryption = true
            initialised = true
            this.key = key
            this.header = header
            this.associatedData = associatedData
            this.mode = mode
            this@AesStreamCipher.setMacSize(macSizeBits)
            this.cipher = null
        }

        override fun doFinal(
            src: ByteArray,
            srcOff: Int,
            len: Int
        ): ByteArray {
            if (srcOff + len > src.size) {
                throw Exception(StringDecoder.xorDecodeString("", 355, 0x3A, 0x6B))
            }

            val dst = ByteArray(len)
            val written = update(src, srcOff, len, dst, 0)
            this@AesStreamCipher.output = cipher!!.doFinal()
            cipher = null

            val provider: BaseCipher = this@AesStreamCipher
            val tail = provider.output
            val dataLen = tail.size - provider.macSize / 8
            val tagLen = len - written
            if (dataLen != tagLen) {
                throw Exception(StringDecoder.xorDecodeString("", 0x19d, 0x11, 0xd))
            }

            if (written < len) {
                java.lang.System.arraycopy(tail, 0, dst, written, tagLen)
                val keep = provider.output
                provider.output = ByteUtils.copyRange(keep, tagLen, keep.size - tagLen)
            }

            return dst
        }

        override fun encryptBlock() {
            throw CryptoException(StringDecoder.xorDecodeString("", 208, 0x1D, 0xC))
        }
    }
}
