/*
 * Turns WebView.evaluateJavascript into a suspending call that yields a RectBatch or null, using a
 * script built from the WebView's on-screen origin and the text-field flag.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.webkit.WebView
import com.uxcam.screenshot.capture.RectBatch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun evaluateJavaScriptForRects(
    webView: WebView,
    scanner: WebViewOcclusionScanner,
    occludeAllTextFields: Boolean,
    activity: Activity
): RectBatch? = suspendCancellableCoroutine { continuation ->
    try {
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        val location = IntArray(2)
        webView.getLocationOnScreen(location)
        val script = scanner.buildRectScript(location[0], location[1], occludeAllTextFields)
        webView.evaluateJavascript(
            script,
            FrameMeta(continuation, scanner, activity, webView) // cb for coroutine bridge
        )
    } catch (e: Exception) {
        // The isActive check avoids resuming a continuation that was already resumed or cancelled.
        if (continuation.isActive) continuation.resume(null)
    }
}
