/*
 * Decodes a byte array with TlvDecoder and, when the top node is a FrameCodec, appends its
 * children to elements and wraps the first of them in an ElementHolder.
 */
package app.text

import java.util.Vector
import kotlin.jvm.internal.s

class ElementParser {
    @JvmField
    var elements: Vector<Any> = Vector()
    @JvmField
    var first: ElementHolder?

    init {
        val debug = LineTerminators.Debug
        first = null
    }

    /** Decodes the bytes and collects the children of the decoded frame node. */
    fun parse(runes: ByteArray?) {
        val byteArray = TlvDecoder()
        byteArray.decode(runes)
        if (byteArray.tagOffsets.hoffsets is FrameCodec) {
            val get = byteArray.tagOffsets.hoffsets as FrameCodec
            for (b in 0 until get.firstOptional.taggedDecoder.size) {
                // elements is never cleared, so repeated parse calls append to the earlier
                // children.
                elements.add(get.firstOptional.getChild(b))
            }
            CertificateUtils.process(elements)


            // With no children collected, first becomes null.
            first = if (elements.size == 0) null else (ElementHolder(elements[0] as BerStreamDecoder))
            return
        }
        // Reached only when the decoded node is not a FrameCodec, with elements and first left
        // unchanged.
        s.s(
            null,
            271,
            StringDecoder.decode(
                "",
                20182,
                38,
                31
            )
        )
    }
}
