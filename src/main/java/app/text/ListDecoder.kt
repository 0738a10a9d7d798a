/*
 * Encodes every item into a scratch DerReader, gives that buffer tag 48 and writes it to the
 * caller's writer as one block. An item that is not a DecodedItem makes the method call s.s and
 * return before anything is written.
 */
package app.text

import kotlin.jvm.internal.s

class ListDecoder : ASN1Generator() {
    init {
        contentType256 = 48
    }

    @Throws(EncodingException::class)
    override fun writeTo(writer: DerReader) {
        val writer2 = DerReader()
        for (i in items.indices) {
            if (items[i] !is DecodedItem) {
                val message = StringDecoder.xorDecodeString("", 952, 37, 71)
                s.s(null, 222, message)
                return
            }
            (items[i] as DecodedItem).writeTo(writer2)
        }
        writer2.tag = contentType256
        writer.writeBytes(writer2.toEncodedBlock())
    }

    /**
     * Creates items as DecodedItem, the type that writeTo requires.
     */
    override fun createItem(): Asn1Reader {
        return DecodedItem()
    }
}
