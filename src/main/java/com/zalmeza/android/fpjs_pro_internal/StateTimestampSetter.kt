package com.zalmeza.android.fpjs_pro_internal

import com.facebook.appevents.cloudbridge.d
import app.analytics.CollectorState

class StateTimestampSetter(
    private val state: CollectorState,
) : () -> Unit {
    override fun invoke() {
        // Each call overwrites stateTimestamp; earlier values are not kept.
        state.stateTimestamp = d.a()
    }
}
