package com.uxcam.screenshot.capture

import android.graphics.Rect
import com.uxcam.screenshot.screenshotTaker.OcclusionRectRequestListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Requests occlusion rectangles from the listener.
 * Resumes with an empty list if the request throws.
 */
internal suspend fun requestOcclusionRects(listener: OcclusionRectRequestListener): List<Rect> =
    suspendCancellableCoroutine { continuation ->
        try {
            // The isActive checks make a repeated, late or post-cancellation callback a no-op
            // instead of a second resume, which would throw.
            listener.requestOcclusionRects { rects ->
                if (continuation.isActive) continuation.resume(rects)
            }
        } catch (_: Throwable) {
            // A listener that throws yields an empty list, so the caller never sees the exception.
            if (continuation.isActive) continuation.resume(emptyList())
        }
    }
