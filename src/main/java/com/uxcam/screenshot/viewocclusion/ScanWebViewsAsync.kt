/*
 * Starts one scan per WebView in parallel within one scope and waits for all of them. Results keep
 * the input order, and null results are dropped.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.webkit.WebView
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun scanWebViewsAsync(
    list: MutableList<WebView>,
    scanner: WebViewOcclusionScanner,
    activity: Activity,
    occludeAllTextFields: Boolean
) = coroutineScope {
    list.map { wv ->
        async { scanner.scanWebViewAsync(activity, wv, occludeAllTextFields) }
    }.awaitAll().filterNotNull()
}
