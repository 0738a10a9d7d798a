/*
 * Supplies AES key material and two streaming AEAD wrappers over javax.crypto.Cipher on top of
 * BaseCipher. generateRandomKey and initKey fill in the key and a 12-byte nonce. createCipher
 * builds a BlockCipherStream, whose Cipher runs in DECRYPT_MODE, and createCipherSpec builds an
 * AeadDecryptStream, whose Cipher runs in ENCRYPT_MODE. Each stream creates and keys its Cipher on
 * the first update and drops it in doFinal, so IV and AAD set through init apply from the next
 * first update. Both streams read and write the enclosing instance's buffer, output, tag and MAC
 * size, so streams from one AesStreamCipher share that state.
 */
package app.text

import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.s

/**
 * AES stream cipher.
 *
 * @see BaseCipher
 */
/** Cipher holding a block-cipher stream and an AEAD decryption stream. */
@Suppress("LocalVariableName", "MemberVisibilityCanBePrivate")
class AesStreamCipher (var algorithm: String, var provider: String) : BaseCipher() {

    /**
     * checkJavaVersion runs at the start of both createCipher and createCipherSpec, so creating
     * any stream can fail with CryptoException before a key spec is built.
     */
    companion object {

        /**
         * Throws if the running Java major version is 6 or lower.
         */
        @Throws(CryptoException::class)
        fun checkJavaVersion() {
            // make sure we have Java 7 or later
            var version: String = System.getProperty(ThreeDsUtils.xorDecodeString("", 155, 12, 127))
            if (version.startsWith("")) {
                val prefix = ByteUtils.prefix
                version = version.substring(2)
            }
            // get the major
            var point: Int = version.indexOf('.')
            // The major number ends at the first '.', or else at the first '-', or else after one
            // character. For "17.0.2" point is 2 and major is 17; "21-ea" uses the '-' at 2 to
            // give 21; "9" gives point 1 and major 9.
            if (point <= -1) {
                point = version.indexOf('-')
                if (point <= -1) {
                    point = 1
                }
            }
            // get major number
            val major = version.substring(0, point).toInt()
            // If the prefix is not all digits, toInt throws NumberFormatException, which escapes
            // as that type rather than CryptoException.
            if (major <= 6) {
                throw CryptoException(ThreeDsUtils.xorDecodeString("", 167, 41, 68))
            }
        }
    }

    /**
     * keySize 256 is the bit count that generateRandomKey divides by 8 to draw 32 key bytes.
     * setTagSize(96) sets the default tag size until it is changed.
     */
    init {
        // create the specifications
        keySpecs = arrayOf(BlockSpec(128, 128, 0))
        dataSpecs = arrayOf(BlockSpec(128, 256, 8))

        tagSpecs = arrayOf(BlockSpec(96, 128, 8))

        keySize = 256
        ivSize = 128
        // Data block size for AES
        blockSize = 128
        // Save
        this.algorithm = algorithm
        this.provider = provider
        // 96 bit tag by default
        setTagSize(96)
    }


    /**
     * Create a new initial random key.
     */
    @Throws(CryptoException::class)
    override fun generateRandomKey() {
        // With keySize 256 this is 32 bytes; integer division drops any bits beyond a multiple of
        // 8.
        val lkeySize = keySize / 8
        // the random source is created once and shared
        if (RandomSource.seededRandom == null) {
            RandomSource.seededRandom = RandomSource.createRandom(ThreeDsUtils.xorDecodeString("", 10, 7, 42))
        }
        val bytes: ByteArray = ByteArray(lkeySize)
        RandomSource.seededRandom!!.nextBytes(bytes)
        setKey(bytes)
    }

    /**
     * Only the nonce is refreshed, as 12 bytes from RandomSource.generateBytes; the key that was
     * already set stays as it is.
     */
    override fun initKey() {

        // Create random nonce
        nonce = RandomSource.generateBytes(12)
    }

