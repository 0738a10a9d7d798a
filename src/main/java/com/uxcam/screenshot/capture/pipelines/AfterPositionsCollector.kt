/*
 * Reads scroll positions for every view root in the capture request through the pipeline, falling
 * back to an empty map if that read throws.
 */
package com.uxcam.screenshot.capture.pipelines

import com.uxcam.screenshot.capture.FrameCaptureRequest
import com.uxcam.screenshot.capture.ScrollPosition

class AfterPositionsCollector(
    private val pipeline: PixelCopyCapturePipeline,
    private val request: FrameCaptureRequest,
) {
    suspend operator fun invoke(): Map<Int, Map<Int, ScrollPosition>> = try {
        pipeline.collectViewTrees(request.viewRoots)
    } catch (_: Exception) {
        emptyMap()
    }
}
