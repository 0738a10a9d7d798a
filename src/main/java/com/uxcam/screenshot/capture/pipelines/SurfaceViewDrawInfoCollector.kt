/*
 * For each window in the request, lists the visible SurfaceViews with non-zero size. For each one,
 * it gathers the rectangles the pipeline reports as covering it, and bundles the view and
 * rectangles into a SurfaceViewInfo.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Rect
import android.view.SurfaceView
import android.view.ViewGroup
import com.uxcam.screenshot.capture.FrameCaptureRequest
import viewtree.ViewTreeTraversal

class SurfaceViewDrawInfoCollector(
    private val request: FrameCaptureRequest,
    private val pipeline: PixelCopyCapturePipeline,
) {
    suspend operator fun invoke(): List<SurfaceViewInfo> = request.viewRoots.flatMap { window ->
        val rootView = window.view
        // A traversal failure yields no surfaces for that window only.
        val surfaceViews = try {
            buildList<SurfaceView> { ViewTreeTraversal.collectSurfaceViews(rootView, this) }
        } catch (_: Exception) {
            emptyList()
        }
        // isShown is true only when the view and all its ancestors are visible and attached.
        surfaceViews.filter { it.isShown && it.width > 0 && it.height > 0 }
            .map { surface ->
                val occludingRects = if (rootView is ViewGroup) {
                    val surfaceRect = Rect()
                    // getGlobalVisibleRect returns false when the surface is fully clipped, so its
                    // occluder list stays empty.
                    if (surface.getGlobalVisibleRect(surfaceRect)) {
                        buildList<Rect> {
                            pipeline.collectOccludingRects(rootView, rootView, surface, surfaceRect, this)
                        }
                    } else {
                        emptyList()
                    }
                } else {
                    emptyList()
                }
                SurfaceViewInfo(surface, occludingRects)
            }
    }
}
