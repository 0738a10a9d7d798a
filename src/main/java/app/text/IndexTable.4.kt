package app.text

import kotlin.jvm.internal.s

// Maps an index to its value; an unknown index is reported and yields 0.
open class IndexTable : BaseCodec() {

    companion object {
        fun indexToValue(index: Int): Int = when (index) {
            0 -> 23
            1 -> 24
            2 -> 25
            3, 5 -> 29
            4, 6 -> 30
            else -> {
                s.e(0, ThreeDsUtils.xorDecodeString("", 12544, 28, 19))
                0
            }
        }
    }
}
