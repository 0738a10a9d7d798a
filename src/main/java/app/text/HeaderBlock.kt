/*
 * A record encoded as one options byte, then header, then a body built by encodeBody and written
 * by writeBody; toString reports size and bit 2 of options before appendDetails.
 */
package app.text

import kotlin.jvm.internal.s

class HeaderBlock : BaseRecord() {
    var header: ByteArray

    init {
        header = ByteConstants.EMPTY_BYTES
        options = 64
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(
            StringDecoder.xorDecodeString(
                "",
                241,
                14,
                3
            )
        )
        sb.append(
            StringDecoder.xorDecodeString(
                "",
                255,
                6,
                81
            ) + size + ""
        )
        // Infix and/shr share precedence and group left to right, so this is (options and 4) shr
        // 2, printing 0 or 1.
        sb.append(
            StringDecoder.xorDecodeString(
                "",
                261,
                12,
                24
            ) + (options and 4 shr 2) + ""
        )
        appendDetails(sb)
        return sb.toString()
    }

    override fun writeTo(out: ByteStream, conn: TlsConnection) {
        val start = out.position
        // conn.flags is shifted into bit 2 and up, e.g. flags 1 with options 64 gives 68.
        options = options or (conn.flags shl 2)
        out.writeByte(options.toByte())
        out.writeBytes(header)
        try {
            // Exceptions from onIdle are ignored so the body is still written.
            conn.onIdle()
        } catch (ignored: Exception) {
        }
        val cipher = conn.cipherA
        val bs = encodeBody()
        val length = bs.size
        try {
            writeBody(out, start, bs, cipher)
        } catch (e: Exception) {
            val message = ProtocolException.messageOf(e)
            s.s(
                e,
                ProtocolException.codeOf(e),
                message
            )
            return
        }
        // Covers everything from the options byte on; a failed body write returns early and leaves
        // it unchanged.
        encodedLength = out.position - start
    }

    override fun headerLength(): Int {
        return 2
    }
}
