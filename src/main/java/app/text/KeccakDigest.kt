/*
 * Computes a Keccak sponge hash over a 5x5 state of 64-bit lanes, configured for a 512-bit digest.
 * update collects input in buffer and passes whole rate-sized chunks to processBlocks, which XORs
 * them into the state and runs the 24-round permutation. doFinal pads the last partial block,
 * absorbs it, and squeezes the digest from the first lanes. keccakPadding chooses 0x01 or 0x06 as
 * the first padding byte. state, buffer and bufferPos persist across calls, and since they are
 * lateinit, reset must run before first use; the constructor calls it.
 */
package app.text

import kotlin.jvm.internal.s

open class KeccakDigest : DigestBase() {
    /**
     * Indexed as state[x][y], so lane number x + 5y maps to state[col][row] in both absorb and
     * squeeze.
     */
    lateinit var state: Array<LongArray>
    /**
     * reset allocates 144 bytes, though only the first rateBytes are ever used.
     */
    lateinit var buffer: ByteArray
    var bufferPos = 0
    var rateBytes = 0
    var keccakPadding = false

    companion object {
        /**
         * Round i of processBlocks XORs roundConstants[i] into lane (0,0); exactly 24 entries are
         * needed, one for each of rounds 0..23.
         */
        val roundConstants =
            longArrayOf(
                0x0000000000000001L, 0x0000000000008082L, 0x800000000000808AUL.toLong(), 0x8000000080008000UL.toLong(),
                0x000000000000808BL, 0x0000000080000001L, 0x8000000080008081UL.toLong(), 0x8000000000008009UL.toLong(),
                0x000000000000008AL, 0x0000000000000088L, 0x0000000080008009L, 0x000000008000000AL,
                0x000000008000808BL, 0x800000000000008BUL.toLong(), 0x8000000000008089UL.toLong(), 0x8000000000008003UL.toLong(),
                0x8000000000008002UL.toLong(), 0x8000000000000080UL.toLong(), 0x000000000000800AL, 0x800000008000000AUL.toLong(),
                0x8000000080008081UL.toLong(), 0x8000000000008080UL.toLong(), 0x0000000080000001L, 0x8000000080008008UL.toLong()
            )

        /**
         * rotationOffsets[x][y] is the left rotation applied to lane (x,y) before it is moved.
         */
        val rotationOffsets = arrayOf(
            longArrayOf(0, 36, 3, 41, 18),
            longArrayOf(1, 44, 10, 45, 2),
            longArrayOf(62, 6, 43, 15, 61),
            longArrayOf(28, 55, 25, 21, 56),
            longArrayOf(27, 20, 39, 8, 14)
        )

        /**
         * Unlike %, which keeps the sign of value, this returns a result in 0 until modulus for a
         * positive modulus; for example, mod(-1, 5) gives -1 % 5 = -1, plus 5 = 4. A negative
         * modulus is handled by negating both arguments.
         */
        fun mod(value: Int, modulus: Int): Int {
            if (modulus < 0) {
                return mod(-value, -modulus)
            }

            val result = value % modulus
            return if (result < 0) result + modulus else result
        }
    }


    init {
        this.digestBits = 512
        // 72 bytes is (1600 - 2 * 512) / 8, the rate left after reserving a capacity of twice the
        // digest size.
        rateBytes = 72
        keccakPadding = false
        reset()
    }

    override fun reset() {
        bufferPos = 0
        // New zeroed arrays discard all absorbed data, while rateBytes, digestBits and
        // keccakPadding are left as they are.
        state = Array(5) { LongArray(5) }
        buffer = ByteArray(144)
    }