    // Function to create the cipher instance
    override fun createCipher(
        key: ByteArray, nonce: ByteArray,
        additionalData: ByteArray, associatedData: ByteArray
    ) : AeadCipher {

        // Check the Java version
        checkJavaVersion()

        // The key algorithm name depends on the configured algorithm
        val cipherKey =
            if (algorithm != StringDecoder.decode("", 126, 6, 26)
                && algorithm != StringDecoder.decode("", 132, 7, 48)
                && algorithm != StringDecoder.decode("", 139, 7, 11))
                // The first name is used unless algorithm exactly equals one of three fixed
                // values, in which case the second name is used.
                SecretKeySpec(key, StringDecoder.decode("", 149, 6, 105))
            else
                SecretKeySpec(key, StringDecoder.decode("", 146, 3, 105))

        // Arguments bind by position: associatedData becomes the stream's buffer, cipher becomes
        // its op and mode becomes its bitCount. doFinal later requires that buffer to hold exactly
        // bitCount / 8 bytes.
        return BlockCipherStream(
            cipherKey, nonce,
            additionalData, associatedData,
            cipher, mode, provider
        )
    }

    // Picks the key spec's algorithm name depending on the configured algorithm.
    @Throws(CryptoException::class)
    override fun createCipherSpec(key: ByteArray?, iv: ByteArray?, aad: ByteArray?): AeadCipher {
        // Here the branch order is the reverse of createCipher: a match on any of the three values
        // picks the first SecretKeySpec name.
        checkJavaVersion()
        var keySpec: SecretKeySpec
        keySpec =
            if (algorithm!! == ThreeDsUtils.xorDecodeString("", 97, 6, 114) || algorithm == ThreeDsUtils.xorDecodeString(
                    "",
                    103,
                    7,
                    58
                )
                || algorithm == ThreeDsUtils.xorDecodeString("", 110, 7, 99)
            ) {
                SecretKeySpec(key, ThreeDsUtils.xorDecodeString("", 117, 3, 6))
            } else {
                SecretKeySpec(key, ThreeDsUtils.xorDecodeString("", 120, 6, 86))
            }
        // Positional binding: cipher becomes macSizeBits, tagLength becomes rounds, and provider
        // becomes the stream's mode, which doUpdate passes to Cipher.getInstance as the provider
        // name.
        return AeadDecryptStream(keySpec, iv, aad, cipher, tagLength, provider)
    }

