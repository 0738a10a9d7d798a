/*
 * Scans one WebView in two script passes, each capped at 400 ms, and merges the batches through
 * the scanner. A per-WebView cache keyed by identity hash supplies the result when the passes fail
 * or the frames are complete. Freshly merged results are written back to that cache.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.os.SystemClock
import android.webkit.WebView
import com.uxcam.screenshot.capture.RectBatch
import com.uxcam.screenshot.capture.WebViewRect
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun scanWebView(
    webView: WebView,
    scanner: WebViewOcclusionScanner,
    activity: Activity,
    occludeAllTextFields: Boolean
): WebViewRect? {
    return try {
        val hash = System.identityHashCode(webView)
        val currentUrl = webView.url
        val firstframes = mutableListOf<RectBatch>()

        // first frame
        val first = withTimeoutOrNull(400) {
            // A timeout and a null batch are handled alike: both return the cached copy, or null.
            evaluateJavaScriptForRects(
                webView,
                scanner,
                occludeAllTextFields,
                activity
            )
        }
            ?: return scanner.cardActivity?.getRect(hash)?.copy()
        firstframes.add(first)

        // timestamp of the first frame
        val firstTs = SystemClock.uptimeMillis()

        // second frame
        val second = withTimeoutOrNull(400) {
            // If this pass times out or yields null, the result is a merge of the first batch
            // alone.
            evaluateJavaScriptForRects(
                webView,
                scanner,
                occludeAllTextFields,
                activity
            )
        }
            ?: return scanner.combineRects(hash, currentUrl, firstframes, firstTs)
        firstframes.add(second)

        // try cached
        if (scanner.isComplete(firstframes)) {
            scanner.cardActivity?.getRect(hash)?.let { return it.copy() }
        }

        val combined = scanner.combineRects(hash, currentUrl, firstframes, firstTs)
        // Results already taken from the cache are not stored again.
        if (combined != null && !combined.fromCache) {
            scanner.cardActivity?.putRect(hash, combined)
        }
        return combined
    } catch (e: Exception) {
        // Any failure falls back to the last cached rect for this WebView, or to null.
        val identityHashCode = System.identityHashCode(webView)
        return scanner.cardActivity?.getRect(identityHashCode)?.copy()
    }
}
