package com.zalmeza.android.fpjs_pro_internal

object PairIntegerExtractor : (List<Any?>) -> Int? {
    /**
     * Returns fourth only when both strings are blank; ("", "x") with (" ", 7) gives 7.
     */
    override fun invoke(destructuredPair: List<Any?>): Int? {
        val (first, _) =
            destructuredPair[0] as Pair<String, String>
        val (third, fourth) =
            destructuredPair[1] as Pair<String, Int>

        return if (first.isBlank() && third.isBlank()) {
            fourth
        } else {
            null
        }
    }
}
