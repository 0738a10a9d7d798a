/*
 * Keeps a text buffer in which each char normally holds one byte value 0..255, plus companion
 * helpers that turn byte arrays into such text and back, and a printf-style formatter. Instance
 * methods set, append, compare, trim, pad and search the one shared StringBuffer. Byte input to
 * the setters and appenders goes through decodeRange or byteToChar, and byte output goes through
 * toBytes, so a byte keeps its unsigned value on the round trip. Every Int-returning mutator
 * returns 0 rather than a status, and most methods treat a null string as empty. format walks its
 * pattern once and reads flags, width, precision, a length modifier and a conversion for each
 * directive, taking arguments in order.
 */
package nts

import com.lorveza.bot.Activities.Splashs.SplashHelpers
import kotlin.jvm.internal.s

class ByteSink {
    /**
     * The single backing store that every instance method reads or rewrites; toBytes keeps only
     * the low 8 bits of each char, so chars above 255 put here through setText do not survive
     * getBytes.
     */
    var buffer: StringBuffer = StringBuffer()

    companion object {
        // printf-style formatting; returns null when a conversion cannot be applied
        @JvmStatic
        @Throws(ProtocolException::class)
        fun format(format: String, vararg args: Any?): String? {
            // argIndex advances once per converted directive; a pattern with more directives than
            // args makes args[argIndex] throw ArrayIndexOutOfBoundsException.
            var argIndex = 0
            val out = StringBuilder()
            var i = 0
            while (i < format.length) {
                val c = format[i]
                // A '%' in the last position is copied literally, since no conversion can follow
                // it.
                if (c == '%' && i != format.length - 1) {
                    var pos = i + 1
                    if (format[pos] != '%') {
                        // Only one flag character is read; in '%-+5d' the '+' is then taken as the
                        // conversion, which leads to the null-returning path.
                        var flags = format[pos]
                        if (flags != '-' && flags != '+' && flags != ' ' && flags != '#' && flags != '0') {
                            // The NUL char marks that no flag was given; the padding step treats
                            // it as right-justify with spaces.
                            flags = '\u0000'
                        } else {
                            pos = i + 2
                        }
                        var precision = -1
                        var width: Int
                        // Width digits build up in base 10, e.g. '%12d' gives 1 and then 1*10+2 =
                        // 12, and pos is left on the first non-digit.
                        if (format[pos] in '0'..'9') {
                            width = format[pos] - '0'
                            while (true) {
                                pos++
                                if (pos >= format.length || format[pos] !in '0'..'9') {
                                    break
                                }
                                width = (width * 10) + (format[pos] - '0')
                            }
                        } else {
                            width = -1
                        }
                        // Precision needs at least one digit after the '.'; '%.f' only skips the
                        // dot and keeps precision -1, and a pattern ending right after '.' makes
                        // format[next] throw StringIndexOutOfBoundsException.
                        if (format[pos] == '.') {
                            val next = pos + 1
                            if (format[next] in '0'..'9') {
                                precision = format[next] - '0'
                                pos += 2
                                while (pos < format.length && format[pos] in '0'..'9') {
                                    precision = (precision * 10) + (format[pos] - '0')
                                    pos++
                                }
                            } else {
                                pos = next
                            }
                        }
                        // The length modifiers hh, h, l, ll, j, z, t and L are consumed here and
                        // only narrow which conversion letters are accepted; the argument is
                        // converted the same way with or without them.
                        var conversion = format[pos]
                        val supported: Boolean
                        if (conversion == 'h') {
                            val next = pos + 1
                            if (format[next] == 'h') {
                                pos += 2
                            } else {
                                pos = next
                            }
                            conversion = format[pos]
                            if (conversion in "diuoxXn") {
                                supported = true
                            } else {
                                supported = false
                                conversion = '\u0000'
                            }
                        } else if (conversion == 'l') {
                            val next = pos + 1
                            val modifier: String
                            if (format[next] == 'l') {
                                pos += 2
                                modifier = ""
                            } else {
                                modifier = ""
                                pos = next
                            }
                            conversion = format[pos]
                            if (conversion in "diuoxXn" || (conversion == 'c' || conversion == 's') && modifier == "") {
                                supported = true
                            } else {
                                supported = false
                                conversion = '\u0000'
                            }
                        } else if (conversion == 'j' || conversion == 'z' || conversion == 't') {
                            pos++
                            conversion = format[pos]
                            if (conversion in "diuoxXn") {
                                supported = true
                            } else {
                                supported = false
                                conversion = '\u0000'
                            }
                        } else if (conversion == 'L') {
                            pos++
                            conversion = format[pos]
                            if (conversion in "fFeEgGaA") {
                                supported = true
                            } else {
                                supported = false
                                conversion = '\u0000'
                            }
                        } else {
                            // With no modifier the accepted letters are the integer, floating and
                            // c/s conversions in this string; any other letter, such as 'p', takes
                            // the null-returning path.
                            if (conversion in "diuoxXnfFeEgGaAcs") {
                                supported = true
                            } else {
                                supported = false
                                conversion = '\u0000'
                            }
                        }
                        // Only s, c, d, i, u, o, x, X, f and F build text below; for any other
                        // accepted letter text stays empty, and control falls through to the
                        // null-returning path after this block.
                        if (supported) {
                            val nextArg = argIndex + 1
                            val arg = args[argIndex]
                            var text = ""
                            if (conversion == 's') {
                                // String concatenation prints null as "null"; if the argument's
                                // string is empty nothing is emitted, no width padding is applied
                                // and the argument is still consumed.
                                text = "" + arg
                                if (text.isEmpty()) {
                                    i = pos + 1
                                    argIndex = nextArg
                                    continue
                                }
                            } else if (conversion == 'c') {
                                // 'c' takes a Char, or an Int in 0..65535 as a UTF-16 unit; any
                                // other argument leaves text empty, which ends in the
                                // null-returning path.
                                if (arg is Char) {
                                    text = "" + arg
                                } else if (arg is Int) {
                                    if (arg >= 0 && arg <= 65535) {
                                        text = "" + (arg and 0xffff).toChar()
                                    }
                                }
                            } else if (conversion == 'd' || conversion == 'i') {
                                // unsignedValue with false sign-extends Int and Short but always
                                // masks Byte, so a Byte of -1 prints as 255 while an Int of -1
                                // prints as -1.
                                text = "" + unsignedValue(arg, false)
                                // The ' ' or '+' flag is put in front of non-negative results
                                // only, e.g. '%+d' with 7 gives "+7" while -7 stays "-7".
                                if (text.isNotEmpty() && (flags == ' ' || flags == '+') && text[0] != '-') {
                                    text = flags.toString() + text
                                }
                            } else if (conversion == 'u') {
                                // The value is zero-extended and printed as ULong, so an Int of -1
                                // gives 4294967295, and a negative Long prints as its 64-bit
                                // unsigned value.
                                text = unsignedValue(arg, true).toULong().toString()
                            } else if (conversion == 'x' || conversion == 'o' || conversion == 'X') {
                                // Octal and hex use the zero-extended value, so an Int of -1 gives
                                // "ffffffff" rather than sixteen f's; 'X' uppercases the finished
                                // string.
                                val value = unsignedValue(arg, true)
                                text = if (conversion == 'o') java.lang.Long.toOctalString(value) else java.lang.Long.toHexString(value)
                                if (flags == '#') {
                                    text = (if (conversion == 'o') "" else "") + text
                                }
                                if (conversion == 'X') {
                                    text = text.uppercase()
                                }
                            } else if (conversion == 'f' || conversion == 'F') {
                                val doubleValue: Double
                                // Only Float and Double are accepted for f/F; any other argument
                                // type makes format return null.
                                if (arg is Float) {
                                    doubleValue = arg.toDouble()
                                } else {
                                    if (arg !is Double) {
                                        s.s(
                                                null,
                                                0,
                                                StringDecoder.xorDecodeString("", 67, 27, 20)
                                        )
                                        return null
                                    }
                                    doubleValue = arg
                                }
                                // The digits come from Double.toString, so very large or very
                                // small values can come out in exponent form; with precision 0 or
                                // no precision that text is used as is.
                                text = "" + doubleValue
                                if (precision > 0) {
                                    val indexOf = text.indexOf("")
                                    if (indexOf < 0) {
                                        text = text + "" + repeat('0', precision)
                                    } else {
                                        val decimals = (text.length - indexOf) - 1
                                        if (decimals < precision) {
                                            text += repeat('0', precision - decimals)
                                        } else if (decimals > precision) {
                                            val cut = indexOf + precision
                                            val tail = text.substring(cut)
                                            val head = text.substring(0, cut)
                                            text = if (tail[1] >= '5') {
                                                val digits = StringBuilder(head).append(tail[0])
                                                var k = digits.length - 1
                                                // Half-up carry: trailing 9s turn into 0s and the
                                                // decimal point is skipped, then the first digit in
                                                // 0..8 is incremented, or a '1' is inserted in front
                                                // when every digit was 9, e.g. "9.9" carried becomes
                                                // "10.0".
                                                while (k >= 0 && digits[k] in "9.") {
                                                    if (digits[k] == '9') digits.setCharAt(k, '0')
                                                    k--
                                                }
                                                if (k >= 0 && digits[k] in '0'..'8') digits.setCharAt(k, digits[k] + 1) else digits.insert(k + 1, '1')
                                                digits.toString()
                                            } else {
                                                head + tail[0]
                                            }
                                        }
                                    }
                                }
                            }
                            // Padding: '-' pads right with spaces, '0' pads left with zeros, and
                            // no flag pads left with spaces; the '+', ' ' and '#' flags get no
                            // padding, e.g. '%05d' with 42 gives "00042".
                            if (text.isNotEmpty()) {
                                if (width > text.length) {
                                    if (flags == '-') {
                                        text = text + repeat(' ', width - text.length)
                                    } else if (flags == '0') {
                                        text = repeat('0', width - text.length) + text
                                    } else if (flags == '\u0000') {
                                        text = repeat(' ', width - text.length) + text
                                    }
                                }
                                out.append(text)
                                // Resume after the conversion char; continue skips the i++ at the
                                // end of the loop.
                                i = pos + 1
                                argIndex = nextArg
                                continue
                            }
                        }
                        // Reached for rejected conversions and for accepted ones that built no
                        // text; pos++ makes the quoted substring include the offending conversion
                        // char, and format returns null.
                        val message = StringBuilder()
                                .append(StringDecoder.xorDecodeString("", 94, 25, 4))
                        pos++
                        s.s(
                                null,
                                0,
                                SplashHelpers.appendDecoded("", 119, 19, 94, message.append(format.substring(i, pos)))
                        )
                        return null
                    }
                    // For "%%" one '%' is emitted, and i is pointed at the second '%' so the i++
                    // below steps past it.
                    out.append('%')
                    i = pos
                } else {
                    out.append(c)
                }
                i++
            }
            return out.toString()
        }

        @JvmStatic
        fun toBytes(buffer: String): ByteArray {
            val bytes = ByteArray(buffer.length)
            for (i in buffer.indices) {
                bytes[i] = buffer[i].code.toByte()
            }
            return bytes
        }

        @JvmStatic
        fun decodeRange(bytes: ByteArray, offset: Int, len: Int): String {
            val out = StringBuffer()
            var i = offset
            while (i < offset + len && i < bytes.size) {
                out.append(byteToChar(bytes[i]))
                i++
            }
            return out.toString()
        }

        @JvmStatic
        fun byteToChar(b: Byte): Char {
            return (b.toInt() and 0xFF).toChar()
        }

        @JvmStatic
        fun repeat(c: Char, count: Int): String {
            val sb = StringBuilder()
            for (n in 0 until count) {
                sb.append(c)
            }
            return sb.toString()
        }

        @JvmStatic
        fun unsignedValue(o: Any?, unsigned: Boolean): Long {
            var value: Long
            if (o is Int) {
                val intValue: Int = o

                value = if (unsigned) {
                    (intValue.toLong() and 4294967295L).toLong()
                } else {
                    intValue.toLong()
                }
            } else if (o is Short) {
                val shortValue: Short = o
                if (unsigned) {
                    value = (shortValue.toLong() and 65535).toLong()
                } else {
                    value = shortValue.toLong()
                }
            } else if (o is Char) {
                val charValue: Char = o
                value = if (unsigned) {
                    (charValue.code.toLong() and 65535)
                } else {
                    charValue.code.toLong()
                }
            } else if (o is Long) {
                value = o as Long
            } else if (o is Byte) {
                value = (o.toInt() and 255).toLong()
            } else {
                throw ProtocolException(null, 0, (StringDecoder.xorDecodeString("", 138, 23, 98) + o!!.toString()) + "")
            }
            return value
        }
    }

