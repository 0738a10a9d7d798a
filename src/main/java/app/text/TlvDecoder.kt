/*
 * Reads and writes an element with tag 48 made of a TlvHeader followed by contents whose decoder
 * is picked from the header's type. readContent returns early with the offset reached while the
 * header or contents are incomplete; header and contents keep their own progress, so later calls
 * continue from there and end by reading the end-of-contents. encode writes the mapped header type
 * followed by the contents, but only when they are active.
 */
package app.text

import kotlin.jvm.internal.s

class TlvDecoder : Asn1Reader {
    var header: TlvHeader = TlvHeader()

    var contents: ByteBuffer2 = ByteBuffer2(160)

    /**
     * Created the first time active contents are read and then reused, so one instance decodes one
     * type of contents.
     */
    var contentDecoder: Asn1Reader? = null

    /**
     * Passed to the decoders that take a context; it stays null when the no-argument constructor
     * is used.
     */
    var context: ByteSink2? = null

    constructor(context: ByteSink2?) {
        this.context = context
        expectedTag = 48
    }

    override fun encode(target: DerReader) {
        val ml = DerReader()

        ml.writeInt(DerReader.getChild(header.type), 6)

        if (contents.active) contents.encode(ml)

        ml.tag = expectedTag
        target.writeBytes(ml.toEncodedBlock())
    }

    constructor() {
        expectedTag = 48
    }

    override fun readContent(bytes: ByteArray, offset: Int): Int {
        var o = offset
        if (!header.complete) {
            o = header.parse(bytes, o)
            if (!header.complete) return o
        }

        // For example, with length 4, headerLength 2 and header.length 2, max is 4, which is not
        // below 4, so the contents are marked inactive and skipped.
        val max = header.headerLength + header.length

        if (indefinite) {
            // Both octets must be present to test for the end marker, so with fewer bytes the
            // method returns and waits for more input.
            if (o + 1 >= bytes.size) return o
            // Two zero octets mark the end of indefinite-length contents
            if (
                contentDecoder == null &&
                byteAt(bytes, o) == 0 && byteAt(bytes, o + 1) == 0
            ) contents.active = false
        } else if (max >= length) contents.active = false

        if (contents.active) {
            if (contentDecoder == null) {
                // The decoder follows header.type, and each branch handles one type.
                if (header.type == CipherType.RAW) contentDecoder =
                    RawDecoder(
                        context
                    )
                else if (header.type == CipherType.FRAME) contentDecoder =
                    FrameCodec(context)
                else if (header.type == CipherType.BLOCK) contentDecoder =
                    BlockDecoder(context)
                else if (header.type == CipherType.STREAM) contentDecoder =
                    StreamDecoder(
                        context
                    )
                else if (header.type == CipherType.TAG) contentDecoder =
                    TagDecoder(
                        context
                    )
                else if (header.type == CipherType.NULL) contentDecoder =
                    NullDecoder()
                else if (header.type == CipherType.PLAIN) contentDecoder =
                    PlainDecoder()
                else if (header.type == CipherType.BYTE) contentDecoder =
                    ByteDecoder()
                else if (header.type == CipherType.SET) contentDecoder =
                    SetDecoder(
                        context
                    )
                else {
                    // For any other type, the method returns 0 and reads nothing further.
                    s.j(StringDecoder.decode("", 346, 44, 24), header.type, null, 224)

                    return 0
                }
            }

            if (!contents.complete) {
                // decodeWith moves the offset past the bytes it consumed, so the end-of-contents
                // is read from where the contents stop.
                o = contents.decodeWith(bytes, o, contentDecoder)
                if (!contents.complete) return o
            }
        }

        if (contents.active && !contents.complete) return o

        return readEndOfContents(bytes, o)
    }
}
