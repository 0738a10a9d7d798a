package app.zaltazo

import android.graphics.Rect
import gesture.GestureData

/**
 * Describes a screen action on a Compose element.
 */
data class ComposeScreenAction(
    val text: String?,
    val bounds: Rect,
    val gestureData: GestureData,
    val displayName: String,
)