    /**
     * Equal to a String with the same text; against any other object, another ByteSink included,
     * it falls back to identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other is String) return contentEquals(other)
        return super.equals(other)
    }

    override fun toString(): String = buffer.toString()

    /**
     * Reads an optional leading '-' and then decimal digits up to the first non-digit, e.g.
     * "-42ab" gives -42, while "abc" or "+5" give 0; Int overflow wraps without error.
     */
    fun parseInt(): Int {
        val buf = buffer.toString()
        var value = 0
        if (buf.isNotEmpty()) {
            // index starts after a possible '-' and is reset to 0 when there is no sign.
            var index = 1
            val sign: Int
            if ('-' == buf[0]) {
                sign = -1
            } else {
                sign = 1
                index = 0
            }
            while (index < buf.length && buf[index] in '0'..'9') {
                value = (value * 10) + (buf[index] - '0')
                index++
            }
            return sign * value
        }
        return 0
    }

    /**
     * Same rules as parseInt, with Long arithmetic so longer digit runs fit before wrapping.
     */
    fun parseLong(): Long {
        val buf = buffer.toString()
        var value = 0L
        if (buf.isNotEmpty()) {
            var index = 0
            val sign: Long
            if ('-' == buf[0]) {
                index = 1
                sign = -1L
            } else {
                sign = 1L
            }
            while (index < buf.length && buf[index] in '0'..'9') {
                value = (value * 10L) + (buf[index] - '0')
                index++
            }
            return sign * value
        }
        return 0L
    }

