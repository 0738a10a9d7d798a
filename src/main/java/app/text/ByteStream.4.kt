package app.text

open class ByteStream : ByteStream2() {
    companion object {
        @JvmStatic
        fun encodedSize(value: Long): Int {
            if (value < 0) {
                throw ErrorMessages(null, -1, StringDecoder.decode("", 4453, 41, 64) + value)
            }
            return when {
                value <= 0x3F -> 1 // 6 bits
                value <= 0x3FFF -> 2 // 14 bits
                value <= 0x3FFFFFFF -> 4 // 30 bits
                value <= 0x3FFFFFFFFFFFFFFF -> 8 // 62 bits
                else -> -1 // Invalid value
            }
        }
    }

}
