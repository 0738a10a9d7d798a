package com.zalmeza.android.fpjs_pro_internal

import com.facebook.appevents.cloudbridge.d
import app.analytics.CollectorState

class FlagTimestampSetter(private val state: CollectorState) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A non-Number value throws ClassCastException before the timestamp is set.
        val int = with(value as Number) { toInt() }
        state.flagTimestamp = d.a()
    }
}
