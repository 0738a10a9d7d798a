/*
 * Computes SHA-1. update copies input into a 64-byte buffer, counts the message length in bits
 * across two Ints, and compresses each full block into the five state words through processBlock.
 * digest pads, appends the 64-bit length, compresses the last block or blocks, and writes the
 * state big-endian into 20 bytes, also kept in digestBytes. After that, finished makes later
 * digest calls return the same bytes until reset; init calls reset at construction. Both update
 * and digest do their work only while GlobalFlags.defaultFlagC is set.
 */
package app.text

import kotlin.jvm.internal.s

class Sha1Digest : DigestBase() {
    /**
     * Indexes 0 to 4 hold the chaining words that processBlock adds into and digest serialises.
     */
    var state        = IntArray(20)
    /**
     * Holds the current block; bufferPos is the next free byte, and processBlock sets it back to
     * 0.
     */
    var buffer       = ByteArray(64)
    var bufferPos    = 0
    /**
     * Together these form the 64-bit message length in bits, with bitCountLow read as unsigned.
     */
    var bitCountLow  = 0
    var bitCountHigh = 0
    /**
     * Set once padding has been applied, so padding happens only once per reset.
     */
    var finished     = false
    /**
     * Per-block scratch of 80 message words.
     */
    var schedule     = IntArray(80)

    /**
     * Makes a deep copy, so the clone and the original can be fed different input from the same
     * point.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        val copy = Sha1Digest()
        for (i in 0 until 20) copy.state[i] = state[i]
        copy.bufferPos = bufferPos
        for (i in buffer.indices) copy.buffer[i] = buffer[i]
        copy.bitCountHigh = bitCountHigh
        copy.bitCountLow  = bitCountLow
        copy.finished     = finished
        for (i in schedule.indices) copy.schedule[i] = schedule[i]
        return copy
    }

    /**
     * Loads the SHA-1 starting words and clears the length count and buffer position. The buffer
     * bytes are not cleared because bufferPos 0 ignores them.
     */
    override fun reset() {
        bitCountLow  = 0
        bitCountHigh = 0
        bufferPos    = 0
        state[0]     = 0x67452301
        state[1]     = -271733879   // 0xEFCDAB89
        state[2]     = -1732584194  // 0x98BADCFE
        state[3]     = 271733878    // 0x10325476
        state[4]     = -1009589776  // 0xC3D2E1F0
        finished     = false
    }

    override fun update(input: ByteArray?, inputOffset: Int, inputLength: Int) {
        if (GlobalFlags.defaultFlagC) {
            if (input == null) {
                throw InvalidInputException(StringDecoder.xorDecodeString("", 38, 4, 64))
            }
            var remaining     = inputLength
            var srcPos        = inputOffset
            while (remaining > 0) {
                // Takes no more than what still fits in the current block. Example: 10 bytes
                // buffered and 100 given copies 54 first.
                val toCopy = minOf(remaining, 64 - bufferPos)
                input.copyInto(buffer, bufferPos, srcPos, srcPos + toCopy)
                srcPos    += toCopy
                remaining -= toCopy
                bufferPos += toCopy
                // Adds the chunk's bits. A sign change from negative to non-negative in the low
                // word marks a carry into bitCountHigh.
                val newLow = (toCopy shl 3) + bitCountLow
                if ((bitCountLow < 0) && (newLow >= 0) && ++bitCountHigh == 0) break
                bitCountLow = newLow
                // A full block is compressed at once, which resets bufferPos for the next chunk.
                if (bufferPos == 64) processBlock()
            }
        } else s.s(null, 702, StringDecoder.xorDecodeString("", 19, 19, 107))
    }

