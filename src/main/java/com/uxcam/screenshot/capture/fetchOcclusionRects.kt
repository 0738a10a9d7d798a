/*
 * Waits at most timeoutMs for the listener's rectangles; on timeout the request is cancelled and
 * an empty list is returned instead.
 */
package com.uxcam.screenshot.capture

import android.graphics.Rect
import com.uxcam.screenshot.screenshotTaker.OcclusionRectRequestListener
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun fetchOcclusionRects(
    timeoutMs: Long,
    listener: OcclusionRectRequestListener,
): List<Rect> = withTimeoutOrNull(timeoutMs) { requestOcclusionRects(listener) } ?: emptyList()
