/*
 * Captures one SurfaceView's frame through the pipeline and pairs it with its info, or returns
 * null when no frame comes back.
 */
package com.uxcam.screenshot.capture.pipelines

import kotlin.Pair

class SurfaceViewCaptureTask(
    private val pipeline: PixelCopyCapturePipeline,
    private val info: SurfaceViewInfo,
) {
    suspend operator fun invoke(): Pair<SurfaceFrame, SurfaceViewInfo>? {
        val frame = pipeline.captureSurfaceView(info.view) ?: return null
        return Pair(frame, info)
    }
}
