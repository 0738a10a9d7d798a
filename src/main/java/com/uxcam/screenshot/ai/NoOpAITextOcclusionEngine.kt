package com.uxcam.screenshot.ai

import androidx.annotation.Keep

/**
 * No-op implementation of [AITextOcclusionEngine] that reuses the fallback behaviour.
 */
@Deprecated("Use ScreenshotFallbackAITextOcclusionEngine instead")
@Keep
public class NoOpAITextOcclusionEngine : ScreenshotFallbackAITextOcclusionEngine()
