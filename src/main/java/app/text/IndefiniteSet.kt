/*
 * Parses and re-encodes a SET of App04 children, and on the first parse with a known length also
 * keeps the tag and length octets it read in lengthBytes.
 */
package app.text

import kotlin.jvm.internal.s

class IndefiniteSet : ASN1Generator() {
    var lengthBytes: ByteArray? = null

    init {
        expectedTag = 49
    }

    override fun readContent(bytes: ByteArray, offset: Int): Int {
        // The content copy is taken before the superclass reads the same bytes, so content keeps
        // the raw octets from offset.
        content = ByteUtils.copyBytes(bytes, offset, length)

        return super.readContent(bytes, offset)
    }

    override fun parse(bytes: ByteArray, offset: Int): Int {
        val p = super.parse(bytes, offset)

        // Only the first parse with a known length records the octets; the offset check keeps both
        // the tag octet and the first length octet in range.
        if (lengthKnown && lengthBytes == null && offset >= 0 && offset + 1 < bytes.size) {
            // Keep the tag and length octets; a set high bit means long-form length
            if ((bytes[offset + 1].toInt() and 0x80) > 0) {
                // For example, a length octet of 0x82 gives 2 + 2 = 4 octets: the tag, 0x82 and
                // two length octets.
                val count = (bytes[offset + 1].toInt() and 0x7f) + 2

                // If the input is too short, lengthBytes stays null and a later parse may still
                // record it.
                if (count <= bytes.size - offset) {
                    val octets = ByteArray(count)

                    for (i in 0..<octets.size)
                        octets[i] = bytes[offset + i]

                    lengthBytes = octets
                }
            } else
                lengthBytes = byteArrayOf(bytes[offset], bytes[offset + 1])
        }

        return p
    }

    override fun encode(target: DerReader) {
        val ml = DerReader()

        // Encode content
        for (i in children.indices) {
            if (children[i] !is App04) {
                s.s(null, 222, StringDecoder.decode("", 46, 46, 85))

                return
            }

            (children[i] as App04).encode(ml)
        }

        ml.tag = expectedTag
        target.writeBytes(ml.toEncodedBlock())
    }

    override fun createChild(): Asn1Reader {
        return App04()
    }
}
