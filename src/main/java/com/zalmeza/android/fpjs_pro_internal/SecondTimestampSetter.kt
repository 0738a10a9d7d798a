package com.zalmeza.android.fpjs_pro_internal

import com.facebook.appevents.cloudbridge.d
import app.analytics.CollectorState

class SecondTimestampSetter(
    private val state: CollectorState,
) : () -> Unit {
    override fun invoke() {
        state.secondTimestamp = d.a()
    }
}
