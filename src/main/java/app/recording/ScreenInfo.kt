package app.recording

import com.uxcam.internals.wo

/**
 * Metadata about the current screen.
 */
data class ScreenInfo(
    val name: String,
    val activityHash: Int,
    val isUserTagged: Boolean,
    val isFragment: Boolean,
    val isDialog: Boolean,
    val isComposable: Boolean,
    val detectedBy: wo,
    val timestamp: Long,
    val isVisible: Boolean
)
