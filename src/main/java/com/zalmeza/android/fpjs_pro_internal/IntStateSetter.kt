package com.zalmeza.android.fpjs_pro_internal

import com.facebook.appevents.cloudbridge.d
import app.analytics.CollectorState

class IntStateSetter(private val state: CollectorState) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Non-Number input throws ClassCastException; Long or Double values are cut to Int.
        val int = with(value as Number) { toInt() }
        state.intState = int
        state.intStateTimestamp = d.a()
    }
}
