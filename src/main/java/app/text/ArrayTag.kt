/*
 * Encodes a constructed value tagged 49 by writing each element, which must be a FrameCodec2, into
 * a fresh DerReader buffer and then appending that buffer's encoded block to the output; newChild
 * supplies FrameCodec2 children.
 */
package app.text

import kotlin.jvm.internal.s

open class ArrayTag : ASN1Generator() {
    init {
        tag = 49
    }

    override fun write(out: DerReader) {
        val buf = DerReader()

        for (i in elements!!.indices) {
            val obj = elements!![i]
            if (obj is FrameCodec2) {
                val sb = obj
                sb.writeTo(buf)
            } else {
                s.s(
                    null,
                    222,
                    ThreeDsUtils.xorDecodeString("", 740, 37, 125)
                )
                return
            }
        }
        // The tag goes on the buffer only after every child is written into it.
        buf.tag = tag
        out.writeBytes(buf.toEncodedBlock())
    }

    override fun newChild(): BerTlvReader? {
        return FrameCodec2()
    }
}
