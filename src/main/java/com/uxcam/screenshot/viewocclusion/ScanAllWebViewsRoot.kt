/*
 * Switches to the main dispatcher so that the view tree and its WebViews are walked and scanned on
 * the main thread, whatever context the caller uses.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.view.View
import com.uxcam.screenshot.capture.WebViewRect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WebViewOcclusionScanner.scanAllWebViewsRoot(
    rootViews: List<View>,
    activity: Activity,
    occludeAllTextFields: Boolean
): List<WebViewRect> = withContext(Dispatchers.Main) {
    collectWebViews(
        rootViews,
        this@scanAllWebViewsRoot,
        activity,
        occludeAllTextFields
    )
}