    fun length(): Int {
        return this.buffer.length
    }

    /**
     * Replaces the whole contents, and null clears them; the other setters all go through this.
     */
    fun setText(value: String?): Int {
        var value = value
        if (value == null) {
            value = ""
        }
        this.buffer.setLength(0)
        this.buffer.append(value)
        return 0
    }

    /**
     * Each byte becomes one char 0..255 through decodeRange; null clears the buffer.
     */
    fun setBytes(value: ByteArray?): Int {
        if (value == null) {
            clear()
        } else {
            setText(decodeRange(value, 0, value.size))
        }
        return 0
    }

    /**
     * Takes the first len bytes, cut to the array size; a negative len leaves the buffer
     * unchanged, and null clears it.
     */
    fun setBytesPrefix(value: ByteArray?, len: Int): Int {
        if (value == null) {
            clear()
        } else if (len >= 0) {
            setText(decodeRange(value, 0, len))
        }
        return 0
    }

    /**
     * len is not cut to the string here, so a len above its length throws
     * StringIndexOutOfBoundsException; a negative len changes nothing, and a null value counts as
     * "", so only len 0 works with null.
     */
    fun setTextPrefix(value: String?, len: Int): Int {
        var value = value
        if (value == null) {
            value = ""
        }
        if (len >= 0) {
            setText(value.substring(0, len))
        }
        return 0
    }

