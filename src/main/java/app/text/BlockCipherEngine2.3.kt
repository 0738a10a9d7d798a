package app.text

import kotlin.jvm.internal.s

class BlockCipherEngine2 : BaseRecord() {

    fun validateRequest(data: ByteArray?, params: CipherParams, skipFieldChecks: Boolean) {
        if (!skipFieldChecks) {
            if (params.header.usesPassword()) {
                if (params.password.value.length > 0) {
                    s.s(
                        null, 101,
                        StringDecoder.xorDecodeString("", 95, 102, 108)
                    )
                    return
                }
            } else if (!params.header.hasKeyFile() && params.password.value.length <= 0) {
                s.s(
                    null, 101,
                    StringDecoder.xorDecodeString("", 197, 66, 51)
                )
                return
            }
            if (params.salt.value.length <= 0) {
                s.s(
                    null, 101,
                    StringDecoder.xorDecodeString("", 263, 55, 24)
                )
                return
            }
            if (params.iv.value.length <= 0) {
                s.s(
                    null, 101,
                    StringDecoder.xorDecodeString("", 318, 64, 22)
                )
                return
            }
            if (params.tag.value.length <= 0) {
                s.s(
                    null, 101,
                    StringDecoder.xorDecodeString("", 382, 71, 18)
                )
                return
            }
        }
        if (data != null && params.header.dataLength() == data.size) {
            return
        }
        s.s(
            null, 101,
            StringDecoder.xorDecodeString("", 453, 82, 56)
        )
    }

    companion object {

        // Picks the engine mode from the key length, then feeds the four chunks through it.
        @JvmStatic
        fun encrypt(key: ByteArray, part1: ByteArray, part2: ByteArray, part3: ByteArray, part4: ByteArray, keyLength: Int): ByteArray {
            val engine = StreamEngine(null, Any())
            if (keyLength == 16) {
                engine.setWindowBits(13)
            } else if (keyLength == 24) {
                engine.setWindowBits(14)
            } else {
                engine.setWindowBits(15)
            }
            engine.nowrap = false
            engine.dictionary.setBytes(key)
            engine.process(part1, false)
            engine.process(part2, false)
            engine.process(part3, false)
            return engine.process(part4, true)
        }

        // Writes the value big-endian into eight bytes starting at offset.
        @JvmStatic
        fun writeLong(value: Long, buffer: ByteArray, offset: Int) {
            var v = value
            for (index in 7 downTo 0) {
                buffer[offset + index] = (0xffL and v).toInt().toByte()
                v = v ushr 8
            }
        }
    }
}
