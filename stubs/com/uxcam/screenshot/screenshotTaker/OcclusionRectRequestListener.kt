/* Stand-in: the screen recorder's source of areas to hide in a capture (SDK interface; not in the
 * first commit): it hands the rectangles to the callback. */
package com.uxcam.screenshot.screenshotTaker

import android.graphics.Rect

interface OcclusionRectRequestListener {
    fun requestOcclusionRects(callback: (List<Rect>) -> Unit)
}
