package com.uxcam.screenshot.capture

import android.graphics.Bitmap

/**
 * Filter to identify bitmap-pool entries whose bitmap is recycled.
 */
internal object RecycledBitmapFilter : (Map.Entry<String, Bitmap>) -> Boolean {
    /**
     * Returns true if the bitmap in the entry is recycled.
     *
     * @param entry The map entry containing the key and bitmap
     * @return true if the bitmap is recycled
     */
    override fun invoke(entry: Map.Entry<String, Bitmap>): Boolean = entry.value.isRecycled
}
