/*
 * Creates a PixelCopy capture pipeline wired to the selector's logger and overlays on Android 8.0
 * (API 26) and above. On lower versions it returns null, so callers must handle a null result.
 */
package com.uxcam.screenshot.capture

import android.os.Build
import com.uxcam.screenshot.capture.pipelines.PixelCopyCapturePipeline

/**
 * Factory function for PixelCopy pipeline creation
 */
internal class PixelCopyPipelineFactory(private val selector: CapturePipelineSelector) :
    () -> PixelCopyCapturePipeline? {
    override operator fun invoke(): PixelCopyCapturePipeline? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PixelCopyCapturePipeline(selector.logger, selector.overlays)
        } else {
            null
        }
}
