/*
 * Holds a captured bitmap, its capture method name and a pool-return function, then hands all
 * three to a callback when run.
 */
package com.uxcam.screenshot.capture

import android.graphics.Bitmap

internal class CaptureFrameAsyncPost internal constructor(
    private val callback: (Bitmap, String, (Bitmap?) -> Unit) -> Unit,
    private val bitmap: Bitmap,
    private val method: String,
    private val returnToPool: (Bitmap?) -> Unit,
) {
    fun run() {
        callback.invoke(bitmap, method, returnToPool)
    }
}