    override fun update(data: ByteArray?, offset: Int, length: Int) {
        if (data == null) throw NullInputException(
            ErrorText.text("", 0, 4, 14)
        )
        // Example with rateBytes 72, bufferPos 10 and length 200: 62 bytes complete the buffer and
        // are absorbed, 138 remain, 72 of those are absorbed as one block, and the last 66 become
        // the new buffer with bufferPos 66.
        val bufferRemaining = rateBytes - bufferPos
        // The strict less-than sends input that exactly fills the buffer to the else branch, so it
        // is absorbed at once and bufferPos becomes 0.
        if (length < bufferRemaining) {
            System.arraycopy(
                data,
                offset,
                buffer,
                bufferPos,
                length
            )
            bufferPos += length
        } else {
            var bytesProcessed = 0
            if (bufferPos > 0) {
                System.arraycopy(
                    data,
                    offset,
                    buffer,
                    bufferPos,
                    bufferRemaining
                )
                processBlocks(buffer, rateBytes)
                bytesProcessed += bufferRemaining
            }
            val remainingData = length - bytesProcessed

            // blockCount is a byte count rounded down to a multiple of rateBytes. The bytes are
            // copied into a new array because processBlocks always reads from index 0.
            var blockCount = remainingData - remainingData % rateBytes
            if (blockCount >= rateBytes) {
                val blocksToProcess = ByteArray(blockCount)
                System.arraycopy(
                    data,
                    offset + bytesProcessed,
                    blocksToProcess,
                    0,
                    blockCount
                )
                processBlocks(
                    blocksToProcess,
                    blockCount
                )
            }
            // The leftover bytes are the last bufferPos bytes of the input, so they are copied
            // from its end.
            bufferPos = remainingData % rateBytes
            if (bufferPos > 0) {
                System.arraycopy(
                    data,
                    offset + length - bufferPos,
                    buffer,
                    0,
                    bufferPos
                )
            }
        }
    }

    /**
     * offset is treated as the number of bytes to read from index 0, and it must be a multiple of
     * rateBytes; otherwise s.s is called and nothing is absorbed.
     */
    fun processBlocks(data: ByteArray, offset: Int) {
        if (offset % rateBytes != 0) {
            s.s(null, 0, ErrorText.text("", 4, 64, 79))
            return
        }
        val rateWords = rateBytes / 8

        for (blockIndex in 0 until offset / rateBytes) {
            // absorb the block into the state, little-endian lanes
            for (row in 0..4) {
                for (col in 0..4) {
                    // Only the first rateWords lanes in x + 5y order take input (9 of 25 at a
                    // 72-byte rate); the remaining lanes form the capacity.
                    if (col + row * 5 < rateWords) {
                        // Each lane takes 8 consecutive bytes, with the byte at laneOffset least
                        // significant.
                        val laneOffset = (blockIndex * rateWords + (col + row * 5)) * 8
                        state[col][row] = state[col][row] xor (
                                ((data[laneOffset + 6].toLong() and 255) shl 48)
                                        or ((data[laneOffset + 7].toLong() and 255) shl 56)
                                        or ((data[laneOffset + 5].toLong() and 255) shl 40)
                                        or ((data[laneOffset + 4].toLong() and 255) shl 32)
                                        or ((data[laneOffset + 3].toLong() and 255) shl 24)
                                        or ((data[laneOffset + 2].toLong() and 255) shl 16)
                                        or ((data[laneOffset + 1].toLong() and 255) shl 8)
                                        or (data[laneOffset].toLong() and 255))
                    }
                }
            }


            // a is the same array as state, so every step below updates state in place.
            val a = state
            for (round in 0..23) {
                val u = roundConstants[round]

                val theta = LongArray(5)
                val theta2 = LongArray(5)
                val piT = Array(5) { LongArray(5) }

                // theta
                for (i in 0..4) {
                    // theta holds each column's parity. theta2[i] combines the parity of column
                    // i-1, found with mod(i + 4, 5) to avoid a negative index, with column i+1
                    // rotated left by 1, and is then XORed into every lane of column i.
                    theta[i] = a[i][0] xor a[i][1] xor a[i][2] xor a[i][3] xor a[i][4]
                }
                for (i in 0..4) {
                    val temp = theta[mod(i + 4, 5)]
                    val next = theta[mod(i + 1, 5)]
                    theta2[i] = temp xor ((next shl 1) or (next ushr 63))
                }
                for (i in 0..4) {
                    for (j in 0..4) {
                        a[i][j] = a[i][j] xor theta2[i]
                    }
                }
                // rho and pi
                for (i in 0..4) {
                    for (j in 0..4) {
                        // Lane (i, j) is rotated and stored at piT[j][(2i + 3j) mod 5]. For the
                        // zero offset at (0,0), the JVM takes the shift count modulo 64, so ushr
                        // 64 acts as ushr 0 and the lane is unchanged.
                        piT[j][mod(i * 2 + j * 3, 5)] =
                            ((a[i][j] shl rotationOffsets[i][j].toInt()) or (a[i][j] ushr (64 - rotationOffsets[i][j].toInt())))
                    }
                }
                // chi
                for (i in 0..4) {
                    val ai = a[i]
                    val pi = piT[i]
                    for (j in 0..4) {
                        // Chi reads only from piT, so its writes into a cannot affect later reads
                        // within this step.
                        ai[j] = pi[j] xor
                                (piT[mod(i + 1, 5)][j].inv() and piT[mod(i + 2, 5)][j])
                    }
                }
                // iota
                a[0][0] = a[0][0] xor u
            }
        }
    }

