package app.text

import kotlin.jvm.internal.s
import java.util.Vector

object CodeNameTable {

    @JvmField val DEFAULT_TEXT: String
    @JvmField val EXTRA_TEXT: String
    @JvmField val codeLabel1025: String
    @JvmField val codeLabel1281: String
    @JvmField val codeLabel1537: String
    @JvmField val codeLabel1027: String
    @JvmField val codeLabel1283: String
    @JvmField val codeLabel1539: String
    @JvmField val codeLabel2052: String
    @JvmField val codeLabel2053: String
    @JvmField val codeLabel2054: String
    @JvmField val codeLabel2055: String
    @JvmField val codeLabel2056: String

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
            if (inQuotes) {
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
                    if (charAt != ',' && charAt != '=' && charAt != '+' && charAt != '<' && charAt != '>'
                        && charAt != '#' && charAt != ':' && charAt != ';' && charAt != '\\' && charAt != '"'
                    ) {
                        if (hex.length == 0) {
                            hex += charAt
                            continue
                        }
                        hex += charAt
                        current = StringBuilder().append(current).append(Integer.parseInt(hex, 16).toChar()).toString()
                    } else {
                        current += charAt
                    }
                    escaped = false
                    continue
                }
                if (charAt == ',') {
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
                hex = ""
            }
            escaped = true
        }
        if (current.length > 0) {
            vector.add(current.trim { it <= ' ' })
        }
        return vector
    }

    // Maps a tag to its numeric code; an unknown tag gives 0.
    @JvmStatic
    fun localeToLcid(tag: String): Int {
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
        s.e(0, StringBuilder().append(StringDecoder.xorDecodeString("", 1410, 31, 59)).append(tag).toString())
        return 0
    }
}
