/*
 * Collects the WebViews found under each root view into one shared list, then hands the whole list
 * to the concurrent scan.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.uxcam.screenshot.capture.WebViewRect

internal suspend fun collectWebViews(
    rootViews: List<View>,
    scanner: WebViewOcclusionScanner,
    activity: Activity,
    occludeAllTextFields: Boolean
): List<WebViewRect> {
    val list = mutableListOf<WebView>()
    rootViews.forEach { root ->
        scanner.findWebViews(root, list)
    }
    // When no WebView is found, no scan coroutines start and the result is empty.
    return if (list.isNotEmpty()) {
        scanWebViewsAsync(list, scanner, activity, occludeAllTextFields)
    } else {
        emptyList()
    }
}
