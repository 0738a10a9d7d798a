/*
 * Occlusion settings for color, text occlusion, blur and the keyboard overlay.
 */
package com.uxcam.screenshot.capture

import android.graphics.Color
import keyboard.KeyboardOverlayConfig

/**
 * enableAITextOcclusion and keyboardOverlayConfig have no default; enableOcclusionValidation is
 * private and has no public getter.
 */
data class OcclusionConfig(
    val occlusionColor: Int = Color.RED,
    val enableAITextOcclusion: Boolean,
    val useGPUBlur: Boolean = true,
    val enableKeyboardOverlay: Boolean = true,
    val keyboardOverlayConfig: KeyboardOverlayConfig,
    private val enableOcclusionValidation: Boolean = false,
)
