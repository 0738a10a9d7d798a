/*
 * Exposes a Compose node's window bounds and attachment state through BoundsSource, converting
 * Compose's Rect into an Android RectF.
 */
package com.uxcam.screenaction.compose

import android.graphics.RectF
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import bounds.BoundsSource

/**
 * Adapter that wraps [LayoutCoordinates] to implement [BoundsSource].
 */
class LayoutCoordinatesAdapter(
    private val coordinates: LayoutCoordinates
) : BoundsSource {

    override fun boundsInWindow(): RectF {
        val rect = coordinates.boundsInWindow()
        // A new RectF is built on each call, so callers may change it without affecting the
        // layout.
        return RectF(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun isAttached(): Boolean {
        return coordinates.isAttached
    }
}
