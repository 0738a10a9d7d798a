package app.text

import kotlin.jvm.internal.s

open class IndexTable : CipherState() {
    var options: RequestData? = null

    fun setMode(mode: Int, store: Boolean) {
        val keySize: Int
        when (mode) {
            23 -> keySize = 0
            24 -> keySize = 1
            25 -> keySize = 2
            29 -> keySize = 5
            30 -> keySize = 6
            else -> {
                s.e(0, ThreeDsUtils.xorDecodeString("", 12572, 25, 114))
                return
            }
        }

        if (options == null) {
            options = RequestData()
        }
        options!!.keySize = keySize
        if (store) {
            currentMode = mode
        }
    }

    @Throws(EncodeException::class)
    override fun encodeBytes(): ByteArray = encode()

    override fun toBytesPlain(): ByteArray = toByteArray()
}
