/*
 * Sets up an AES-based authenticated cipher and builds encrypting and decrypting cipher objects
 * that share its tag and IV sizes. Each inner cipher expands the raw key array into a 64-word
 * schedule held in its own CipherState. On the first processData call, while the stage is not 2,
 * it resets that state and loads the key and nonce into it. Data goes from doFinal or the buffer
 * hooks through processData into CipherOps.process, and doFinal then reads the tag from the same
 * state. Decryption returns plaintext only when the computed tag matches the supplied one.
 */
package app.text

import java.security.MessageDigest
import kotlin.jvm.internal.s

class AesSpec : BaseCipher() {
    init {
        blockSpecs = arrayOf(BlockSpec(128, 128, 0))
        keySpecs = arrayOf(BlockSpec(128, 256, 8))
        ivSpecs = arrayOf(BlockSpec(96, 128, 8))

        maxKeyBits = 256
        blockBits = 128
        ivBits = 128

        ivLength = 96
    }

    override fun generateIv() {
        // 12 random bytes give the 96 bits recorded in ivLength.
        iv = MacComputer.randomBytes(12)
    }

    override fun generateKey() {
        // 256 / 8 gives 32 bytes, so generated keys are always the largest supported size.
        key = MacComputer.randomBytes(maxKeyBits / 8)
    }

    override fun createDecryptor(
        keyArray: ByteArray,
        keyBytes: ByteArray?,
        nonceBytes: ByteArray?,
        expectedTagBytes: ByteArray?
    ): AeadCipher? {
        val cipher = DecryptingCipher(
            keyArray, keyBytes, nonceBytes, expectedTagBytes, tagBits, ivBits
        )
        return cipher
    }

    override fun createEncryptor(
        keyArray: ByteArray,
        keyBytes: ByteArray?,
        aadBytes: ByteArray?
    ): AeadCipher? {
        return EncryptingCipher(
            keyArray, keyBytes, aadBytes, tagBits, ivBits
        )
    }

    inner class DecryptingCipher(
        keyArray: ByteArray,
        keyBytes: ByteArray?,
        nonceBytes: ByteArray?,
        tagBytes: ByteArray?,
        tagLength: Int,
        ivBits: Int
    ) : BlockCipherMode(keyBytes, 16, 16, 1, 1, ivBits), AeadCipher {
        lateinit var state: CipherState
        var key: ByteArray?
        var nonce: ByteArray?
        override var tag: ByteArray?
        var tagBits: Int

        init {
            state = CipherState()
            aeadMode = true
            streamMode = true
            // The schedule holds 64 ints, and expandKey fills it and returns the round count kept
            // in rounds.
            state!!.schedule = IntArray(64)
            key = keyBytes
            nonce = nonceBytes
            tag = tagBytes
            tagBits = tagLength

            state!!.rounds = AesEngine.expandKey(
                keyArray,
                0, keyArray.size,
                state!!.schedule, IntArray(64)
            )
        }

        override fun doFinal(data: ByteArray?, start: Int, len: Int): ByteArray? {
            // The range check runs before any cipher state is touched, so a bad range leaves the
            // state unchanged.
            if (start + len > data!!.size) {
                throw Exception(EncodedStrings.decode("", 58, 58, 65))
            }

            // An empty tag while tagBits is nonzero takes this branch, and the method returns null
            // without decrypting.
            if (tag!!.size <= 0 && tagBits != 0) {
                s.e(0, EncodedStrings.decode("", 116, 22, 58))
            } else {
                val message = EncodedStrings.decode("", 138, 38, 52)
                // The tag length must match tagBits exactly; for example, tagBits 128 requires a
                // 16-byte tag.
                if (tagBits / 8 == tag!!.size) {
                    val inputArray = ByteArray(len)
                    System.arraycopy(data, start, inputArray, 0, len)
                    val plainText = processData(inputArray)
                    // The computed tag is sized from the supplied tag so that both arrays compared
                    // have equal length.
                    val calculatedTag = ByteArray(tag!!.size)
                    CipherOps.getTag(state!!, calculatedTag)

                    // The decrypted bytes are discarded when the tags differ, so the caller never
                    // sees unauthenticated output.
                    if (!MessageDigest.isEqual(calculatedTag, tag)) {
                        s.s(null, 2001, message)
                        return null
                    }
                    return plainText
                }
                s.s(null, 2001, message)
            }
            return null
        }

        /**
         * Passes the buffered bytes through processData, which uses the false direction flag, and
         * replaces buffer with the result.
         */
        override fun encryptRegister() {
            val encryptedBuffer = processData(buffer!!)

            buffer = encryptedBuffer
        }

        fun processData(encrypted: ByteArray): ByteArray {
            // Setup the cipher using the key and IV data set prior if it hasn't already been done.
            if (state!!.stage != 2) {
                // Key and nonce must be non-null at this point; once stage is 2, later chunks
                // reuse the loaded state instead of resetting it.
                CipherOps.reset(state!!)
                CipherOps.setKey(state!!, key!!)
                CipherOps.setNonce(state!!, nonce!!)
            }

            // Process the data
            val transformed = ByteArray(encrypted.size)
            CipherOps.process(state!!, encrypted, transformed, false)

            return transformed
        }

        /**
         * Only stores the values; they are read when processData next finds a stage other than 2.
         */
        override fun initWithTag(key: ByteArray?, nonce: ByteArray?, tag: ByteArray?, tagBits: Int) {
            this.key = key
            this.nonce = nonce
            this.tag = tag
            this.tagBits = tagBits
        }
    }

