package app.text

import androidx.core.provider.b_2
import kotlin.jvm.internal.s

/*
 * Part of the CodeNameTable object: maps numeric codes to their names. The object's other
 * members, including the initialization of DEFAULT_TEXT, are declared in its other parts.
 *
 * Members used here:
 *   StringDecoder.decodedString(String, Int, Int, Int): String
 */
object CodeNameTable {

    @JvmField
    val DEFAULT_TEXT: String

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
        2055, 2056 -> ""
        else -> {
            s.e(
                0,
                b_2.p(StringBuilder(), StringDecoder.decodedString("", 1503, 25, 43), code)
            )
            null
        }
    }
}
