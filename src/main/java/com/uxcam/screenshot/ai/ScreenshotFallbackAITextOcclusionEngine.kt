package com.uxcam.screenshot.ai

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.uxcam.screenshot.model.MLKitLanguage

/**
 * Default fallback text-occlusion engine used when the dedicated AI module is missing.
 * - `initialize` is a no-op and logs that the dedicated module is missing
 */
@Keep
public open class ScreenshotFallbackAITextOcclusionEngine : AITextOcclusionEngine {
    /**
     * No-op initialization. Logs a warning about the missing dependency.
     */
    override fun initialize(context: Context?) {
        // Initialization keeps no state and only logs, so detectTextBoundingBoxes behaves the same
        // whether or not this was called.
        Log.w(
            "UXCam: Occlusion",
            """
            AI Text Occlusion is enabled but 'uxcam-ai-text-occlusion' dependency is missing.
            Add this dependency to your build.gradle file:
            implementation "com.uxcam:uxcam-ai-text-occlusion-debug:1.0.0" 
        """.trimIndent()
        )
    }

    /**
     * No-op detection that always reports no text boxes.
     */
    override fun detectTextBoundingBoxes(
        bitmap: android.graphics.Bitmap,
        language: MLKitLanguage,
        onSuccess: (List<Any>) -> Unit,
        onFailure: (Exception) -> Unit,
    ) {
        // Always reports success with no boxes; onFailure is never invoked by this engine.
        onSuccess(emptyList())
    }
}
