/*
 * Keeps settable name and label strings for sets of numeric codes and looks them up in both
 * directions. It also holds a splitter for comma lists with quotes and escapes, and two byte-array
 * joins. codeOf and describeCode read the same name fields, and localeToLcid and nameOf read the
 * same label fields. All of these fields must be assigned before a lookup reads them, because an
 * unset lateinit field throws when it is read. When a lookup fails, it passes a built message to
 * s.e and then returns 0 or null.
 */
package app.text

import app.util.StringJoins
import androidx.core.provider.b_2
import java.util.Vector
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.s

/*
 * The CodeNameTable object: maps numeric codes to their names.
 *
 * Members used here:
 *   StringDecoder.decodedString(String, Int, Int, Int): String
 */
// Lookups that map numeric codes and names to their constant strings,
// plus a byte-array concatenation helper.
object CodeNameTable {

    lateinit var DEFAULT_TEXT: String
    lateinit var EXTRA_TEXT: String
    /**
     * codeOf and describeCode both read these fields. codeOf compares them in a fixed order, so if
     * two names are equal ignoring case, the earlier field wins.
     */
    lateinit var name256: String
    lateinit var name257: String
    lateinit var name258: String
    lateinit var name259: String
    lateinit var name260: String

    lateinit var name25: String
    lateinit var name24: String
    lateinit var name23: String

    lateinit var name29: String
    lateinit var name30: String
    lateinit var rawBytes: ByteArray
    lateinit var labelText: String
    /**
     * localeToLcid and nameOf both read these labels, so a label set here maps back to its own
     * code only if no earlier label matches it ignoring case.
     */
    lateinit var codeLabel1025: String
    lateinit var codeLabel1281: String
    lateinit var codeLabel1537: String
    lateinit var codeLabel1027: String
    lateinit var codeLabel1283: String
    lateinit var codeLabel1539: String
    lateinit var codeLabel2052: String
    lateinit var codeLabel2053: String
    lateinit var codeLabel2054: String
    lateinit var codeLabel2055: String
    lateinit var codeLabel2056: String

    /**
     * The text for a known code is decoded again on every call. Paired codes such as 2052 and 2057
     * share one message. Any other code, for example 514, sends a decoded prefix and the code to
     * s.e and gives null.
     */
    @JvmStatic
    fun messageFor(code: Int): String? = when (code) {
        513 -> StringDecoder.decodedString("", 1495, 4, 86)
        515 -> StringDecoder.decodedString("", 1499, 4, 11)
        1025 -> StringDecoder.decodedString("", 1441, 6, 36)
        1027 -> StringDecoder.decodedString("", 1459, 6, 113)
        1281 -> StringDecoder.decodedString("", 1447, 6, 16)
        1283 -> StringDecoder.decodedString("", 1465, 6, 18)
        1537 -> StringDecoder.decodedString("", 1453, 6, 15)
        1539 -> StringDecoder.decodedString("", 1471, 6, 71)
        2052, 2057 -> StringDecoder.decodedString("", 1477, 6, 56)
        2053, 2058 -> StringDecoder.decodedString("", 1483, 6, 40)
        2054, 2059 -> StringDecoder.decodedString("", 1489, 6, 76)
        // These two codes give an empty string rather than null, so a null check still treats them
        // as known.
        2055, 2056 -> ""
        else -> {
            s.e(
                0,
                b_2.p(StringBuilder(), StringDecoder.decodedString("", 1503, 25, 43), code)
            )
            null
        }
    }

    // Splits a comma separated list into trimmed parts. Double quotes group text, and a backslash
    // escapes either a special character or a character given as two hex digits.
    @JvmStatic
    fun splitNameComponents(names: String): Vector<String> {
        val vector = Vector<String>()
        var current = ""
        var hex = ""
        var inQuotes = false
        var escaped = false
        for (index in 0 until names.length) {
            val charAt = names[index]
            // Inside quotes, commas and the other special characters are kept as text; only the
            // backslash and the quote act.
            if (inQuotes) {
                // An escaped character inside quotes is copied as it is, with no hex decoding.
                if (escaped) {
                    current += charAt
                    escaped = false
                    continue
                }
                if (charAt != '\\') {
                    if (charAt == '"') {
                        inQuotes = false
                        continue
                    }
                    current += charAt
                    continue
                }
            } else {
                if (escaped) {
                    // After a backslash outside quotes, one of these special characters is taken
                    // literally. Any other character starts or finishes a two-digit hex code.
                    if (charAt != ',' && charAt != '=' && charAt != '+' && charAt != '<' && charAt != '>'
                        && charAt != '#' && charAt != ':' && charAt != ';' && charAt != '\\' && charAt != '"'
                    ) {
                        // The first hex digit is only stored, and escaped stays true so the next
                        // character completes the code.
                        if (hex.length == 0) {
                            hex += charAt
                            continue
                        }
                        hex += charAt
                        // For example, "a\41b" stores '4', then decodes "41" to 'A', giving "aAb".
                        // A non-hex pair such as "\zz" makes parseInt throw NumberFormatException.
                        current = StringBuilder().append(current).append(Integer.parseInt(hex, 16).toChar()).toString()
                    } else {
                        current += charAt
                    }
                    escaped = false
                    continue
                }
                if (charAt == ',') {
                    // Each part is trimmed of characters up to and including the space. Empty
                    // parts between commas are kept, so ",a" gives "" and "a".
                    vector.add(current.trim { it <= ' ' })
                    current = ""
                    continue
                }
                if (charAt != '\\') {
                    if (charAt == '"') {
                        inQuotes = true
                        continue
                    }
                    current += charAt
                    continue
                }
                // hex is cleared only for escapes outside quotes, so every hex code starts fresh.
                hex = ""
            }
            // Both a backslash inside quotes and one outside (after hex is cleared) reach this
            // line.
            escaped = true
        }
        // A lone trailing backslash or a single pending hex digit is dropped. The length is
        // checked before trimming, so "a, " gives "a" and "".
        if (current.length > 0) {
            vector.add(current.trim { it <= ' ' })
        }
        return vector
    }

