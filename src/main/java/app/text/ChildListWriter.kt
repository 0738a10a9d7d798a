/*
 * Encodes its children into a temporary DerReader, stamps that buffer with the container's tag and
 * writes the resulting encoded block to the caller's output.
 */
package app.text

import kotlin.jvm.internal.s

class ChildListWriter : Asn1Container() {
    init {
        tag = 49
    }

    @Throws(ProtocolException::class)
    override fun writeTo(out: DerReader) {
        val inner = DerReader()
        for (i in children.indices) {
            // Every child must be an Asn1Reader; the first one that isn't ends the write before
            // anything reaches out.
            if (children[i] !is Asn1Reader) {
                s.s(
                    null,
                    222,
                    StringDecoder.xorDecodeString("", 0, 46, 58)
                )
                return
            }
            (children[i] as Asn1Reader).writeTo(inner)
        }
        inner.tag = tag
        out.writeBytes(inner.toEncodedBlock())
    }

    override fun newReader(): Asn1Reader {
        return Asn1Reader()
    }
}
