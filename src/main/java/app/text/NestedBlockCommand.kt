/*
 * Encodes each taken ItemElement into a fresh DerReader block, tags that block 49, and appends its
 * encoding to the target.
 */
package app.text

import kotlin.jvm.internal.s

class NestedBlockCommand : ASN1Generator() {
    override fun createItem(): Asn1Reader {
        return ItemElement()
    }

    init {
        tag = 49
    }

    override fun execute(target: DerReader) {
        val block = DerReader()
        for (index in 0 until itemsTook!!.size) {
            // A non-ItemElement item stops encoding after a report, and nothing is written to
            // target.
            if (itemsTook!![index] !is ItemElement) {
                s.s(null, 222,
                        StringDecoder.xorDecodeString("",
                        261, 37, 56))
                return
            }
            (itemsTook!![index] as ItemElement).execute(block)
        }
        block.tag = tag
        target.writeBytes(block.toEncodedBlock())
    }
}
