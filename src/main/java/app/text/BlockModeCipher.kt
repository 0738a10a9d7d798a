/*
 * Encrypts data with a block cipher under several chaining modes, all driven by a subclass's
 * encryptBlock, which transforms the shared buffer in place. Each mode copies input or chaining
 * state into buffer, calls encryptBlock, then reads the result back out of buffer. The chaining
 * modes load iv into buffer first and write the final register back to iv, so a later call
 * continues the same stream. doFinal pads the input or routes it to a special tail path, then
 * hands the result to processData.
 */
package app.text

import kotlin.jvm.internal.s

/**
 * 分组模式加密引擎
 */
abstract class BlockModeCipher(
    key: ByteArray,
    ivOffset: Int,
    inputOffset: Int,
    outputOffset: Int,
    mode: Int,
    crypt: Int
) : CipherBase(key, ivOffset, inputOffset, outputOffset, mode, crypt) {

    /** 默认不做任何处理 */
    open fun init(inputData: ByteArray, keyBuf: ByteArray, flag: Int) {}

    /** 加密单个分组块（子类实现） */
    @Throws(Exception::class)
    abstract fun encryptBlock()

    /**
     * Produces one byte per pass. After each encryption the register shifts left one byte and the
     * keystream byte is appended at the end. ivCopy keeps the register from before encryption,
     * because encryptBlock overwrites buffer.
     */
    override fun processOfb8(src: ByteArray, srcPos: Int, dstLen: Int, dst: ByteArray, dstPos: Int) {
        System.arraycopy(iv, 0, buffer, 0, blockSize)
        var srcP = srcPos
        var dstP = dstPos
        var remaining = dstLen
        val ivCopy = ByteArray(blockSize)
        while (remaining > 0) {
            System.arraycopy(buffer, 0, ivCopy, 0, blockSize)
            encryptBlock()
            dst[dstP] = (src[srcP].toInt() xor buffer[0].toInt()).toByte()
            remaining--
            buffer[blockSize - 1] = buffer[0]
            System.arraycopy(ivCopy, 1, buffer, 0, blockSize - 1)
            dstP++; srcP++
        }
        System.arraycopy(buffer, 0, iv, 0, blockSize)
    }

    /**
     * Uses the whole encrypted register as keystream. A short tail uses only the first count
     * bytes, but the full encrypted register is still saved to iv.
     */
    override fun processOfb(src: ByteArray, srcPos: Int, dstLen: Int, dst: ByteArray, dstPos: Int) {
        var srcP = srcPos
        var dstP = dstPos
        var remaining = dstLen
        System.arraycopy(iv, 0, buffer, 0, blockSize)
        while (remaining > 0) {
            encryptBlock()
            val count = minOf(remaining, blockSize)
            for (i in 0 until count) {
                val encByte = (src[srcP].toInt() xor buffer[i].toInt()).toByte()
                dst[dstP++] = encByte
                srcP++
                remaining--
            }
        }
        System.arraycopy(buffer, 0, iv, 0, blockSize)
    }

    /**
     * Consumes exactly blockSize bytes per pass with no chaining, so dstLen is expected to be a
     * multiple of blockSize.
     */
    override fun processEcb(src: ByteArray, srcPos: Int, dstLen: Int, dst: ByteArray, dstPos: Int) {
        var srcP = srcPos
        var dstP = dstPos
        var remaining = dstLen
        while (remaining > 0) {
            System.arraycopy(src, srcP, buffer, 0, blockSize); srcP += blockSize
            encryptBlock()
            System.arraycopy(buffer, 0, dst, dstP, blockSize); dstP += blockSize
            remaining -= blockSize
        }
    }

    /**
     * Encrypts the whole span as one buffer, reallocating buffer whenever its size differs from
     * dstLen.
     */
    override fun processBlock(src: ByteArray, srcPos: Int, dstLen: Int, dst: ByteArray, dstPos: Int) {
        val current = buffer
        if (current == null || current.size != dstLen) {
            buffer = ByteArray(dstLen)
        }
        System.arraycopy(src, srcPos, buffer, 0, dstLen)
        encryptBlock()
        System.arraycopy(buffer, 0, dst, dstPos, dstLen)
    }

    /**
     * XORs each plaintext block into the previous output, which still sits in buffer, before
     * encrypting. This leaves the last ciphertext block in buffer for iv.
     */
    override fun processCbc(src: ByteArray, srcPos: Int, dstLen: Int, dst: ByteArray, dstPos: Int) {
        System.arraycopy(iv, 0, buffer, 0, blockSize)
        var srcP = srcPos
        var dstP = dstPos
        var remaining = dstLen
        while (remaining > 0) {
            for (i in 0 until blockSize) buffer[i] = (buffer[i].toInt() xor src[srcP++].toInt()).toByte()
            encryptBlock()
            System.arraycopy(buffer, 0, dst, dstP, blockSize)
            dstP += blockSize
            remaining -= blockSize
        }
        System.arraycopy(buffer, 0, iv, 0, blockSize)
    }

    /**
     * Matches processOfb8 except that the byte fed back into the register is the output byte
     * rather than the raw keystream byte.
     */
    override fun processCfb8(src: ByteArray, srcPos: Int, dstLen: Int, dst: ByteArray, dstPos: Int) {
        System.arraycopy(iv, 0, buffer, 0, blockSize)
        var srcP = srcPos
        var dstP = dstPos
        var remaining = dstLen
        val ivCopy = ByteArray(blockSize)
        while (remaining > 0) {
            System.arraycopy(buffer, 0, ivCopy, 0, blockSize)
            encryptBlock()
            val encByte = (src[srcP].toInt() xor buffer[0].toInt()).toByte()
            buffer[blockSize - 1] = encByte
            dst[dstP] = encByte
            remaining--
            System.arraycopy(ivCopy, 1, buffer, 0, blockSize - 1)
            srcP++; dstP++
        }
        System.arraycopy(buffer, 0, iv, 0, blockSize)
    }

    /**
     * Writes each output byte back into buffer, so the next encryption runs over the output. On a
     * short tail, the bytes past count keep keystream values, and those values are saved to iv.
     */
    override fun processCfb(src: ByteArray, srcPos: Int, dstLen: Int, dst: ByteArray, dstPos: Int) {
        var srcP = srcPos
        var dstP = dstPos
        var remaining = dstLen
        System.arraycopy(iv, 0, buffer, 0, blockSize)
        while (remaining > 0) {
            encryptBlock()
            val count = minOf(remaining, blockSize)
            for (i in 0 until count) {
                dst[dstP] = (src[srcP++].toInt() xor buffer[i].toInt()).toByte()
                buffer[i] = dst[dstP++]
                remaining--
            }
        }
        System.arraycopy(buffer, 0, iv, 0, blockSize)
    }

    /**
     * counterPos persists across calls, so a partly used keystream block continues on the next
     * call. For example, with blockSize 16, counterPos 10 and 20 bytes: 6 bytes use keystream
     * 10..15, then the counter in iv increments and a fresh block covers the other 14.
     */
    override fun processCtr(src: ByteArray, srcPos: Int, dstLen: Int, dst: ByteArray, dstPos: Int) {
        var srcP = srcPos
        var dstP = dstPos
        var remaining = dstLen
        while (remaining > 0) {
            if (counterPos == 0) { System.arraycopy(iv, 0, buffer, 0, blockSize); encryptBlock() }
            var available = blockSize - counterPos
            if (available > remaining) available = remaining
            val start = counterPos
            counterPos += available
            if (counterPos == blockSize) { counterPos = 0; incrementCounter(iv) }
            for (i in start until start + available) dst[dstP++] = (src[srcP++].toInt() xor buffer[i].toInt()).toByte()
            remaining -= available
        }
    }

    /** 按当前模式与填充方式处理整段数据 */
    override fun doFinal(inputData: ByteArray, inputOffset: Int, flag: Int): ByteArray? {
        var dataLen = flag
        // flag is treated as the data length and must fit inside inputData after inputOffset.
        if (inputOffset + dataLen > inputData.size) throw Exception(StringDecoder.xorDecodeString("", 183, 58, 34))
        var offset = inputOffset
        if (streamMode) {
            val dst = ByteArray(dataLen)
            processBlock(inputData, inputOffset, flag, dst, 0)
            return dst
        }
        // Produces output of length enc1Size + extraLength. extraLength must exceed blockSize, and
        // the last two blocks are emitted swapped: enc3 in full, then only the first extraLength −
        // blockSize bytes of enc2.
        if (mode == 5) {
            val enc1 = ByteArray(dataLen + extraLength)
            val enc1Size = processTail(inputData, inputOffset, dataLen, enc1, 0)
            if (extraLength <= blockSize) throw Exception(StringDecoder.xorDecodeString("", 129, 54, 49))
            val enc2 = ByteArray(blockSize)
            processCbc(lastBlock, 0, blockSize, enc2, 0)
            // Zeroes the second block's bytes from extraLength onward before it is encrypted.
            for (i in extraLength until lastBlock.size) lastBlock[i] = 0
            val enc3 = ByteArray(blockSize)
            processCbc(lastBlock, blockSize, blockSize, enc3, 0)
            val result = ByteArray(extraLength + enc1Size)
            System.arraycopy(enc1, 0, result, 0, enc1Size)
            System.arraycopy(enc3, 0, result, enc1Size, blockSize)
            System.arraycopy(enc2, 0, result, enc1Size + blockSize, extraLength - blockSize)
            return result
        }
        // The data is rejected when it is not block-aligned, padding is 1, and the mode is not 3,
        // 4 or 6. Otherwise, any padding other than 1 always adds 1..blockSize bytes, including a
        // full extra block when remainder is 0.
        val remainder = dataLen % blockSize
        var srcArr = inputData
        if (mode == 3) { /* no padding */ }
        else if (remainder > 0 && padding == 1 && mode != 4 && mode != 6) {
            throw Exception(StringDecoder.xorDecodeString("", 241, 70, 35))
        } else if (padding != 1) {
            // Example with blockSize 16 and 20 data bytes: remainder 4 gives padLen 12 and
            // paddedSize 32. Under padding 2, all 12 added bytes are 12.
            val padLen = blockSize - remainder
            if (padLen > 0) {
                val paddedSize = dataLen + padLen
                srcArr = ByteArray(paddedSize)
                System.arraycopy(inputData, offset, srcArr, 0, dataLen)
                val padByte = when (padding) {
                    2, 4, 5 -> padLen.toByte()
                    else -> 0.toByte()
                }
                val randomIv = if (padding == 5) {
                    // Padding 5 needs AppConfig.defaultFlagC. Without it, s.s is called and
                    // doFinal returns null rather than ciphertext.
                    if (!AppConfig.defaultFlagC) { s.s(null, 702, StringDecoder.xorDecodeString("", 311, 23, 25)); return null }
                    MacComputer.randomBytes(blockSize)
                } else null
                for (i in dataLen until paddedSize) {
                    // the last byte always holds the pad length (or 0), only the bytes before it vary by padding type
                    val pb = if (i < paddedSize - 1) {
                        if (padding == 5) randomIv!![i % blockSize] else if (padding == 4) 0.toByte() else padByte
                    } else padByte
                    srcArr[i] = pb
                }
                dataLen = paddedSize
                // The padded copy starts at index 0, so the original offset no longer applies.
                offset = 0
            }
        }
        val dst = ByteArray(dataLen)
        processData(srcArr, offset, dataLen, dst, 0)
        return dst
    }
}
