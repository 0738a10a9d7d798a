/*
 * Runs the single-WebView scan on the main dispatcher, so its WebView calls happen on the main
 * thread even when callers run elsewhere.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WebViewOcclusionScanner.scanWebViewAsync(
    activity: Activity,
    wv: WebView,
    occludeAllTextFields: Boolean
) = withContext(Dispatchers.Main) {
    scanWebView( // core scanning entry
        wv,
        this@scanWebViewAsync,
        activity,
        occludeAllTextFields
    )
}
