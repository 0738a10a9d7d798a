/*
 * Parses a DER value arriving in chunks whose first byte is either 0xA0 or 0x30. That byte picks a
 * TaggedDecoder or a SequenceDecoder, and each later parse call forwards the bytes to it and
 * mirrors its header length, length and completion flag. The consumed bytes collect in buffer,
 * which encode returns once parsing is complete. writeTo delegates to whichever decoder was
 * chosen.
 */
package app.text

import kotlin.jvm.internal.s

class CertificateParser : Asn1Reader() {
    var sequenceDecoder: SequenceDecoder? = null
    var taggedDecoder: TaggedDecoder? = null
    var buffer = ByteBuilder(0)
    /**
     * Set once the leading tag byte has picked a decoder, so later calls skip the tag check.
     */
    var started = false

    override fun parse(bs: ByteArray, i: Int): Int {
        if (complete) return i
        if (sequenceDecoder?.complete == true) sequenceDecoder = null
        if (taggedDecoder?.complete == true) taggedDecoder = null
        if (!started) {
            if (i >= bs.size) {
                buffer.append(bs, i, i)
                return i
            }
            // The mask maps the signed byte into 0..255, so 0xA0 compares as 160 rather than -96.
            val tag = bs[i].toInt() and 0xFF
            when {
                tag == 0xA0 -> {
                    taggedDecoder = TaggedDecoder()
                    started = true
                }
                tag == 0x30 -> {
                    sequenceDecoder = SequenceDecoder()
                    started = true
                }
                else -> {
                    s.s(null, 222,
                        StringDecoder.xorDecodeString("", 535, 64, 78))
                    return 0
                }
            }
        }
        var end = i
        taggedDecoder?.let {
            end = it.parse(bs, i)
            headerLength = it.headerLength
            length = it.length
            complete = it.complete
        } ?: sequenceDecoder?.let {
            end = it.parse(bs, i)
            headerLength = it.headerLength
            length = it.length
            complete = it.complete
        }
        // Only bytes from i up to the decoder's end are kept, so buffer holds exactly the consumed
        // input.
        buffer.append(bs, i, end)
        return end
    }

    override fun encode(): ByteArray {
        // An incomplete or empty parse falls back to the base encoding.
        if (complete && buffer.size > 0) return buffer.toByteArray()
        return super.encode()
    }

    override fun writeTo(reader: DerReader) {
        if (sequenceDecoder == null && taggedDecoder == null) {
            s.s(null, 226,
                StringDecoder.xorDecodeString("", 464, 71, 61))
            return
        }
        sequenceDecoder?.let { it.writeTo(reader); return }
        taggedDecoder?.let { it.writeTo(reader); return }
    }
}