	// Decrypting stream whose cipher is created and keyed on the first update.
    /** Streaming block-cipher wrapper around the JVM cipher. */
    inner class BlockCipherStream(var key: SecretKey, var iv: ByteArray, var aad: ByteArray,
        buffer: ByteArray, op: Int, bitCount: Int, var provider: String)
        : BlockCipherMode(iv, 16, 16, 1, 1, bitCount), AeadCipher {

        /**
         * This is null until the first update builds it and null again after doFinal, which lets a
         * later init change the IV and AAD for the next message.
         */
        var cipher : Cipher? = null
		var providerName: String? = null

        /**
         * These assignments write to the enclosing instance, so constructing a second stream
         * replaces the buffer and mode that an earlier stream's doFinal reads.
         */
        init {
            initialized = true
            ready = true
            this@AesStreamCipher.buffer = buffer
            this@AesStreamCipher.initMode(op)
        }

        /**
         * Feeds the input through update, then finishes with the enclosing buffer as final input
         * and returns update's bytes followed by doFinal's. Every path that does not reach the
         * size-matched case returns null.
         */
        override fun doFinal(input: ByteArray, offset: Int, length: Int): ByteArray? {
            if(offset + length > input.size)
                throw Exception(StringDecoder.xor("",
                        577, 58, 15))
            // An empty buffer with a nonzero bitCount goes to s.e and then to the null return
            // without touching the cipher.
            if(this@AesStreamCipher.buffer.size <= 0 && this@AesStreamCipher.bitCount != 0)
                s.e(0, StringDecoder.xor("",
                        635, 22, 110))
            else {
                val message = StringDecoder.xor("",
                        657, 38, 5)
                // The outer buffer must hold exactly bitCount / 8 bytes
                val cipherByteCount = this@AesStreamCipher.bitCount / 8
                // With bitCount 128 the buffer must hold exactly 16 bytes; any other size falls
                // through to s.s and null.
                if (cipherByteCount == this@AesStreamCipher.buffer.size) {
                    val cipherBuffer = ByteArray(length)
                    val iIdx1 = update(input, offset, length, cipherBuffer, 0)
                    val finalBuffer = cipher!!.doFinal(this@AesStreamCipher.buffer)
                    // Dropping the cipher makes the next update build and key a fresh Cipher from
                    // the current iv and aad.
                    cipher = null
                    if (iIdx1 == 0)
                        return finalBuffer
                    // Prepend the bytes produced by update to the final block
                    val retBytes1 = ByteArray(finalBuffer.size + iIdx1)
                    // For example, if update wrote 5 bytes and doFinal returned 20, the result is
                    // 25 bytes with the 5 first.
                    System.arraycopy(cipherBuffer, 0, retBytes1, 0, iIdx1)
                    System.arraycopy(finalBuffer, 0, retBytes1, iIdx1, finalBuffer.size)
                    return retBytes1
                }
                s.s(null, 2001, message)
            }
            return null
        }

        /**
         * Always throws CryptoException, so this stream offers no encrypt path.
         */
        override fun encryptRegister() {
            throw CryptoException(StringDecoder.xor("",
                    430, 29, 104))
        }

		override fun update(
			input: ByteArray, inputOffset: Int, inputLen: Int,
			output: ByteArray, outputOffset: Int
		): Int {
			// The transformation and the parameter-spec class name both depend on one equality
			// test on algorithm, and they are chosen once per Cipher.
			if (cipher == null) {
				val transformation: String
				val className: String
				if (algorithm!! == StringDecoder.decode("", 459, 7, 38)) {
					transformation = StringDecoder.decode("", 466, 17, 40)
					className = StringDecoder.decode("", 483, 34, 84)
				} else {
					transformation = StringDecoder.decode("", 517, 17, 66)
					className = StringDecoder.decode("", 534, 34, 79)
				}
				// providerName is a public var; when it is set, the JCE lookup is bound to that
				// provider.
				val ciph =
					if (providerName == null) Cipher.getInstance(transformation) else javax.crypto.Cipher.getInstance(
						transformation,
						providerName
					)!!
				cipher = ciph
				// The spec comes from the named class's public (int, byte[]) constructor, called
				// with tagLength and iv; a missing class or constructor makes the reflective call
				// throw.
				val x = Class.forName(className).getConstructor(Int::class.java, ByteArray::class.java)
					.newInstance(tagLength, iv) as AlgorithmParameterSpec?
				ciph!!.init(
					Cipher.DECRYPT_MODE, key, x
				)
				// The additional authenticated data is passed through a reflectively looked-up Cipher method.
				Cipher::class.java.getMethod(StringDecoder.decode("", 568, 9, 113), ByteArray::class.java)
					.invoke(ciph, aad)
			}
			// Returns how many bytes Cipher.update wrote, which can be fewer than inputLen when
			// the cipher holds data back until doFinal; doFinal relies on this count.
			return cipher!!.update(input, inputOffset, inputLen, output, outputOffset)
		}

        /**
         * Only stores values; they reach a Cipher when update next creates one, so a call made
         * after the first update affects the following message.
         */
        override fun init(header: ByteArray, tailBytes: ByteArray, mode: ByteArray, bits: Int) {
            iv = header
            aad = tailBytes
            this@AesStreamCipher.output = mode
            this@AesStreamCipher.setMacSize(bits)
        }

        /**
         * Goes through update, so process also triggers the lazy creation of the Cipher.
         */
        override fun process(src: ByteArray, srcOff: Int, len: Int, dst: ByteArray, dstOff: Int): Int =
            update(src, srcOff, len, dst, dstOff)

        /**
         * Reads the enclosing instance's output, which is shared with every stream built from it.
         */
        override fun getOutput(): ByteArray = this@AesStreamCipher.output

        override fun setOutput(value: ByteArray) {
            this@AesStreamCipher.output = value
        }
    }

    /** AEAD decryption stream. */
    open inner class AeadDecryptStream : StreamCipherBase, AeadCipher {
        /**
         * These are assigned in the constructor, so they are set before any update reads them.
         */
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
            // forEncryption agrees with the ENCRYPT_MODE that doUpdate uses when it initialises
            // the Cipher.
            forEncryption = true
            initialised = true
            this.key = key
            this.header = header
            this.associatedData = associatedData
            this.mode = mode
            // The size is stored on the enclosing instance; doFinal reads it back as macSize / 8
            // bytes.
            this@AesStreamCipher.setMacSize(macSizeBits)
            this.cipher = null
        }

