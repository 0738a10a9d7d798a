/*
 * Writes the SurfaceView's on-screen x and y into the caller's two-element array.
 */
package com.uxcam.screenshot.capture.pipelines

import android.view.SurfaceView

class SurfaceViewLocationTask(
    private val view: SurfaceView,
    private val location: IntArray,
) {
    suspend operator fun invoke() {
        view.getLocationOnScreen(location)
    }
}
