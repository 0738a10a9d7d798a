package com.uxcam.screenshot.capture.pipelines

import com.uxcam.screenshot.capture.WebViewRect
import kotlinx.coroutines.Deferred

/** Awaits the deferred WebView rect collection. */
internal suspend fun awaitWebViewRects(deferred: Deferred<List<WebViewRect>?>): List<WebViewRect>? = deferred.await()