    inner class EncryptingCipher(
        keyArray: ByteArray,
        keyBytes: ByteArray?,
        nonceBytes: ByteArray?,
        tagLength: Int,
        ivBits: Int
    ) : BlockModeCipher(keyBytes, 16, 16, 1, 1, ivBits), AeadCipher {
        lateinit var state: CipherState
        var key: ByteArray?
        var nonce: ByteArray?
        var tagBits: Int

        init {
            state = CipherState()
            aeadMode = true
            streamMode = true
            state!!.schedule = IntArray(64)
            key = keyBytes
            nonce = nonceBytes
            tagBits = tagLength

            state!!.rounds = AesEngine.expandKey(
                keyArray,
                0, keyArray.size,
                state!!.schedule, IntArray(64)
            )
        }

        /**
         * Reads the tag that doFinal stored in the state, so it has no value from doFinal until
         * doFinal runs; assignments are ignored.
         */
        override var tag: ByteArray?
            get() = state!!.tag
            set(value) {}

        override fun doFinal(data: ByteArray?, start: Int, len: Int): ByteArray {
            if (start + len > data!!.size) throw Exception(EncodedStrings.decode("", 0, 58, 3))
            val helpBlock = ByteArray(len)

            val inputArray = ByteArray(len)
            System.arraycopy(data, start, inputArray, 0, len)
            val encrypted = processData(inputArray)
            // The tag length comes from tagBits; for example, 128 bits gives a 16-byte tag that is
            // kept on the state for the tag getter.
            val tag = ByteArray(tagBits / 8)
            CipherOps.getTag(state!!, tag)
            state!!.tag = tag

            return encrypted
        }

        override fun encryptBlock() {
            val inputArray = buffer!!
            val processed = processData(inputArray)
            buffer = processed
        }

        fun processData(input: ByteArray): ByteArray {
            // Setup the cipher using the key and IV data set prior if it hasn't already been done.
            if (state!!.stage != 2) {
                CipherOps.reset(state!!)
                CipherOps.setKey(state!!, key!!)
                CipherOps.setNonce(state!!, nonce!!)
            }

            // Process the data.
            val transformed = ByteArray(input.size)
            // True selects the encrypting direction, which is the opposite of the decryptor's
            // call.
            CipherOps.process(state!!, input, transformed, true)

            return transformed
        }

        /**
         * The stored values take effect only when processData next finds a stage other than 2.
         */
        override fun init(key: ByteArray?, nonce: ByteArray?, tagBits: Int) {
            this.key = key
            this.nonce = nonce
            this.tagBits = tagBits
        }
    }
}