    fun clear(): Int {
        this.buffer.setLength(0)
        return 0
    }

    /**
     * Null counts as the empty string, which every string starts with, so null returns true.
     */
    fun startsWith2(value: String?): Boolean {
        var value = value
        if (value == null) {
            value = ""
        }
        return this.buffer.toString().startsWith(value)
    }

    /**
     * Removes the first start chars; a start above the length throws
     * StringIndexOutOfBoundsException.
     */
    fun drop(start: Int): Int {
        setText(this.buffer.substring(start))
        return 0
    }

    /**
     * Sets the length exactly: longer contents are cut through keepRange and shorter ones are
     * padded with spaces, e.g. "ab" with len 4 becomes "ab  ".
     */
    fun truncate(len: Int): Int {
        if (this.buffer.length != len) {
            if (this.buffer.length > len) {
                keepRange(0, len)
            } else {
                var i = this.buffer.length
                while (i < len) {
                    append2(' ')
                    i++
                }
            }
        }
        return 0
    }

    /**
     * The other sink's text is read before appending, so passing this sink itself doubles its
     * contents.
     */
    fun appendBuffer(value: ByteSink): Int {
        appendTextPrefix(value.buffer.toString(), value.buffer.length)
        return 0
    }

    fun appendText(value: String?): Int {
        if (value != null) {
            this.buffer.append(value)
        }
        return 0
    }

