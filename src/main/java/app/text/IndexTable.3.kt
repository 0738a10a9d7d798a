package app.text

import java.math.BigInteger

class IndexTable : BaseCodec() {

    var response: RequestData? = null
    var options: RequestData? = null


    fun fetchRecord() {
        val keySize = options!!.keySize
        val backendManager = MacComputer.logger
        val sessionName = ThreeDsUtils.xorDecodeString("", 1651, 4, 71)
        val bc = CipherRegistry.instance.openSession(sessionName)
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
}
