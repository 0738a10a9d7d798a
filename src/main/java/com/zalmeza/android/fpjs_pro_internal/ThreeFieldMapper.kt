package com.zalmeza.android.fpjs_pro_internal

import app.analytics.KeyNameHolder
import signals.SecondFieldKeyHolder
import signals.ThirdFieldKeyHolder
import app.analytics.ThreeFieldData

object ThreeFieldMapper : (ThreeFieldData) -> Map<String, String> {
    override fun invoke(data: ThreeFieldData): Map<String, String> {
        // Keys keep this order; if two holders share a key, the later value wins.
        return mapOf(
            KeyNameHolder.key() to data.first,
            SecondFieldKeyHolder.key() to data.second,
            ThirdFieldKeyHolder.key() to data.third,
        )
    }
}
