/*
 * Encodes a collection whose items must all be FrameTrailer objects: each is written into a nested
 * BerEncoder, whose block is then emitted under tag number 49.
 */
package app.text

import kotlin.jvm.internal.s

open class SequenceEncoder(): ASN1Generator() {
    init {
        this.tagNumber = 49
    }

    override fun newEncodable(): BerTlvReader {
        return FrameTrailer();
    }

    override fun encode(out: BerEncoder) {
        val inner = BerEncoder()
        for(i in 0..items.size-1) {
            if(items[i] is FrameTrailer) {
                (items[i] as FrameTrailer).encode(inner)
            } else {
                // A non-FrameTrailer item ends encoding here, so out receives nothing, not even
                // the items already written to inner.
                s.s(null, 222, ErrorText.text("", 660, 52, 55))
                return
            }
        }
        // With no items the loop does not run, and an empty inner block is still written with this
        // tag.
        inner.tag = this.tagNumber
        out.writeBytes(inner.toEncodedBlock())
    }
}
