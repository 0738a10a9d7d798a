package app.text

import javax.crypto.Cipher
import javax.crypto.SecretKey
import kotlin.jvm.internal.s

class AesStreamCipher : BaseCipher() {
    var algorithm: String? = null
    var provider: String? = null

    inner class BlockCipherStream(var key: SecretKey, var iv: ByteArray, var aad: ByteArray,
        buffer: ByteArray, op: Int, bitCount: Int, var provider: String)
        : BlockCipherMode(iv, 16, 16, 1, 1, bitCount), AeadCipher {

        var cipher : Cipher? = null

        init {
            initialized = true
            ready = true
            this@AesStreamCipher.buffer = buffer
            this@AesStreamCipher.initMode(op)
        }

        override fun doFinal(input: ByteArray, offset: Int, length: Int): ByteArray? {
            if(offset + length > input.size)
                throw Exception(StringDecoder.xor("",
                        577, 58, 15))
            if(this@AesStreamCipher.buffer.size <= 0 && this@AesStreamCipher.bitCount != 0)
                s.e(0, StringDecoder.xor("",
                        635, 22, 110))
            else {
                val message = StringDecoder.xor("",
                        657, 38, 5)
                // The outer buffer must hold exactly bitCount / 8 bytes
                val cipherByteCount = this@AesStreamCipher.bitCount / 8
                if (cipherByteCount == this@AesStreamCipher.buffer.size) {
                    val cipherBuffer = ByteArray(length)
                    val iIdx1 = update(input, offset, length, cipherBuffer, 0)
                    val finalBuffer = cipher!!.doFinal(this@AesStreamCipher.buffer)
                    cipher = null
                    if (iIdx1 == 0)
                        return finalBuffer
                    // Prepend the bytes produced by update to the final block
                    val retBytes1 = ByteArray(finalBuffer.size + iIdx1)
                    System.arraycopy(cipherBuffer, 0, retBytes1, 0, iIdx1)
                    System.arraycopy(finalBuffer, 0, retBytes1, iIdx1, finalBuffer.size)
                    return retBytes1
                }
                s.s(null, 2001, message)
            }
            return null
        }

        override fun encryptRegister() {
            throw CryptoException(StringDecoder.xor("",
                    430, 29, 104))
        }
    }
}
