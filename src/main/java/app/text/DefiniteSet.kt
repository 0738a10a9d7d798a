/*
 * Encodes a SET whose children must all be DefiniteChild: each child writes into a scratch
 * DerReader, which is then tagged 49 (0x31, the ASN.1 SET tag) and copied into target as one
 * block.
 */
package app.text

import kotlin.jvm.internal.s

class DefiniteSet : ASN1Generator() {
    init {
        expectedTag = 49
    }

    override fun encode(target: DerReader) {
        val ml = DerReader()

        // Encode content
        for (i in children.indices) {
            if (children[i] !is DefiniteChild) {
                s.s(null, 222, StringDecoder.decode("", 120, 39, 91))

                return
            }

            (children[i] as DefiniteChild).encode(ml)
        }

        ml.tag = expectedTag
        target.writeBytes(ml.toEncodedBlock())
    }

    override fun createChild(): Asn1Reader {
        return DefiniteChild()
    }
}
