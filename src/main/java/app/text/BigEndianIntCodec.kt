/*
 * Reads an element with tag 2 into a signed Int from its big-endian content bytes, and writes it
 * back through DerReader.writeInt with the same tag.
 */
package app.text

import kotlin.jvm.internal.s

class BigEndianIntCodec : Asn1Reader() {
    var value = 0

    init { expectedTag = 2 }

    override fun onParsed() {
        if (length <= 4) {
            // Sign-extend from the top bit of the first content byte
            var acc = if ((content[0].toInt() and 128) != 0) -1 else 0
            // Example: content FF 7F starts acc at -1, then gives -1 and finally -129.
            for (i in 0 until length) acc = (acc shl 8) or (content[i].toInt() and 255)
            value = acc
        } else s.s(null, 446, StringDecoder.xorDecodeString("", 147, 15, 93))
    }

    @Throws(ErrorMessages::class)
    override fun writeTo(out: DerReader) { out.writeInt(value, expectedTag) }
}
