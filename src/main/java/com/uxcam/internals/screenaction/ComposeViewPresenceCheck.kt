package com.uxcam.internals.screenaction

import androidx.compose.ui.platform.AndroidComposeView

internal object ComposeViewPresenceCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return try {
            // Touching the companion loads and initialises the class, failing here if it is missing
            AndroidComposeView.Companion
            true
        } catch (ex: Throwable) {
            false
        }
    }
}
