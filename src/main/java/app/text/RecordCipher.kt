package app.text

import kotlin.jvm.internal.s

class RecordCipher {

    var parameters: ChannelState? = null
    var cipher: BlockTransform? = null
    var keyBlock = ByteConstants.EMPTY_BYTES
    var key = ByteConstants.EMPTY_BYTES
    var iv = ByteConstants.EMPTY_BYTES
    var nonce = ByteConstants.EMPTY_BYTES
    var sequence: Long = -1

    fun decrypt(payload: ByteArray): ByteArray? {
        val data: ByteArray
        if (ByteConstants.defaultFlagA) {
            s.s(null, 0, StringDecoder.xorDecodeString("", 278, 48, 20))
            return null
        }

        data = payload
        if (parameters!!.suite == 4867) {
            // The record header carries the counter and nonce for re-initialising the stream engine
            val counter = ByteUtils.readLong(data, 0, 4, true)
            val nonce = ByteUtils.sliceBytes(data, 4, 12)
            val stream = cipher as StreamTransform
            val bytes = this.nonce
            stream.engine.reset()
            stream.engine.init(bytes, nonce, counter)
            return cipher!!.transform(ByteArray(5), 0, 5)
        }
        return cipher!!.transform(data, 0, data.size)
    }

    companion object {

        fun create(keyBlock: ByteArray, state: ChannelState?): RecordCipher? {
            val result = RecordCipher()
            val keySize = if (state == null) 16 else state.keySize
            val algorithm = if (state == null) 3 else state.algorithm
            val ivLength = if (state == null) 12 else state.ivLength()

            result.keyBlock = keyBlock
            result.key = prf(algorithm, keyBlock, StringDecoder.xorDecodeString("", 326, 8, 82), keySize)
            result.iv = prf(algorithm, keyBlock, StringDecoder.xorDecodeString("", 334, 7, 111), ivLength)
            result.nonce = prf(algorithm, keyBlock, StringDecoder.xorDecodeString("", 341, 7, 81), keySize)

            val suite = if (state == null) 4865 else state.suite
            if (suite != 4865 && suite != 4866) {
                if (suite == 4867) {
                    val builder = MacComputer.forName(StringDecoder.xorDecodeString("", 351, 8, 38))
                    builder.setKeyLength(keySize * 8)
                    builder.setKey(result.nonce)
                    result.cipher = builder.build()

                    val parameters = ChannelState(
                        StringDecoder.xorDecodeString("", 444, 29, 13), 4867, 0, 3,
                        StringDecoder.xorDecodeString("", 473, 17, 96), 256, 1, 0, 772
                    ).apply { setFlag(false) }
                    result.parameters = parameters
                    parameters.initialize(result.key, ByteConstants.EMPTY_BYTES)
                    return result
                }
                s.j(StringDecoder.xorDecodeString("", 359, 20, 17), state!!.label, null, 202)
                return null
            }

            val builder = MacComputer.forName(StringDecoder.xorDecodeString("", 348, 3, 24))
            builder.mode = 2
            builder.setKeyLength(keySize * 8)
            builder.setKey(result.nonce)
            result.cipher = builder.build()

            val params = if (keySize == 16) defaultParameters() else {
                ChannelState(
                    StringDecoder.xorDecodeString("", 415, 22, 9), 4866, 0, 4,
                    StringDecoder.xorDecodeString("", 437, 7, 4), 256, 1, 0, 772
                ).apply { setFlag(true) }
            }
            result.parameters = params
            params.initialize(result.key, ByteConstants.EMPTY_BYTES)
            return result
        }

        fun copy(src: RecordCipher): RecordCipher {
            val derivedKeyBlock = prf(src.parameters!!.algorithm, src.keyBlock, StringDecoder.xorDecodeString("", 379, 7, 32), src.keyBlock.size)
            val copy = create(derivedKeyBlock, src.parameters)!!
            copy.nonce = ByteUtils.cloneBytes(src.nonce)
            copy.cipher = src.cipher
            return copy
        }

        fun prf(algorithm: Int, seed: ByteArray, label: String, length: Int): ByteArray {
            val labelBytes = ByteUtils.stringToBytes(label)
            val empty = ByteConstants.EMPTY_BYTES
            return ChannelState.derive(algorithm, seed, labelBytes, empty, length, CodeNameTable.DEFAULT_TABLE)
        }

        fun defaultParameters(): ChannelState {
            return ChannelState(
                StringDecoder.xorDecodeString("", 386, 22, 20), 4865, 0, 3,
                StringDecoder.xorDecodeString("", 408, 7, 106), 128, 1, 0, 772
            ).apply { setFlag(true) }
        }
    }
}
