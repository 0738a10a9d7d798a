/*
 * Records view roots, scroll state, WebView rects and content extents for occlusion.
 */
package com.uxcam.screenshot.capture

import android.os.SystemClock

/**
 * capturedAtMs defaults to uptime at construction, which does not count deep sleep.
 */
data class OcclusionSnapshot(
    val roots: List<Any>,
    val capturedAtMs: Long = SystemClock.uptimeMillis(),
    val scrollSnapshot: CaptureMetadata? = null,
    val webViewRects: List<Any>? = null,
    val contentWidth: Float = 0f,
    val contentHeight: Float = 0f,
)
