/*
 * Holds a block size in words as an algorithm parameter spec, and reports any value other than 3,
 * 4, 5 or 6 when constructed.
 */
package app.text

import java.io.Serializable
import java.security.spec.AlgorithmParameterSpec

import kotlin.jvm.internal.s

open class BlockSizeSpec(blockSize: Int):
    AlgorithmParameterSpec, Serializable {
    var words = blockSize

    init {
        if (words != 3 && words != 4 && words != 5 && words != 6) {
            s.e(280, MessageTable.lookup(21031, 24, 36))
        }
    }
}