    override fun digest(): ByteArray? {
        if (GlobalFlags.defaultFlagC) {
            if (!finished) {
                // Pad to 448 mod 512 bits; roll over into an extra block when the length no longer fits
                when {
                    (bufferPos <= 55) -> {
                        // With 0 to 55 bytes buffered, the 0x80 marker and the zeros fit before
                        // the 8 length bytes.
                        buffer[bufferPos++] = 128.toByte()
                        while (bufferPos < 56) buffer[bufferPos++] = 0
                    }
                    else -> {
                        // With 56 to 63 bytes buffered, the length no longer fits. This block is
                        // padded to 64 and compressed, and a second block carries zeros and the
                        // length. Example: 60 bytes put the marker at 60.
                        buffer[bufferPos++] = 128.toByte()
                        while (bufferPos < 64) buffer[bufferPos++] = 0
                        processBlock()
                        while (bufferPos < 56) buffer[bufferPos++] = 0
                    }
                }
                // The 64-bit bit count is stored big-endian in the block's last 8 bytes.
                buffer[56] = (bitCountHigh ushr 24).toByte()
                buffer[57] = (bitCountHigh ushr 16).toByte()
                buffer[58] = (bitCountHigh ushr  8).toByte()
                buffer[59] =  bitCountHigh.toByte()
                buffer[60] = (bitCountLow  ushr 24).toByte()
                buffer[61] = (bitCountLow  ushr 16).toByte()
                buffer[62] = (bitCountLow  ushr  8).toByte()
                buffer[63] =  bitCountLow.toByte()
                processBlock()
                // Clears the message bytes and the count after the final block; state keeps the
                // result for repeat calls.
                for (i in 0 until 64) buffer[i] = 0
                bitCountLow  = 0
                bitCountHigh = 0
                finished     = true
            }
            var output = ByteArray(20)
            digestBytes = output
            for (i in 0 until 20)
                // Byte i is state[i/4] shifted right by (3 - i%4)*8. Example: i=5 takes state[1]
                // ushr 16.
                output[i] = (state[i ushr 2] ushr ((3 - (i and 3)) shl 3)).toByte()
            return output
        } else s.s(null, 702, StringDecoder.xorDecodeString("", 0, 19, 91))
        return null
    }

    /**
     * Compresses the 64 bytes in buffer into state. It must be called only with a full or padded
     * buffer, since it reads all 64 bytes.
     */
    fun processBlock() {
        // Pack the block's 64 bytes into 16 big-endian words
        for (bi in 0 until 16) {
            val bpos = bi * 4
            // Masks are needed because Byte.toInt sign-extends negative bytes.
            schedule[bi] = (
                ((buffer[bpos    ].toInt() shl 24) and 0xFF000000.toInt()) or
                ((buffer[bpos + 1].toInt() shl 16) and 0x00FF0000) or
                ((buffer[bpos + 2].toInt() shl  8) and 0x0000FF00) or
                 (buffer[bpos + 3].toInt()         and 0x000000FF)
            )
        }
        // Expand the schedule to 80 words
        for (i in 16 until 80) {
            val t = schedule[i - 3] xor schedule[i - 8] xor schedule[i - 14] xor schedule[i - 16]
            // Each expanded word is the XOR of four earlier words, rotated left by one.
            schedule[i] = t shl 1 or (t ushr 31)
        }
        // Initialise registers
        var f    = 0
        // f and k count rounds in alternating groups of 20; f is reset to 40 and k to 60 before
        // later groups.
        var k    = 20
        var a    = state[0]
        var b    = state[1]
        var c    = state[2]
        var d    = state[3]
        var e    = state[4]
        var temp = 0
        // Run the SHA-1 compression function over the input

        while (f < 20) {
            temp = (a shl 5) or (a ushr 27)
            // Rounds 0 to 19 choose, by each bit of b, between c and d.
            temp += b and c or (b.inv() and d)
            temp += e + schedule[f] + ROUND_CONSTANTS[0]
            e = d
            d = c
            c = b shl 30 or (b ushr 2)
            b = a
            a = temp
            f++
        }
        while (k < 40) {
            temp = (a shl 5) or (a ushr 27)
            // Rounds 20 to 39 and 60 to 79 use the parity of b, c and d.
            temp += b xor c xor d
            temp += e + schedule[k] + ROUND_CONSTANTS[1]
            e = d
            d = c
            c = b shl 30 or (b ushr 2)
            b = a
            a = temp
            k++
        }
        f = 40
        while (f < 60) {
            temp = (a shl 5) or (a ushr 27)
            // Rounds 40 to 59 use the majority of b, c and d: a bit is set where at least two of
            // them set it.
            temp += b and c or (b and c or (b or c) and d)
            temp += e + schedule[f] + ROUND_CONSTANTS[2]
            e = d
            d = c
            c = b shl 30 or (b ushr 2)
            b = a
            a = temp
            f++
        }
        k = 60
        while (k < 80) {
            temp = (a shl 5) or (a ushr 27)
            temp += b xor c xor d
            temp += e + schedule[k] + ROUND_CONSTANTS[3]
            e = d
            d = c
            c = b shl 30 or (b ushr 2)
            b = a
            a = temp
            k++
        }
        // Update the state with the new block
        state[0] += a
        state[1] += b
        state[2] += c
        state[3] += d
        state[4] += e
        // Start filling a new block
        bufferPos = 0
    }

    companion object {
        /**
         * One additive constant per group of 20 rounds, indexed 0 to 3.
         */
        val ROUND_CONSTANTS = intArrayOf(0x5A827999, 0x6ED9EBA1, 0x8F1BBCDC.toInt(), 0xCA62C1D6.toInt())
    }

    /**
     * digestLength is in bits: 160 bits matches the 20 bytes that digest returns.
     */
    init { digestLength = 160; reset() }
}
