/*
 * Encodes a SEQUENCE with tag 0x30 by writing every child item into a fresh DerReader and then
 * writing that reader's tagged block to the output.
 */
package app.text

import kotlin.jvm.internal.s

/**
 * General class for generating a flat sequence of objects.
 */
class DERSequenceGenerator : ASN1Generator() {

    init {
        tag = 0x30
    }

    override fun encode(out: DerReader) {
        val encoder = DerReader()

        // encode each contained object
        for (i in 0 until items.size) {
            val item = items[i]

            // A child that is not a TlvDecoder stops encoding after a report, and nothing is
            // written to out.
            if (item !is TlvDecoder) {
                s.s(null, 222, StringDecoder.xorDecodeString("", 0, 38, 83))
                return
            }

            item.writeTo(encoder)
        }

        encoder.tag = tag
        out.writeBytes(encoder.toEncodedBlock())
    }

    /**
     * Children are TlvDecoder instances, the only kind that encode accepts.
     */
    override fun createChild(): Asn1Reader {
        return TlvDecoder()
    }
}
