/*
 * Scroll offsets of one view, with its scrollable parent's id when there is one.
 */
package com.uxcam.screenshot.capture

data class ScrollPosition(
    val scrollX: Int,
    val scrollY: Int,
    val viewId: Int,
    val parentScrollableId: Int?,
)
