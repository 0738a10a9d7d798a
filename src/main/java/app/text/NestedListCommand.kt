/*
 * Encodes each taken RecordElement into a fresh DerReader block, tags that block 48, and appends
 * its encoding to the target.
 */
package app.text

import kotlin.jvm.internal.s

class NestedListCommand : ASN1Generator() {
    override fun createItem(): Asn1Reader {
        return RecordElement()
    }

    init {
        tag = 48
    }

    override fun execute(target: DerReader) {
        val block = DerReader()
        for (index in 0 until itemsTook!!.size) {
            // A non-RecordElement item stops encoding after a report, and nothing is written to
            // target.
            if (itemsTook!![index] !is RecordElement) {
                s.s(null, 222,
                        StringDecoder.xorDecodeString("",
                        38, 38, 18))
                return
            }
            (itemsTook!![index] as RecordElement).execute(block)
        }
        block.tag = tag
        target.writeBytes(block.toEncodedBlock())
    }
}