    /**
     * len <= 0 appends nothing; a len above value.length throws.
     */
    fun appendTextPrefix(value: String, len: Int): Int {
        if (len > 0) {
            this.buffer.append(value.substring(0, len))
        }
        return 0
    }

    fun appendBytes(value: ByteArray?): Int {
        if (value != null) {
            this.buffer.append(decodeRange(value, 0, value.size))
        }
        return 0
    }

    /**
     * decodeRange cuts len to the array size; len <= 0 appends nothing.
     */
    fun appendBytesPrefix(value: ByteArray, len: Int): Int {
        if (len > 0) {
            this.buffer.append(decodeRange(value, 0, len))
        }
        return 0
    }

    fun appendInt(value: Int): Int {
        this.buffer.append((value).toString())
        return 0
    }

    /**
     * Kotlin's String(ByteArray) decodes the encodeRange output as UTF-8, not one char per byte
     * through byteToChar as the other byte appenders do.
     */
    fun appendEncoded(value: ByteArray, offset: Int, len: Int): Int {
        appendText(String(ByteUtils.encodeRange(8, value, offset, len, true)))
        return 0
    }

    fun append2(value: Char): Int {
        this.buffer.append(value)
        return 0
    }

    fun appendByte(value: Byte): Int {
        this.buffer.append(byteToChar(value))
        return 0
    }

    /**
     * Appends fill value times, one char each; zero or a negative count appends nothing.
     */
    fun appendRepeated(value: Int, fill: Byte): Int {
        val fillChar = byteToChar(fill)
        var i = value
        while (i > 0) {
            this.buffer.append(fillChar)
            i--
        }
        return 0
    }

    /**
     * The buffer is turned into bytes with getBytes first, so the match is on the low 8 bits of
     * each char.
     */
    fun match(value: ByteArray): Boolean {
        return ByteBuilder.contentEquals(getBytes(), value)
    }

    /**
     * Null counts as "", so it matches only an empty buffer; the comparison uses Kotlin's
     * ignoreCase char equality.
     */
    fun equalsIgnoreCase(str: String?): Boolean {
        var str = str
        if (str == null) {
            str = ""
        }
        val text = this.buffer.toString()
        val defaultValue = ByteUtils.DEFAULT_VALUE
        return text.equals(str, ignoreCase = true)
    }

    fun indexOf(ch: Char): Int {
        return this.buffer.indexOf("" + ch)
    }

    fun charAt2(index: Int): Char {
        // Indexes at or past the end give char 0 instead of throwing, which ends trim's scan; a
        // negative index still throws.
        return if (index >= this.buffer.length) 0.toChar() else this.buffer.toString()[index]
    }

    /**
     * Writing past the end first pads with spaces through truncate(index + 1), e.g. index 5 on
     * "ab" gives "ab", three spaces and the new char.
     */
    fun setByteAt(index: Int, value: Byte): Int {
        if (this.buffer.length <= index) {
            truncate(index + 1)
        }
        this.buffer.setCharAt(index, byteToChar(value))
        return 0
    }

    /**
     * True only when the buffer is exactly len chars long and its bytes equal the first len bytes
     * of value; a value shorter than len returns false before any copy.
     */
    fun equalsPrefix(value: ByteArray, len: Int): Boolean {
        if (this.buffer.length != len || value.size < len) {
            return false
        }
        return ByteBuilder.contentEquals(getBytes(), ByteUtils.copyRange(value, 0, len))
    }

    /**
     * Each char is set to 0 in place before the delete, so the buffer's own storage holds zeros
     * instead of the old text; strings already returned by getText or toString keep their own
     * copies.
     */
    fun wipe() {
        val length = this.buffer.length
        var i = 0
        while (i < length) {
            this.buffer.setCharAt(i, 0.toChar())
            i++
        }
        this.buffer.delete(0, length)
    }

    /**
     * Exact, case-sensitive match; null equals only an empty buffer.
     */
    fun contentEquals(str: String?): Boolean {
        var str = str
        if (str == null) {
            str = ""
        }
        return this.buffer.toString() == str
    }