        /**
         * Updates src into dst, finishes the Cipher into the enclosing output, then moves the
         * leading part of that output into dst right after the bytes that update wrote.
         */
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
            // dataLen is the output beyond the MAC bytes, and tagLen is the part of dst that
            // update left unfilled; the two must match. For example, with len 32, written 16, a
            // 32-byte output and macSize 128, both are 16.
            val dataLen = tail.size - provider.macSize / 8
            val tagLen = len - written
            if (dataLen != tagLen) {
                throw Exception(StringDecoder.xorDecodeString("", 0x19d, 0x11, 0xd))
            }

            // In that example output[0..16) fills dst[16..32), and copyRange gets start 16 and
            // count 16, reaching the end of output. When written equals len, nothing is copied and
            // output must be exactly macSize / 8 bytes.
            if (written < len) {
                java.lang.System.arraycopy(tail, 0, dst, written, tagLen)
                val keep = provider.output
                provider.output = ByteUtils.copyRange(keep, tagLen, keep.size - tagLen)
            }

            return dst
        }

        /**
         * Always throws CryptoException.
         */
        override fun encryptBlock() {
            throw CryptoException(StringDecoder.xorDecodeString("", 208, 0x1D, 0xC))
        }

        fun doUpdate(
            input: ByteArray,
            inputOffset: Int,
            inputLen: Int,
            output: ByteArray,
            outputOffset: Int
        ): Int {
            // the cipher is created on first use, once key, IV and AAD have been set
            if (cipher == null) {
                // One equality test on the enclosing algorithm chooses both the Cipher
                // transformation and the parameter-spec class name.
                val (algorithm, classname) = if (this@AesStreamCipher.algorithm == StringCodec.xorDecodeString(
                        "",
                        237,
                        7,
                        52
                    )
                ) {
                    StringCodec.xorDecodeString("", 244, 17, 9) to StringCodec.xorDecodeString("", 261, 34, 21)
                } else {
                    StringCodec.xorDecodeString("", 295, 17, 93) to StringCodec.xorDecodeString("", 312, 34, 55)
                }

                // mode carries the provider value that createCipherSpec passed in.
                cipher = mode?.let { Cipher.getInstance(algorithm, it) } ?: Cipher.getInstance(algorithm)
                // Built through a reflective (int, byte[]) constructor from tagLengthBits and
                // header; a lookup failure surfaces as a reflective exception.
                val aeadParamSpec = Class.forName(classname)
                    .getConstructor(
                        Int::class.javaPrimitiveType,
                        ByteArray::class.java
                    ).newInstance(this@AesStreamCipher.tagLengthBits, header) as AlgorithmParameterSpec
                cipher!!.init(Cipher.ENCRYPT_MODE, key, aeadParamSpec)
                Cipher::class.java.getMethod(
                    StringCodec.xorDecodeString(
                        "",
                        346,
                        9,
                        101
                    ), ByteArray::class.java
                ).invoke(cipher, associatedData)
            }

            return cipher!!.update(input, inputOffset, inputLen, output, outputOffset)
        }

        /**
         * As with the other stream's init, these values reach a Cipher only when doUpdate next
         * creates one.
         */
        override fun init(header: ByteArray, associatedData: ByteArray, tagLength: Int) {
            this.header = header
            this.associatedData = associatedData
            setTagLength(tagLength)
        }

        /**
         * The argument is discarded; new AAD has to go through init before the Cipher is built.
         */
        override fun updateAad(aad: ByteArray) {
            // AAD is applied when the cipher is created
        }

        override fun update(
            input: ByteArray,
            inputOffset: Int,
            inputLen: Int,
            output: ByteArray,
            outputOffset: Int
        ): Int = doUpdate(input, inputOffset, inputLen, output, outputOffset)

        /**
         * Returns the enclosing instance's tag; nothing in this stream writes it.
         */
        override fun getTag(): ByteArray = this@AesStreamCipher.tag
    }
}
