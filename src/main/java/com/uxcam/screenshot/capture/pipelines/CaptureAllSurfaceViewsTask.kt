/*
 * Captures all listed SurfaceViews concurrently, one child coroutine per view, pairing each frame
 * with its info.
 */
package com.uxcam.screenshot.capture.pipelines

import kotlin.Pair
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CaptureAllSurfaceViewsTask(
    private val surfaceInfos: List<SurfaceViewInfo>,
    private val pipeline: PixelCopyCapturePipeline,
) {
    suspend operator fun invoke(): List<Pair<SurfaceFrame, SurfaceViewInfo>> = coroutineScope {
        // Results keep the input order; captures that return null are dropped.
        surfaceInfos.map { info ->
            async { SurfaceViewCaptureTask(pipeline, info)() }
        }.awaitAll().filterNotNull()
    }
}
