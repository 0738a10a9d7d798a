/*
 * Names device and platform conditions as plain enum constants with no properties or methods, so
 * each constant serves only as a label.
 */
package com.uxcam.screenshot.capture

/**
 * Ordinal values follow declaration order, so inserting a constant shifts the ordinals of every
 * constant after it.
 */
enum class DeviceQuirk {
    // Samsung-specific issues
    SAMSUNG_HARDWARE_LAYER_ISSUE,
    SAMSUNG_PIXELCOPY_DELAY,

    // PixelCopy issues
    PIXEL_COPY_TIMEOUT,

    // OEM-specific restrictions
    XIAOMI_SCREENSHOT_RESTRICTION,
    MIUI_PERMISSION_OVERLAY,
    HUAWEI_GPU_RENDERING_ISSUE,
    EMUI_SECURE_WINDOW,
    ONEPLUS_CANVAS_CORRUPTION,
    COLOR_OS_OVERLAY_RESTRICTION,
    MEDIATEK_BITMAP_ALLOCATION,

    // Performance issues
    COMPOSE_RENDERING_DELAY,
    SURFACE_VIEW_CAPTURE_FAILURE,
    HIGH_MEMORY_PRESSURE,
    LOW_RAM_DEVICE,

    // Android version-specific
    ANDROID_O_PIXELCOPY_BUGS,
    ANDROID_Q_SCOPED_STORAGE,
    ANDROID_R_PRIVACY_CHANGES
}