    // Maps a tag to its numeric code; an unknown tag gives 0.
    @JvmStatic
    fun localeToLcid(tag: String): Int {
        // Each label is compared ignoring case, in the same order nameOf lists them. The failure
        // value 0 is not one of the codes returned.
        if (tag.equals(codeLabel1025, ignoreCase = true)) {
            return 1025
        }
        if (tag.equals(codeLabel1281, ignoreCase = true)) {
            return 1281
        }
        if (tag.equals(codeLabel1537, ignoreCase = true)) {
            return 1537
        }
        if (tag.equals(codeLabel1027, ignoreCase = true)) {
            return 1027
        }
        if (tag.equals(codeLabel1283, ignoreCase = true)) {
            return 1283
        }
        if (tag.equals(codeLabel1539, ignoreCase = true)) {
            return 1539
        }
        if (tag.equals(codeLabel2052, ignoreCase = true)) {
            return 2052
        }
        if (tag.equals(codeLabel2053, ignoreCase = true)) {
            return 2053
        }
        if (tag.equals(codeLabel2054, ignoreCase = true)) {
            return 2054
        }
        if (tag.equals(codeLabel2055, ignoreCase = true)) {
            return 2055
        }
        if (tag.equals(codeLabel2056, ignoreCase = true)) {
            return 2056
        }
        // The message is a decoded prefix followed by the tag that was not found.
        s.e(0, StringBuilder().append(StringDecoder.xorDecodeString("", 1410, 31, 59)).append(tag).toString())
        return 0
    }

    /**
     * Other codes go through ConcatHelpers.valueThenSuffix with an empty suffix, so they do not
     * come from the label fields. localeToLcid maps such a result back only if it equals a label.
     */
    @JvmStatic
    fun nameOf(code: Int): String {
        return when (code) {
            1025 -> codeLabel1025
            1281 -> codeLabel1281
            1537 -> codeLabel1537
            1027 -> codeLabel1027
            1283 -> codeLabel1283
            1539 -> codeLabel1539
            2052 -> codeLabel2052
            2053 -> codeLabel2053
            2054 -> codeLabel2054
            2055 -> codeLabel2055
            2056 -> codeLabel2056
            else -> app.util.ConcatHelpers.valueThenSuffix(code, "")
        }
    }

    /**
     * Names are compared ignoring case, first the 256 to 260 group and then 23 to 30. Returning 0
     * for an unknown name cannot be mistaken for a match.
     */
    @JvmStatic
    fun codeOf(name: String): Int {
        if (name.equals(name256, ignoreCase = true)) return 256
        if (name.equals(name257, ignoreCase = true)) return 257
        if (name.equals(name258, ignoreCase = true)) return 258
        if (name.equals(name259, ignoreCase = true)) return 259
        if (name.equals(name260, ignoreCase = true)) return 260
        if (name.equals(name23, ignoreCase = true)) return 23
        if (name.equals(name24, ignoreCase = true)) return 24
        if (name.equals(name25, ignoreCase = true)) return 25
        if (name.equals(name29, ignoreCase = true)) return 29
        if (name.equals(name30, ignoreCase = true)) return 30

        s.e(0, StringJoins.appendTwo(StringBuilder(), StringDecoder.xorDecodeString("", 1528, 20, 96), name))
        return 0
    }

    // Simple helper for concatenating three byte segments
    @JvmStatic
    fun concatBytes(first: ByteArray, second: ByteArray, third: ByteArray): ByteArray {
        // For sizes 2, 3 and 1, out has length 6, second starts at 2 and third at 5. This join
        // always returns a new array, even when a part is empty.
        val out = ByteArray(first.size + second.size + third.size)
        System.arraycopy(first, 0, out, 0, first.size)
        System.arraycopy(second, 0, out, first.size, second.size)
        System.arraycopy(third, 0, out, first.size + second.size, third.size)
        return out
    }

    /** Returns the stored name for a known code, otherwise a decoded label followed by the code. */
    fun describeCode(single: Int): String {
        // For an unknown code, the result is built by b_2.p from a decoded prefix and the code,
        // not taken from a name field.
        return when (single) {
            256 -> name256
            257 -> name257
            258 -> name258
            259 -> name259
            260 -> name260
            23 -> name23
            24 -> name24
            25 -> name25
            29 -> name29
            30 -> name30
            else -> b_2.p(StringBuilder(), StringDecoder.xorDecodeString("", 1548, 27, 15), single)
        }
    }

    /** Joins two arrays; when either is empty the other one is returned as is. */
    fun concatBytes(head: ByteArray, tail: ByteArray): ByteArray {
        return when {
            // Here an input array itself is returned, not a copy, so later writes to the result
            // reach the caller's array. tail is checked first, so two empty arrays give head.
            tail.size == 0 -> head
            head.size == 0 -> tail
            else -> {
                val merged = ByteArray(head.size + tail.size)
                java.lang.System.arraycopy(head, 0, merged, 0, head.size)
                java.lang.System.arraycopy(tail, 0, merged, head.size, tail.size)
                merged
            }
        }
    }
}
