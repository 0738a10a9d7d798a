package app.text

import hh.ErrorLogger
import kotlin.jvm.internal.s

/**
 * Holds the instance methods that turn plaintext into output and tag, and check and reverse that,
 * plus two static helpers that both directions call. Parameters are checked first, and the
 * CipherSession objects are configured fully before transfer runs.
 */
open class BlockCipherEngine2 : BaseRecord() {
    /**
     * Returns the recovered bytes, or null on any failure. The header's isEncrypt flag chooses the
     * branch: a single CipherSession, or a split-key path whose tag is verified before its output
     * is kept. A configured mode may then post-process the result.
     */
    open fun decrypt(encData: ByteArray?, cipherParams: ICipherParameter?): ByteArray? {
        var dataToDecrypt = encData
        val header = ByteSink()
        validateRequest(dataToDecrypt, cipherParams!!, false)
        // The serialized header bytes are reused later: in one branch as a session buffer, in the
        // other as tag input and for its bit length.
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
                // A throw here or from the setup above leaves through the catch, so stagedData is
                // only assigned after a complete transfer.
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
            // Only 32, 48 or 64 bytes are accepted. For 48 bytes, the first 24 go to hashedPayload
            // and the last 24 to actualPayload. Any other size, including empty, goes to the else
            // branch and yields null.
            if (encData!!.size == 32 || encData.size == 48 || encData.size == 64) {
                val hashedPayload = ByteArray(encData.size / 2)
                System.arraycopy(encData, 0, hashedPayload, 0, hashedPayload.size)
                val actualPayload = ByteArray(encData.size / 2)
                System.arraycopy(encData, encData.size / 2, actualPayload, 0, actualPayload.size)
                val messageLengthInBits = ByteArray(8)
                // Encodes the header length in bits. A 5-byte header gives 40, so the array
                // becomes seven zero bytes followed by 0x28.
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
                    // A ProtocolException only clears ok instead of escaping. The tag check below
                    // therefore still runs, and the result is decided in one place.
                    session.transfer(false)
                } catch (e2: ProtocolException) {
                    ok = false
                }
                // The stored tag must be exactly half the input length. For 48 bytes of input,
                // that means a 24-byte tag.
                if (mac.size != encData.size / 2) {
                    ok = false
                }
                // The last argument is half the input length, so encrypt selects its window bits
                // from it. An input of 32 gives 16, which selects 13, and an input of 48 gives 24,
                // which selects 14.
                val calculatedHash = encrypt(hashedPayload, header.getBytes(), iv, key, messageLengthInBits, encData.size / 2)
                // Compare the computed tag with the stored one
                for (i5 in 0 until encData.size / 2) {
                    if (i5 >= mac.size || calculatedHash[i5] != mac[i5]) {
                        ok = false
                    }
                }
                if (ok) {
                    // Session output is used only when the transfer finished and both tag checks
                    // passed. Otherwise the method returns null.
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
        // getMode is force-unwrapped, so a null mode throws instead of returning null. An empty
        // mode skips post-processing and returns the staged bytes unchanged.
        val compressionMode = cipherParams.header.getMode()
        if (compressionMode!!.length > 0) {
            if (compressionMode == Constants.MODE) {
                try {
                    val output = DeflateStreamWrapper(null, Any())
                    output.level = 0
                    output.pendingInput = dataToDecrypt
                    try {
                        // The finally block clears computeChecksum even when processData throws.
                        // The ProtocolException then reaches the outer catch, and the method
                        // returns null.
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
            // A non-empty mode that differs from Constants.MODE returns null rather than the
            // unprocessed bytes.
            s.s(null, 102, StringDecoder.xorDecodeString("", 643, 34, 39))
            return null
        }
        return dataToDecrypt
    }

    /**
     * Produces no return value. Results are written into params.output and params.tag, and
     * params.iv when it was empty. Returning early on a rejected input leaves those fields as they
     * were.
     */
    open fun transform(
        key: ByteArray,
        inputBytes: ByteArray,
        params: CipherParams
    ) {
        // Passing true skips the password, salt, iv and tag checks, which apply to decryption
        // input. Only the data-length comparison remains.
        validateRequest(key, params, true)
        var input = inputBytes

        val algorithm = params.spec.algorithm()
        // An empty algorithm leaves the input untouched. A non-empty one must equal
        // Constants.ALGORITHM before the input is run through DeflateStreamWrapper.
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
        // params.spec writes its own fields into aad. Those bytes are authenticated data in the
        // GCM path, and their bit length goes into lenBlock in the CTR path.
        params.spec.fillBuffer(aad)

        // GCM uses a 12-byte IV and every other mode uses 16 bytes. A caller-supplied IV of any
        // other length stops the method. An empty IV is filled with AesCipher.newBytes of that
        // size, so the caller can read it back from params.iv.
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
            // The GCM session gets a fixed 128 for keyBits. Its outputBuffer2 and macBuffer are
            // copied out as ciphertext and tag.
            cipher.keyBits = 128
            cipher.setInputBytes(input)
            cipher.transfer(true)
            params.output.setBytes(cipher.outputBuffer2.bytes)
            params.tag.setBytes(cipher.macBuffer.bytes)
            return
        } else if (params.spec.isCtr) {
            val keyLength = key.size
            // The key must split into two equal halves of 16, 24 or 32 bytes. Those are also the
            // lengths that encrypt maps to distinct window bits.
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
            // This value is the aad length in bits, in eight big-endian bytes. It mirrors how
            // decrypt encodes the header length.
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

            // Tag inputs are keyLeft, aad, iv, the ciphertext and lenBlock, fed in that order.
            // Half the key length selects the window bits, so a 64-byte key gives 32, which
            // selects 15.
            val ciphertext = encrypt(
                keyLeft,
                aad.bytes,
                iv,
                outputBytes,
                lenBlock,
                keyLength / 2
            )
            // Only the first keyLength / 2 bytes are kept as the tag. That matches the size
            // decrypt requires of params.tag.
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

    /**
     * Each failed check calls s.s and returns at once, so later checks are not reached. A
     * password-based header needs a non-empty password. Otherwise a key file or a password must be
     * present.
     */
    fun validateRequest(data: ByteArray?, params: CipherParams, skipFieldChecks: Boolean) {
        if (!skipFieldChecks) {
            if (params.header.usesPassword()) {
                if (params.password.value.length <= 0) {
                    s.s(
                        null, 101,
                        StringDecoder.xorDecodeString("", 95, 102, 108)
                    )
                    return
                }
            } else if (!params.header.hasKeyFile() && params.password.value.length <= 0) {
                s.s(
                    null, 101,
                    StringDecoder.xorDecodeString("", 197, 66, 51)
                )
                return
            }
            if (params.salt.value.length <= 0) {
                s.s(
                    null, 101,
                    StringDecoder.xorDecodeString("", 263, 55, 24)
                )
                return
            }
            if (params.iv.value.length <= 0) {
                s.s(
                    null, 101,
                    StringDecoder.xorDecodeString("", 318, 64, 22)
                )
                return
            }
            if (params.tag.value.length <= 0) {
                s.s(
                    null, 101,
                    StringDecoder.xorDecodeString("", 382, 71, 18)
                )
                return
            }
        }
        // Passes only when data is non-null and its size equals the header's dataLength. Null data
        // always falls through to the final s.s call.
        if (data != null && params.header.dataLength() == data.size) {
            return
        }
        s.s(
            null, 101,
            StringDecoder.xorDecodeString("", 453, 82, 56)
        )
    }

    companion object {

        // Picks the engine mode from the key length, then feeds the four chunks through it.
        @JvmStatic
        fun encrypt(key: ByteArray, part1: ByteArray, part2: ByteArray, part3: ByteArray, part4: ByteArray, keyLength: Int): ByteArray {
            // keyLength only chooses the window bits: 16 selects 13, 24 selects 14, and any other
            // value selects 15. The key is loaded into the dictionary, and only the final process
            // call, with true, produces the returned bytes.
            val engine = StreamEngine(null, Any())
            if (keyLength == 16) {
                engine.setWindowBits(13)
            } else if (keyLength == 24) {
                engine.setWindowBits(14)
            } else {
                engine.setWindowBits(15)
            }
            engine.nowrap = false
            engine.dictionary.setBytes(key)
            engine.process(part1, false)
            engine.process(part2, false)
            engine.process(part3, false)
            return engine.process(part4, true)
        }

        // Writes the value big-endian into eight bytes starting at offset.
        @JvmStatic
        fun writeLong(value: Long, buffer: ByteArray, offset: Int) {
            var v = value
            // The loop fills the array from the last index backward and shifts right by eight each
            // time. A value of 40 therefore leaves 0x28 at offset + 7 and zeros in front of it.
            // The buffer needs eight bytes free from offset onward.
            for (index in 7 downTo 0) {
                buffer[offset + index] = (0xffL and v).toInt().toByte()
                v = v ushr 8
            }
        }
    }
}
