/*
 * Capture strategies that a device capability profile can recommend.
 */
package com.uxcam.screenshot.capture

enum class CaptureMethod {
    PIXEL_COPY,
    SURFACE_CONTROL_EXPERIMENTAL,
    LEGACY_DRAW,
}
