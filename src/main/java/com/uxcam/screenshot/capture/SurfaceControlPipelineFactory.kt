package com.uxcam.screenshot.capture

/**
 * Factory function for surface control pipeline creation
 */
internal class SurfaceControlPipelineFactory(private val selector: CapturePipelineSelector) :
    () -> SurfaceControlCapturePipeline {
    /**
     * Uses no selector state; each call returns a fresh pipeline instance.
     */
    override operator fun invoke(): SurfaceControlCapturePipeline =
        SurfaceControlCapturePipeline()
}
