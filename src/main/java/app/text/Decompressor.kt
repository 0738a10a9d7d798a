package app.text

import kotlin.jvm.internal.SnapshotResult

class Decompressor : ASN1Generator() {
    // init block is executed when an instance of the class is created.
    init {
        tag = 0x30 // Default tag for SEQUENCE content
    }

    override fun encode(output: DerReader) {
        val content = DerReader()

        for (i in elements.indices) {
            if (elements[i] !is ElementValue) {
                SnapshotResult.report(null, 222, StringDecoder.xorDecodeString("", 129, 37, 50))
                return
            }

            (elements[i] as ElementValue).writeTo(content)
        }

        content.tag = tag
        output.writeBytes(content.toEncodedBlock())
    }

    override fun newElement(): Asn1Reader {
        return ElementValue()
    }
}
