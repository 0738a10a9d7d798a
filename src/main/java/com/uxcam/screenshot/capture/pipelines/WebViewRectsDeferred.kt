package com.uxcam.screenshot.capture.pipelines

import com.uxcam.screenshot.capture.CroppedBitmap
import com.uxcam.screenshot.capture.FrameCaptureRequest
import com.uxcam.screenshot.capture.CaptureTargetImpl
import com.uxcam.screenshot.capture.WebViewRect
import com.uxcam.screenshot.capture.WebViewRectCollector

/**
 * Collects WebView occlusion rects for [request] while the PixelCopy capture is prepared.
 *
 * Returns null when the request has no occlusion provider, the new WebView occlusion
 * pipeline is disabled, or the collector has nothing pending.
 *
 * Runs as the deferred started from the pre-draw listener.
 */
internal suspend fun webViewRectsDeferred(request: FrameCaptureRequest): List<WebViewRect>? {
    val ts = request.occlusionSnapshotProvider ?: return null
    // The provider is cast to CaptureTargetImpl; any other type throws ClassCastException.
    val collector = (ts as CaptureTargetImpl).webViewCollector
    val pending = collector.pendingCollection
    val newPipelineEnabled = CroppedBitmap.isFeatureEnabled("webview_occlusion_new_pipeline_enabled")
    // Both must hold. With the flag off, a pending collection is ignored and null is returned.
    if (newPipelineEnabled && pending != null) {
        return WebViewRectCollector.collect(collector, request)
    }
    return null
}
