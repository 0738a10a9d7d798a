package app.text

import kotlin.jvm.internal.s

open class ByteStream : ByteWriter() {

    // Writes the tag, the byte width the value needs, then the value itself.
    open fun writeTaggedLong(tag: Long, value: Long) {
        writeVarInt(tag)
        if (value >= 0 && value <= 0x3F) {
            writeVarInt(1)
            writeVarInt(value)
        } else if (value >= 0 && value <= 0x3FFF) {
            writeVarInt(2)
            writeVarInt(value)
        } else if (value >= 0 && value <= 0x3FFFFFFF) {
            writeVarInt(4)
            writeVarInt(value)
        } else if (value >= 0 && value <= 0x3FFFFFFFFFFFFFFFL) {
            writeVarInt(8)
            writeVarInt(value)
        } else {
            s.s(null, -1, StringDecoder.decode("", 4534, 32, 61))
            return
        }
    }

    open fun writeBytes(value: ByteArray) {
        writeVarInt(value.size.toLong())
        if (value.isNotEmpty()) {
            writeAll(value)
        }
    }
}