    /**
     * Strips only spaces, leading and then trailing, not tabs or other whitespace; the 0 from
     * charAt2 at the end stops the first loop, so an all-space buffer becomes empty.
     */
    fun trim(): Int {
        var i = 0
        while (charAt2(i) == ' ') {
            i++
        }
        if (i > this.buffer.length) {
            i = this.buffer.length
        }
        setText(this.buffer.substring(i))
        var end = this.buffer.length
        while (end > 0 && charAt2(end - 1) == ' ') {
            end--
        }
        return truncate(end)
    }

    fun getBytes(): ByteArray {
        return toBytes(this.buffer.toString())
    }

    fun getText(): String {
        return this.buffer.toString()
    }

    /**
     * An out-of-range start gives null here, while substringFrom gives an empty string for the
     * same case.
     */
    fun bytesFrom(start: Int): ByteArray? {
        return if (start < 0 || start >= this.buffer.length) null else toBytes(substringFrom(start))
    }

    fun substringFrom(start: Int): String {
        return if (start < 0 || start >= this.buffer.length) "" else this.buffer.substring(start)
    }

    /**
     * Keeps chars from start up to end, not including end; bounds outside the buffer throw
     * StringIndexOutOfBoundsException.
     */
    fun keepRange(start: Int, end: Int): Int {
        setText(this.buffer.substring(start, end))
        return 0
    }

    /**
     * Scans left to right and resumes after each inserted dst, so a dst that contains src is not
     * scanned again, e.g. "a" to "aa" on "aa" gives "aaaa"; a null or empty src does nothing.
     */
    fun replaceAll(src: String?, dst: String): Int {
        if (src != null && src.isNotEmpty()) {
            var offset = 0
            while (offset >= 0) {
                offset = this.buffer.indexOf(src, offset)
                if (offset >= 0) {
                    this.buffer.replace(offset, src.length + offset, dst)
                    offset += dst.length
                }
            }
        }
        return 0
    }

    // Hex dump, 16 bytes per line with an offset column and a printable-character column
    fun dump(value: ByteArray): Int {
        val len = value.size
        if (len != 0) {
            val toHex = byteArrayOf(
                0x30.toByte(),
                0x31.toByte(),
                0x32.toByte(),
                0x33.toByte(),
                0x34.toByte(),
                0x35.toByte(),
                0x36.toByte(),
                0x37.toByte(),
                0x38.toByte(),
                0x39.toByte(),
                0x41.toByte(),
                0x42.toByte(),
                0x43.toByte(),
                0x44.toByte(),
                0x45.toByte(),
                0x46.toByte()
            )
            val defaultBuffer = ByteUtils.fromHex(StringDecoder.xorDecodeString("", 0, 67, 59))
            // Every line starts from a fresh copy of the decoded template, and slots not written
            // keep the template's bytes.
            var toDump = ByteUtils.copyRange(defaultBuffer, 0, defaultBuffer.size)
            // Rounds len up to a whole line, e.g. 20 bytes give 32, so the last line runs 16 slots
            // and its slots past len stay as in the template.
            val alen = (len + 15) / 16 * 16
            var i = 0
            while (i < alen) {
                var b = 0
                while (b < 16) {
                    if (i < len) {
                        val bb = value[i].toInt()
                        // Slot b fills positions b*3 and b*3+1 from the 16-entry table at its high
                        // and low nibble, e.g. 0x4A uses entries 4 and 10, and position b+51 gets
                        // the byte itself when it is 32..126, else '.'.
                        toDump[b * 3] = toHex[(bb and 255) shr 4]
                        toDump[(b * 3) + 1] = toHex[bb and 15]
                        toDump[b + 51] = (if (bb < 32 || bb > 126) '.'.code else bb).toByte()
                    }
                    b++
                    i++
                }
                if (!ByteUtils.isValid("")) {
                    appendText("")
                }
                // i has moved 16 past the line start, so i - 16 is the offset shown for the line.
                appendText(ByteUtils.formatOffset(i - 16, 4, true))
                appendText("  ")
                appendText(ByteUtils.toHexDump(toDump))
                // Line breaks go between lines, not after the last one.
                if (i < len) {
                    appendText("\r\n")
                }
                toDump = ByteUtils.copyRange(defaultBuffer, 0, defaultBuffer.size)
            }
        }
        return 0
    }
}
