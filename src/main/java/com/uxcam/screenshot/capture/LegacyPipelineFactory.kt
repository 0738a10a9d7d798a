/*
 * Creates a new legacy capture pipeline on every call, handing it the selector's logger, with no
 * caching or API-level check.
 */
package com.uxcam.screenshot.capture

import com.uxcam.screenshot.capture.pipelines.LegacyCapturePipeline

/**
 * Factory function for legacy pipeline creation
 */
internal class LegacyPipelineFactory(private val selector: CapturePipelineSelector) :
    () -> LegacyCapturePipeline {
    override operator fun invoke(): LegacyCapturePipeline = LegacyCapturePipeline(selector.logger)
}
