/*
 * Reads and writes a tagged value in which the low four bits of the tag byte pick the content
 * form: type 0 goes through TlvPrimitive, types 1, 2 and 6 are raw bytes, and type 7 is a
 * four-byte IP address. parse picks a reader from the first byte and hands the input to it. It
 * then turns the reader's result into text, copies the header and length from it, and reads
 * end-of-contents. writeTo does the reverse: it encodes text by the type taken from expectedTag
 * and appends the result to the given DerReader.
 */
package app.text

import com.lorveza.bot.Activities.Splashs.SplashHelpers
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Vector
import kotlin.jvm.internal.s

class TlvText : Asn1Reader() {

    /**
     * Set by a successful parse, and the value that writeTo encodes.
     */
    var text = ""

    var type = 0

    init {
        // 160 is 0xA0, but parse replaces it with 0x80 plus the choice index.
        expectedTag = 160
    }

    override fun parse(bytes: ByteArray, pos_i: Int): Int {
        val pos = pos_i
        if (pos < bytes.size) {
            var reader: Asn1Reader? = null
            // Only the low nibble chooses the reader, so input bytes 0x87 and 0xA7 both give type
            // 7.
            type = bytes[pos].toInt() and 0xF
            when (type) {
                0 -> reader = TlvPrimitive()
                1, 2, 6 -> reader = TlvRaw()
                7 -> reader = IpAddress()
                else -> {
                    // Any other type returns 0 without consuming input.
                    s.e(0, SplashHelpers.appendSubstring("", 878, 15, 36, StringBuilder().append(StringCodec.xorDecodeString("", 863, 15, 110)).append(bytes[pos].toInt() and 0xFF)))
                    return 0
                }
            }
            // context-specific tag carrying the choice index
            expectedTag = type or 0x80
            // The delegate expects the exact byte it will read, while this object keeps only 0x80
            // plus the index; for input 0xA7, the delegate expects 0xA7 and expectedTag becomes
            // 0x87.
            reader!!.expectedTag = bytes[pos].toInt() and 0xFF
            val next = reader.parse(bytes, pos)
            // If the delegate is incomplete, text stays unchanged and pos is returned.
            if (reader.isComplete) {
                text = if (type == 0 && (reader as TlvPrimitive).algorithm.oid == Oids.TEXT_VALUE) {
                    val arr = reader.params.oid.bytes
                    // the value ends at the first zero byte
                    var i = 0
                    // The scan stops at the first zero; for bytes 41 42 00 43, i ends at 2 and
                    // only the first two bytes are decoded.
                    while (i < arr.size) {
                        if (arr[i].toInt() == 0) {
                            break
                        }
                        i++
                    }
                    val charsetName = ByteUtils.charset
                    String(arr, 0, i, Charset.defaultCharset())
                } else {
                    val arr2 = reader.content
                    if (type == 7) {
                        // Any content length other than four makes parse return 0.
                        if (arr2.size != 4) {
                            s.s(null, 446, StringCodec.xorDecodeString("", 893, 15, 67))
                            return 0
                        }
                        (arr2[0].toInt() and 0xFF).toString() + "" + (arr2[1].toInt() and 0xFF) + "" + (arr2[2].toInt() and 0xFF) + "" + (arr2[3].toInt() and 0xFF)
                    } else {
                        val charsetName = ByteUtils.charset
                        String(arr2, Charset.defaultCharset())
                    }
                }
                // Sizes come from the delegate, because that is what actually consumed the
                // element.
                headerLength = reader.headerLength
                length = reader.length
                // Parsing resumes at the position just past the delegate's element.
                return readEndOfContents(bytes, next)
            }
        }
        return pos
    }

    @Throws(Asn1Exception::class)
    override fun writeTo(out: DerReader) {
        val debug = ByteConstants.debug
        val contents = Vector<Any>()
        val byteArrayOutputStream = ByteArrayOutputStream()
        val tag = expectedTag
        // The type comes from expectedTag, for example 0x87 gives 7; type 0 falls into the
        // rejecting branch.
        type = tag and 0xF
        when (type) {
            1, 2, 6 -> {
                val charsetName = ByteUtils.charset
                try {
                    byteArrayOutputStream.write(text.toByteArray(Charset.defaultCharset()))
                } catch (e: IOException) {
                    s.q(Asn1Exception.of(e), e)
                    return
                }
            }
            7 -> {
                // The text must split into exactly four parts, and toInt throws on a non-numeric
                // part.
                val parts: Array<String> = ByteUtils.split(text, "")
                if (parts.size == 4) {
                    val out_tmp = ByteArray(4)
                    // The mask keeps only the low eight bits, so "300" is written as 44.
                    out_tmp[0] = (parts[0].toInt() and 0xFF).toByte()
                    out_tmp[1] = (parts[1].toInt() and 0xFF).toByte()
                    out_tmp[2] = (parts[2].toInt() and 0xFF).toByte()
                    out_tmp[3] = (parts[3].toInt() and 0xFF).toByte()
                    try {
                        byteArrayOutputStream.write(out_tmp)
                    } catch (e: IOException) {
                        s.q(Asn1Exception.of(e), e)
                        return
                    }
                } else {
                    s.e(0, SplashHelpers.appendSubstring("", 849, 14, 74, StringBuilder().append(text)))
                    return
                }
            }
            else -> {
                s.e(0, SplashHelpers.appendSubstring("", 878, 15, 36, StringBuilder().append(StringCodec.xorDecodeString("", 863, 15, 110)).append(expectedTag)))
                return
            }
        }
        val bytes = EncodedValue()
        // A nonzero tag wraps the content in a tag and length header.
        if (tag != 0) {
            val baos = ByteArrayOutputStream()
            try {
                DerReader.writeTagAndLength(baos, tag, byteArrayOutputStream.size())
                baos.write(byteArrayOutputStream.toByteArray())
                if (bytes.unusedBits != 0) {
                    baos.write(ByteArray(2))
                }
                bytes.bytes = baos.toByteArray()
            } catch (e: IOException) {
                s.q(Asn1Exception.of(e), e)
                return
            }

        } else {
            // With tag 0, the content is passed on without a header.
            bytes.bytes = byteArrayOutputStream.toByteArray()
            bytes.unusedBits = 0
        }
        out.appendBytes(bytes)
    }
}
