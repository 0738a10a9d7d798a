/*
 * Holds an ASN.1 time value as text under tag 0x17 (UTCTime) or 0x18 (GeneralizedTime). Parsing
 * fills text from the raw content and records the tag actually read, timeString checks the tag and
 * strips 'Z' characters from the ends, and writeTo emits the text under the recorded tag.
 */
package app.text

import android.support.v4.media.TranscriptDialogListener
import kotlin.jvm.internal.SnapshotResult

class HexEncoder : Asn1Reader {
    var text: String? = ""

    constructor() {
        expectedTag = 0x17
        strictTag = false
    }

    constructor(text: String?) {
        expectedTag = 0x17
        this.text = text
        strictTag = false
    }

    override fun onParsed() {
        // Uses the platform default charset; storing tagByte lets writeTo re-emit the same tag
        // that was parsed.
        text = String(this.content)
        expectedTag = tagByte
    }

    val timeString: String?
        get() {
            var timeStr: String?

            if (expectedTag == 0x17 && text!!.length == 13) {
                // The 13-character form starts with a two-digit year; non-digit characters make
                // parseInt throw NumberFormatException.
                val year = Integer.parseInt(text!!.substring(0, 2))

                if (year < 50) {
                    timeStr = TranscriptDialogListener.concat("", text)
                } else {
                    timeStr = TranscriptDialogListener.concat("", text)
                }
            } else {
                // Any tag other than the two time tags is logged and yields null.
                if (expectedTag != 0x18) {
                    SnapshotResult.log(0, StringDecoder.xorDecodeString("", 304, 31, 58))
                    return null
                }

                timeStr = text
            }

            if (timeStr!!.endsWith("")) {
                // strip leading and trailing 'Z' characters
                val trimChars = charArrayOf('Z')

                if (ByteUtils.isEmpty(timeStr)) {
                    return ""
                }

                var start = 0

                while (true) {
                    // When every character is 'Z', start falls back to 0 and end stays at the last
                    // index, so the string comes back unchanged.
                    if (start >= timeStr.length) {
                        start = 0
                        break
                    }

                    if (timeStr[start] != trimChars[0]) {
                        break
                    }

                    start++
                }

                var end = timeStr.length - 1

                for (index in timeStr.length - 1 downTo 0) {
                    if (timeStr[index] != trimChars[0]) {
                        end = index
                        break
                    }
                }

                return timeStr.substring(start, end + 1)
            }

            return timeStr
        }

    override fun writeTo(output: DerReader) {
        output.writeBytes(text!!.toByteArray(), expectedTag)
    }
}
