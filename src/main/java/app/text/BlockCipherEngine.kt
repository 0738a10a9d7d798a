/*
 * Configures a cipher with a 256-bit key and a 128-bit block, and builds authenticated encryptors
 * and decryptors that hand their cryptographic work to GcmCore. Each inner cipher owns one
 * CipherState. Its constructor fills that state through GcmCore.setup, processBlock or ecbBlock
 * stream data through GcmCore.processBytes, and doFinal has GcmCore.computeTag fill an array of
 * state.rounds bytes. The encryptor keeps that array in state.workingKey, where getKey returns it.
 * The decryptor holds the expected tag there and compares it with the computed one. The cipher
 * must be constructed first, then fed data, then finished with doFinal.
 */
package app.text

import java.security.MessageDigest
import kotlin.jvm.internal.s

open class BlockCipherEngine : BaseCipher() {

    init {
        ecbParams = arrayOf(
            BlockSpec(128, 128, 0)
        )
        cbcParams = arrayOf(
            BlockSpec(128, 256, 64)
        )
        ctrParams = arrayOf(
            BlockSpec(8, 128, 8)
        )
        keyBits = 256
        blockBits = 128
        ivBits = 128
        // generateIv draws 12 bytes, which is 96 bits, while ivBits stays 128 and is the value the
        // ciphers below receive.
        setIvLength(96)
    }

    override fun generateKey() {
        // keyBits / 8 gives 32 random bytes for the 256-bit key.
        setKey(ByteUtil.randomBytes(keyBits / 8))
    }

    override fun generateIv() {
        setIv(ByteUtil.randomBytes(12))
    }

    override fun createEncryptor(key: ByteArray, iv: ByteArray, aad: ByteArray): AeadCipher {
        // tagBits and ivBits are read from the engine when this is called, so settings changed
        // beforehand reach the new cipher.
        return Encryptor(key, iv, aad, tagBits, ivBits)
    }

    override fun createDecryptor(key: ByteArray, iv: ByteArray, aad: ByteArray, tag: ByteArray): AeadCipher {
        return Decryptor(key, iv, aad, tag, tagBits, ivBits)
    }

    inner class Encryptor(key: ByteArray, iv: ByteArray, aad: ByteArray, tagBits: Int, ivBits: Int) :
        BlockModeCipher(iv, 16, 16, 1, 1, ivBits), AeadCipher {
        /**
         * The key is kept so that init can re-run setup with a new IV and AAD on the same state.
         */
        val key: ByteArray
        val state = CipherState()

        init {
            this.initialised = true
            this.ready = true
            this.key = key
            // Setup runs in the constructor, so processBlock can be used without a separate init
            // call; true here and false in Decryptor select the direction.
            GcmCore.setup(state, true, key, iv, aad, tagBits)
        }

        override fun encryptBlock() {
        }

        override fun getKey(): ByteArray? {
            // After doFinal this returns the array that computeTag filled, not the key passed to
            // the constructor.
            return state.workingKey
        }

        override fun setKey(key: ByteArray) {
        }

        override fun doFinal(input: ByteArray, offset: Int, length: Int): ByteArray? {
            val output = ByteArray(length)
            // A fresh state.rounds-byte array replaces workingKey on every call, so an array
            // returned by an earlier getKey is not written over.
            state.workingKey = ByteArray(state.rounds)
            // Output starts as a copy of the input slice, and computeTag receives that copy rather
            // than the caller's array.
            System.arraycopy(input, offset, output, 0, length)
            GcmCore.computeTag(state, output, state.workingKey!!)
            return output
        }

        override fun processBlock(input: ByteArray, inOff: Int, inLen: Int, out: ByteArray, outOff: Int) {
            GcmCore.processBytes(state, input, inOff, inLen, out, outOff)
        }

        override fun init(input: ByteArray, output: ByteArray, length: Int) {
            // Re-runs setup on the same state with the stored key; by position, input is the IV,
            // output the AAD and length the tag size in bits.
            GcmCore.setup(state, true, key, input,  output,  length)
        }
    }

    inner class Decryptor(key: ByteArray, iv: ByteArray, aad: ByteArray, tag: ByteArray, tagBits: Int, ivBits: Int) :
        BlockCipherMode(iv, 16, 16, 1, 1, ivBits), AeadCipher {
        val key: ByteArray;
        val state = CipherState()

        override fun encryptRegister() {
        }

        init {
            this.initialised = true
            this.ready = true
            this.key = key
            // The expected tag is kept in workingKey; doFinal compares against whatever that field
            // holds when it runs.
            state.workingKey = tag
            GcmCore.setup(state, false, key, iv, aad, tagBits)
        }

        override fun getKey(): ByteArray? {
            return state.workingKey
        }

        override fun setKey(key: ByteArray) {
            // Replaces the expected tag, so doFinal checks against this array instead of the one
            // given to the constructor.
            this.state.workingKey = key;
        }

        override fun doFinal(input: ByteArray, inputOffset: Int, inputLength: Int): ByteArray? {
            // An empty expected tag is rejected unless rounds is 0, and the next check requires
            // its size to equal rounds; for example, a 16-byte tag against the default rounds of
            // 12 fails.
            if (state.workingKey!!.size <= 0 && state.rounds != 0) {
                s.s(null, 0, ErrorText.text("", 0, 22, 80))
                return null
            }
            val error = ErrorText.text("", 22, 38, 63)
            if (state.rounds != state.workingKey!!.size) {
                s.s(null, 2001, error)
                return null
            }
            val output = ByteArray(inputLength)
            // This local array receives the computed tag and is not the cipher key.
            val key = ByteArray(state.rounds)
            System.arraycopy(
                input,
                inputOffset,
                output,
                0,
                inputLength
            )
            // The computed tag is compared with MessageDigest.isEqual, whose timing does not
            // depend on where the arrays first differ; on a mismatch the output is dropped and
            // null is returned.
            GcmCore.computeTag(state, output, key)
            // compare the computed tag with the expected one
            if (!MessageDigest.isEqual(key, state.workingKey)) {
                s.s(null, 2001, error)
                return null
            }
            return output
        }

        override fun ecbBlock(input: ByteArray, inOff: Int, inLen: Int, out: ByteArray, outOff: Int) {
            GcmCore.processBytes(state, input, inOff, inLen, out,  outOff)
        }

        override fun init(input: ByteArray, output: ByteArray, other: ByteArray, length: Int) {
            GcmCore.setup(state, false, key, input, output, length)
        }


    }

    /**
     * Holds all per-operation data for one encryptor or decryptor; this class reads only
     * workingKey and rounds and passes the whole object to GcmCore.
     */
    inner class CipherState {
        var initialised = false
        var workingKey: ByteArray? = null
        /**
         * Both doFinal methods use rounds as the tag length in bytes.
         */
        var rounds = 12
        var roundKeys: IntArray? = null
        var roundKeysAlt: IntArray? = null
        var keyLength = 0
        var mac: ByteArray? = null
        var nonce = ByteArray(16)
        var parameters: ByteBuilder? = null
        var tweak = ByteArray(24)
        var counter: ByteArray = ByteArray(16)
        var buffer: ByteArray = ByteArray(16)
        var ciphertext: ByteArray? = null
        var tag: ByteArray? = null
        var lastBlock: ByteArray? = null
        var aad: ByteArray? = null
        var checksum = ByteArray(16)
        var index = 0
        var byteCount: Long = 0
        var totalLength: Long = 0
    }
}
