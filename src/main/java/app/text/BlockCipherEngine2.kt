package app.text

import hh.ErrorLogger
import kotlin.jvm.internal.s

open class BlockCipherEngine2 : BaseRecord() {
    open fun decrypt(encData: ByteArray?, cipherParams: ICipherParameter?): ByteArray? {
        var dataToDecrypt = encData
        val header = ByteSink()
        validateRequest(dataToDecrypt, cipherParams, false)
        cipherParams!!.header.writeTo(header)
        val stagedData: ByteArray?
        if (cipherParams.header.isEncrypt()) {
            try {
                val blob = CipherSession(this, this)
                blob.mode2 = 6
                blob.inputOffset = 0
                blob.keyBuffer.setBytes(dataToDecrypt)
                blob.inputOffset = 0
                blob.headerBuffer.setBytes(cipherParams.iv.getBytes())
                blob.ivBuffer.setBytes(header.getBytes())
                blob.macBuffer.setBytes(cipherParams.tag.getBytes())
                blob.inputOffset = 0
                blob.inputBuffer.setBytes(cipherParams.key.getBytes())
                blob.transfer(false)
                stagedData = blob.outputBuffer2.getBytes()
            } catch (ex: Exception) {
                s.s(null, 115, ErrorLogger.appendError(ex, StringDecoder.xorDecodeString("", 44, 18, 67), StringBuilder()))
                return null
            }
        } else {
            if (!cipherParams.header.hasMac()) {
                s.s(null, 103, StringDecoder.xorDecodeString("", 62, 33, 87))
                return null
            }
            val iv = cipherParams.iv.getBytes()
            val key = cipherParams.key.getBytes()
            val mac = cipherParams.tag.getBytes()
            if (encData!!.size == 32 || encData.size == 48 || encData.size == 64) {
                val hashedPayload = ByteArray(encData.size / 2)
                System.arraycopy(encData, 0, hashedPayload, 0, hashedPayload.size)
                val actualPayload = ByteArray(encData.size / 2)
                System.arraycopy(encData, encData.size / 2, actualPayload, 0, actualPayload.size)
                val messageLengthInBits = ByteArray(8)
                writeLong((header.buffer.length * 8).toLong(), messageLengthInBits, 0)
                val session = CipherSession(null, Any())
                session.kind = 0
                session.mode2 = 0
                session.inputOffset = 0
                session.headerBuffer.setBytes(iv)
                session.inputOffset = 0
                session.keyBuffer.setBytes(actualPayload)
                session.inputOffset = 0
                session.inputBuffer.setBytes(key)
                var ok = true
                try {
                    session.transfer(false)
                } catch (e2: ProtocolException) {
                    ok = false
                }
                if (mac.size != encData.size / 2) {
                    ok = false
                }
                val calculatedHash = encrypt(hashedPayload, header.getBytes(), iv, key, messageLengthInBits, encData.size / 2)
                // Compare the computed tag with the stored one
                for (i5 in 0 until encData.size / 2) {
                    if (i5 >= mac.size || calculatedHash[i5] != mac[i5]) {
                        ok = false
                    }
                }
                if (ok) {
                    stagedData = session.outputBuffer2.getBytes()
                } else {
                    s.s(null, 115, StringDecoder.xorDecodeString("", 569, 40, 37))
                    return null
                }
            } else {
                s.s(null, 106, StringDecoder.xorDecodeString("", 552, 17, 43))
                return null
            }
        }
        dataToDecrypt = stagedData
        val compressionMode = cipherParams.header.getMode()
        if (compressionMode!!.length > 0) {
            if (compressionMode == Constants.MODE) {
                try {
                    val output = DeflateStreamWrapper(null, Any())
                    output.level = 0
                    output.pendingInput = dataToDecrypt
                    try {
                        output.computeChecksum = true
                        output.checksum.clear()
                        output.processData()
                    } finally {
                        output.computeChecksum = false
                    }
                    dataToDecrypt = output.checksum.getBytes()
                } catch (e: ProtocolException) {
                    s.j(StringDecoder.xorDecodeString("", 677, 30, 12), e.message, null, 102)
                    return null
                }
                return dataToDecrypt
            }
            s.s(null, 102, StringDecoder.xorDecodeString("", 643, 34, 39))
            return null
        }
        return dataToDecrypt
    }
}
