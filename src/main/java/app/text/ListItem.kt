/*
 * Encodes a DER set (tag 49) by writing each CertificateParser item into a nested DerReader, then
 * appending that block to the caller's reader.
 */
package app.text

import kotlin.jvm.internal.s

class ListItem : ASN1Generator() {

    init {
        tag = 49
    }

    override fun createElement(): Asn1Reader {
        return CertificateParser()
    }

    override fun encode(block: DerReader?) {
        val blocks = DerReader()
        for (i in 0 until items!!.size) {
            // Stops at the first item that is not an Asn1Reader, leaving block unwritten.
            if (items!![i] !is Asn1Reader) {
                s.s(null, 222, EncodedStrings.decode("", 599, 61, 116))
                return
            }
            (items!![i] as CertificateParser).writeTo(blocks)
        }
        blocks.tag = tag
        block!!.writeBytes(blocks.toEncodedBlock())
    }
}
