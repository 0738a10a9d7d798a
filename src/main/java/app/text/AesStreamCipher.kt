package app.text

/**
 * AES stream cipher.
 *
 * @see BaseCipher
 */
class AesStreamCipher (var algorithm: String, var provider: String) : BaseCipher() {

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
            if (point <= -1) {
                point = version.indexOf('-')
                if (point <= -1) {
                    point = 1
                }
            }
            // get major number
            val major = version.substring(0, point).toInt()
            if (major <= 6) {
                throw CryptoException(ThreeDsUtils.xorDecodeString("", 167, 41, 68))
            }
        }
    }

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
        val lkeySize = keySize / 8
        // the random source is created once and shared
        if (RandomSource.seededRandom == null) {
            RandomSource.seededRandom = RandomSource.createRandom(ThreeDsUtils.xorDecodeString("", 10, 7, 42))
        }
        val bytes: ByteArray = ByteArray(lkeySize)
        RandomSource.seededRandom!!.nextBytes(bytes)
        setKey(bytes)
    }

}
