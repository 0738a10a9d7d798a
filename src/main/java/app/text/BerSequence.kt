/*
 * Encodes a SEQUENCE: children are written in order into a temporary BerEncoder, whose block is
 * then tagged and appended to the caller's output; parsed children are created as BerValue.
 */
package app.text

import kotlin.jvm.internal.s

// 序列类型
class BerSequence : ASN1Generator() {

    init {
        // SEQUENCE 标签（0x30）
        expectedTag = 48
    }

    @Throws(ProtocolException::class)
    override fun writeTo(output: BerEncoder) {
        val encoder = BerEncoder()
        for (i in elements.indices) {
            if (elements[i] is BerValue) {
                (elements[i] as BerValue).writeTo(encoder)
            } else {
                s.s(null, 222, ThreeDsUtils.xorDecodeString("", 46, 41, 49))
                return
            }
        }
        // Tagged only after all children are written.
        encoder.tag = expectedTag
        output.appendBytes(encoder.toEncodedBlock())
    }

    override fun createChild(): BerTlvReader {
        return BerValue()
    }
}
