package app.recording

import com.uxcam.internals.wo

/**
 * Metadata about the current screen.
 */
data class ScreenInfo(
    val screenName: String,
    val activityId: Int,
    val isUserTagged: Boolean,
    val isFragment: Boolean,
    val isDialog: Boolean,
    val isCompose: Boolean,
    val taggingMode: wo,
    val taggedAt: Long,
    val isComplete: Boolean
)
