package app.text

import com.lorveza.bot.Activities.Splashs.SplashHelpers
import kotlin.jvm.internal.s

/**
 * Holds an ASN.1 object identifier as dotted text, which is filled from tag 6 content by onParsed
 * and written back by writeTo.
 */
class DecodedItem : Asn1Reader() {
    /**
     * Stays null until onParsed completes, then holds text such as "1.2.840".
     */
    var oid: String? = null

    init {
        // Tag 6 is the universal ASN.1 OBJECT IDENTIFIER tag.
        expectedTag = 6
    }

    @Throws(Asn1Exception::class)
    public override fun writeTo(u: DerReader) {
        u.writeInteger(DerReader.parseIntegers(this.oid), 6)
    }

    public override fun onParsed() {
        // Slot 0 is left free for the first arc that is split out later, so at most 254 encoded
        // values fit.
        val ints: IntArray = IntArray(255)
        var read = this.read
        // Empty content is reported through s.s, and oid stays unset.
        if (read == 0) {
            s.s(
                null,
                446,
                StringDecoder.xorDecodeString("", 0xA2, 0x0F, 14)
            )
            return
        }
        var index = 1
        var i = 0
        // Each arc is base-128 encoded; a clear high bit marks its last byte
        while (read > 0) {
            var i2 = 0
            while (true) {
                val bArr = content
                val i3 = i + 1
                val b = bArr[i].toInt()
                // The mask -33554432 is 0xFE000000, so if any top seven bits are set, another
                // shift by 7 would overflow 32 bits.
                if ((-33554432 and i2) != 0) {
                    s.s(
                        null,
                        446,
                        StringDecoder.xorDecodeString("", 0xB1, 0x28, 118)
                    )
                    return
                }
                i2 = (i2 shl 7) + (b and 127)
                read--
                if ((b and 0x80) == 0) {
                    // Reaching index 255 means the array is full, so decoding stops without
                    // setting oid.
                    if (index != 255) {
                        ints[index] = i2
                        index++
                        i = i3
                        break
                    } else {
                        s.s(
                            null,
                            446,
                            SplashHelpers.appendDecoded(
                                "",
                                249,
                                19,
                                84,
                                StringBuilder()
                                    .append(StringDecoder.xorDecodeString("", 217, 32, 41)).append(255)
                            )
                        )
                        return
                    }
                } else {
                    // This is a continuation byte, so accumulation goes on with the next byte.
                    i = i3
                }
            }
        }
        val ints2 = IntArray(index)
        ints.copyInto(ints2, 0, 0, index)
        // The first encoded value holds the first two arcs (40 * x + y)
        val first = ints2[1]
        // For example, a first value of 42 yields the arcs 1 and 2.
        ints2[0] = first / 40
        ints2[1] = first % 40
        val buffer = StringBuffer()
        for (i4 in 0 until index) {
            // Masking with 0xFFFFFFFF prints each arc as unsigned, so values above Int.MAX_VALUE
            // never appear negative.
            buffer.append(ints2[i4].toLong() and 4294967295L)
            if (i4 < index - 1) {
                buffer.append('.')
            }
        }
        this.oid = buffer.toString()
    }
}
