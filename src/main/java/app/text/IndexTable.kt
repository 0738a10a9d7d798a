/*
 * Holds two RequestData values, a fetched response and configured options, and turns them into
 * bytes through the BaseCodec overrides. setMode must run before fetchRecord, because fetchRecord
 * reads options!!.keySize. refresh calls fetchRecord, which opens a cipher session with that key
 * size and stores its result as response. encode needs a non-null response whose version matches
 * options, and setBuffer loads bytes into options and sets bitLength.
 */
package app.text

import java.math.BigInteger
import kotlin.jvm.internal.s

// Maps an index to its value; an unknown index is reported and yields 0.
class IndexTable : BaseCodec() {

    var response: RequestData? = null
    var options: RequestData? = null

    override fun toByteArray(): ByteArray? {
        // In any phase the stored IV bytes are returned as they are; otherwise the response is
        // transformed with false.
        return if (response!!.isAnyPhase) response!!.ivBytes else response!!.transform(false)
    }

    @Throws(CodecException::class)
    override fun encode(): ByteArray? {
        val request = response
        val other = options
        @Suppress("UNUSED_VARIABLE")
        val defaults = CodecDefaults.instance
        // Only response gets a CodecException when null; a null options fails at the !! below
        // instead.
        if (request == null) {
            throw CodecException(StringDecoder.decode("",
                    1568, 42, 92))
        }
        // Both sides must share the same version before they can be encoded together.
        if (request.version != other!!.version) {
            throw CodecException(StringDecoder.decode("",
                    1610, 41, 111))
        }
        // The native path receives both objects, while the stream path receives only the
        // response's bytes.
        if (Engine.current is NativeEngine) {
            return NativeCodec.encode(request, other, null, false, false, null)
        }
        return StreamCodec.encode(request.getBytes(), other, false)
    }

    fun setMode(mode: Int, store: Boolean) {
        val keySize: Int
        // Mode 29, for example, gives keySize 5; an unlisted mode returns before options is
        // created or changed.
        when (mode) {
            23 -> keySize = 0
            24 -> keySize = 1
            25 -> keySize = 2
            29 -> keySize = 5
            30 -> keySize = 6
            else -> {
                s.e(0, ThreeDsUtils.xorDecodeString("", 12572, 25, 114))
                return
            }
        }

        if (options == null) {
            options = RequestData()
        }
        options!!.keySize = keySize
        // With store false, only the options' key size changes.
        if (store) {
            currentMode = mode
        }
    }

    @Throws(EncodeException::class)
    override fun encodeBytes(): ByteArray = encode()!!

    override fun toBytesPlain(): ByteArray = toByteArray()!!

    fun fetchRecord() {
        val keySize = options!!.keySize
        val backendManager = MacComputer.logger
        val sessionName = ThreeDsUtils.xorDecodeString("", 1651, 4, 71)
        val bc = CipherRegistry.instance.openSession(sessionName)
        // The registry instance's type, not the session's, picks the cast, so a mismatch throws
        // ClassCastException.
        val result: RequestData? = if (CipherRegistry.instance is SecureCipher) {
            val blockCipher = bc as BlockCipher
            blockCipher.keySize = keySize
            blockCipher.transform(true) as RequestData?
        } else {
            val streamCipher = bc as StreamCipher
            streamCipher.request.keySize = keySize
            streamCipher.transform(true) as RequestData?
        }
        response = result
    }

    override fun setValue(integer: BigInteger) = Unit

    override fun refresh(i: Int) {
        fetchRecord()
    }

    override fun setBuffer(bs: ByteArray) {
        if (options!!.isAnyPhase()) {
            options!!.ivBytes = bs
            // Eight bits per byte, so 16 bytes give 128.
            bitLength = 8 * bs.size
        } else {
            options!!.decode(bs)
            val leftPart = options!!.leftPart
            bitLength = if (leftPart != null) {
                leftPart.size * 8
            } else {
                0
            }
        }
    }

    override fun reset() = Unit

    override fun setLimit(integer: BigInteger) = Unit

    companion object {
        /**
         * Indices 3 and 5 share 29, and 4 and 6 share 30, so setMode(indexToValue(3)) sets keySize
         * 5.
         */
        fun indexToValue(index: Int): Int = when (index) {
            0 -> 23
            1 -> 24
            2 -> 25
            3, 5 -> 29
            4, 6 -> 30
            else -> {
                s.e(0, ThreeDsUtils.xorDecodeString("", 12544, 28, 19))
                0
            }
        }
    }
}
