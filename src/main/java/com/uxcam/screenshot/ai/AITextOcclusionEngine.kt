package com.uxcam.screenshot.ai

import android.content.Context
import android.graphics.Bitmap
import com.uxcam.screenshot.model.MLKitLanguage

/**
 * Interface for AI-based text occlusion functionality.
 */
public interface AITextOcclusionEngine {

    /**
     * Initializes the AI text occlusion engine.
     */
    public fun initialize(context: Context?)

    /**
     * Detects text bounding boxes in the given bitmap.
     */
    public fun detectTextBoundingBoxes(
        bitmap: Bitmap,
        language: MLKitLanguage,
        onSuccess: (List<Any>) -> Unit,
        onFailure: (Exception) -> Unit,
    )
}
