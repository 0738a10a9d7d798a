package app.text

import kotlin.jvm.internal.s

open class BlockCipherEngine2 : BaseRecord() {
    open fun transform(
        key: ByteArray,
        inputBytes: ByteArray,
        params: CipherParams
    ) {
        validateRequest(key, params, true)
        var input = inputBytes

        val algorithm = params.spec.algorithm()
        if (!ByteUtils.isEmpty(algorithm)) {
            if (algorithm != Constants.ALGORITHM) {
                s.s(
                    null, 102, StringDecoder.xorDecodeString(
                        "",
                        609,
                        34,
                        0x35
                    )
                )
                return
            }

            val deflater = DeflateStreamWrapper(null, Any())
            deflater.level = 0
            deflater.pendingInput = input
            try {
                deflater.computeChecksum = true
                deflater.checksum.reset()
                deflater.flushOutput(true)
            } finally {
                deflater.computeChecksum = false
            }
            input = deflater.checksum.value
        }

        val aad = TextBuffer2()
        params.spec.fillBuffer(aad)

        val ivSize = if (params.spec.isGcm) 12 else 16

        if (params.iv.buffer.length > 0) {
            if (ivSize != params.iv.buffer.length) {
                s.s(
                    null, 117, StringDecoder.xorDecodeString(
                        "",
                        0,
                        11,
                        18
                    )
                )
                return
            }
        } else {
            params.iv.appendBytes(AesCipher.newBytes(ivSize))
        }

        if (params.spec.isGcm) {
            val cipher = CipherSession(this, this)
            cipher.mode2 = 6
            cipher.inputOffset = 0
            cipher.keyBuffer.setBytes(key)
            val iv = params.iv.bytes
            cipher.inputOffset = 0
            cipher.headerBuffer.setBytes(iv)
            val aadBytes = aad.bytes
            cipher.aadBuffer.setBytes(aadBytes)
            cipher.keyBits = 128
            cipher.setInputBytes(input)
            cipher.transfer(true)
            params.output.setBytes(cipher.outputBuffer2.bytes)
            params.tag.setBytes(cipher.macBuffer.bytes)
            return
        } else if (params.spec.isCtr) {
            val keyLength = key.size
            if (keyLength != 32 && keyLength != 48 && keyLength != 64) {
                s.s(
                    null, 106, StringDecoder.xorDecodeString(
                        "",
                        535,
                        17,
                        110
                    )
                )
                return
            }
            val iv = params.iv.bytes
            val lenBlock = ByteArray(8)
            writeLong((aad.buffer.length * 8).toLong(), lenBlock, 0)
            // Split the key: the second half feeds the cipher, the first half the tag computation.
            val half1Len = key.size / 2
            val keyLeft = ByteArray(half1Len)
            System.arraycopy(key, 0, keyLeft, 0, half1Len)
            val half2Len = key.size / 2
            val keyRight = ByteArray(half2Len)
            System.arraycopy(key, key.size / 2, keyRight, 0, half2Len)


            val cipher = CipherSession(null, Any())
            cipher.kind = 0
            cipher.mode2 = 0
            cipher.inputOffset = 0
            cipher.headerBuffer.setBytes(iv)
            cipher.inputOffset = 0
            cipher.keyBuffer.setBytes(keyRight)
            cipher.inputOffset = 0
            cipher.inputBuffer.setBytes(input)
            cipher.transfer(true)
            val outputBytes = cipher.outputBuffer2.bytes

            val ciphertext = encrypt(
                keyLeft,
                aad.bytes,
                iv,
                outputBytes,
                lenBlock,
                keyLength / 2
            )
            params.tag.setBytesPrefix(ciphertext, keyLength / 2)
            params.output.setBytes(outputBytes)
            return

        } else {
            s.s(
                null, 103, StringDecoder.xorDecodeString(
                    "",
                    11,
                    33,
                    0
                )
            )
            return
        }
    }
}