    override fun doFinal(): ByteArray {
        // bufferPos is always below rateBytes after update, so paddedBuffer is exactly one block;
        // for example, bufferPos 10 gives paddingRequired 62 and a 72-byte array.
        val paddingRequired = rateBytes - bufferPos % rateBytes
        val paddedBuffer = ByteArray(bufferPos + paddingRequired)

        System.arraycopy(buffer, 0, paddedBuffer, 0, bufferPos)

        // Only when one byte is left (bufferPos 71 of 72) do the first padding byte and the final
        // 0x80 bit share a byte: 0x86 is -122 and 0x81 is -127 as signed bytes.
        if (bufferPos % rateBytes > rateBytes - 2) {
            if (keccakPadding)
                paddedBuffer[bufferPos] = (-127).toByte()
            else
                paddedBuffer[bufferPos] = (-122).toByte()
        } else {
            if (keccakPadding)
                paddedBuffer[bufferPos] = 1.toByte()
            else
                paddedBuffer[bufferPos] = 6.toByte()
            // Otherwise the first padding byte goes at bufferPos and 0x80, which is -128 as a
            // signed byte, fills the block's last byte.
            paddedBuffer[paddedBuffer.size - 1] = (-128).toByte()
        }

        processBlocks(paddedBuffer, rateBytes)
        // The 64 output bytes fit in the 9 rate lanes (72 bytes), so one pass of squeezing is
        // enough and no further permutation is needed.
        digest = ByteArray(digestBits / 8)
        var pos = 0

        // squeeze the output, little-endian lanes
        for (row in 0..4) {
            for (col in 0..4) {
                if (row * 5 + col < rateBytes / 8) {
                    var value = state[col][row]
                    for (i in 0..7) {
                        if (pos >= digestBits / 8) break
                        digest[pos++] = value.toByte()
                        // shr is arithmetic, but only the low byte is taken each time, so
                        // sign-extended bits never reach the output.
                        value = value shr 8
                    }
                }
            }
        }
        // This method does not reset state or bufferPos; they still hold the finished computation
        // afterwards.
        return digest
    }

    /**
     * Values are copied into the clone's existing arrays, which its constructor's reset allocated;
     * the buffer copy needs clone.buffer to be at least this.buffer.size long.
     */
    fun copyTo(clone: KeccakDigest) {
        for (i in 0..4) {
            for (j in 0..4) {
                clone.state[i][j] = this.state[i][j]
            }
        }
        System.arraycopy(this.buffer, 0, clone.buffer, 0, this.buffer.size)
        clone.bufferPos = this.bufferPos
        clone.rateBytes = this.rateBytes
        clone.digestBits = this.digestBits
        clone.keccakPadding = this.keccakPadding
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // The constructor's defaults are then overwritten by copyTo, including rateBytes,
        // digestBits and keccakPadding.
        val clone = KeccakDigest()
        copyTo(clone)
        return clone
    }
}
