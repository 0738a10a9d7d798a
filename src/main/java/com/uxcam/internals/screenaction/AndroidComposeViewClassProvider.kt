package com.uxcam.internals.screenaction

import androidx.compose.ui.platform.AndroidComposeView
import com.uxcam.screenaction.tracker.ComposeTrackerHelper

internal object AndroidComposeViewClassProvider : () -> Class<*>? {
    override fun invoke(): Class<*>? {
        // Any failure, including a missing AndroidComposeView class, yields null instead of
        // throwing.
        return ComposeTrackerHelper.runCatching {
            // Touching the companion loads and initialises the class, failing here if it is missing
            AndroidComposeView.Companion
            AndroidComposeView::class.java
        }.getOrNull()
    }
}
