package com.zalmeza.android.fpjs_pro_internal

class IndexRangeFilter(
    private val indices: ArrayList<Int>,
) : (List<Any?>) -> List<Int> {
    override fun invoke(destructuredPair: List<Any?>): List<Int> {
        // For min 2 and max 5 this gives indices[3] and indices[4]; max ≤ min+1 gives empty.
        val (min, max) =
            destructuredPair[0] as Int to destructuredPair[1] as Int

        // Elements strictly between the two positions
        return indices.slice(min + 1 until max)
    }
}
