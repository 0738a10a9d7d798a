/*
 * Encodes a constructed value tagged 48 from ChunkedDecoder elements, buffering every child in a
 * fresh DerReader before appending the tagged block; newChild creates ChunkedDecoder children.
 */
package app.text

import kotlin.jvm.internal.s

open class ListTag : ASN1Generator() {
    init {
        tag = 48
    }

    override fun write(out: DerReader) {
        val buf = DerReader()

        for (i in elements!!.indices) {
            val obj = elements!![i]
            if (obj is ChunkedDecoder) {
                val cb = obj
                cb.writeTo(buf)
            } else {
                s.s(
                    null,
                    222,
                    ThreeDsUtils.xorDecodeString("", 777, 36, 45)
                )
                return
            }
        }
        buf.tag = tag
        out.writeBytes(buf.toEncodedBlock())
    }

    override fun newChild(): BerTlvReader? {
        return ChunkedDecoder()
    }
}
