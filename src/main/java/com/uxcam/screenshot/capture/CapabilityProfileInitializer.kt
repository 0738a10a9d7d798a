/*
 * Builds a description of what this device supports for screen capture and how the capture
 * pipeline should be tuned, and does so once per cache. It reads shared state from the selector's
 * cache: the context, the capability flags, and the PixelCopy and hardware-acceleration checks.
 * From these it derives texture limits and a recommended capture method. It collects device quirks
 * from the manufacturer, model, hardware, board and API level, and picks tuning values from the
 * app's memory class. The finished profile is written back to the cache, so later invocations
 * return that same object without querying the system again.
 */
package com.uxcam.screenshot.capture

import android.os.Build
import android.util.Size

/**
 * Initializes device capability profile.
 * CACHE LAYER: Returns cached profile if already generated.
 */
internal class CapabilityProfileInitializer(private val selector: CapturePipelineSelector) :
    () -> CaptureCapabilityProfile {
    override operator fun invoke(): CaptureCapabilityProfile {
        val mapCache = selector.cache
        val capabilityFlags = mapCache.capabilityFlags
        val context = mapCache.context
        // Once a profile is cached, every later call returns it unchanged, so flag or device
        // changes made after the first successful call are not reflected.
        mapCache.cachedProfile?.let { return@invoke it }
        val displayMetrics = context.resources.displayMetrics
        val activityManager =
            context.getSystemService(android.content.Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        val memoryInfo = android.app.ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val availableMemoryMB = memoryInfo.totalMem / (1024 * 1024)
        @Suppress("UNUSED_VARIABLE")
        val screenDensityDpi = displayMetrics.density
        @Suppress("UNUSED_VARIABLE")
        val screenSize = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val supportsPixelCopy = mapCache.usePixelCopy()
        // getOrPut stores false under "surfacecontrol" when the key is absent, so surface control
        // is reported only if that flag was already set to true in the cache.
        val supportsSurfaceControl = capabilityFlags.getOrPut("surfacecontrol") { false }
        val supportsHardwareRecording = mapCache.hasHardwareAcceleration()
        val maxTextureSize =
            try {
                val screenMetrics = context.resources.displayMetrics
                // Texture limit derived from the largest screen dimension, 4096 if it cannot be read
                val textureLimit =
                    try {
                        val metrics = context.resources.displayMetrics
                        val displayWidth = metrics.widthPixels
                        val displayHeight = metrics.heightPixels
                        val maxScreenDimension = maxOf(displayWidth, displayHeight)
                        val textureSize =
                            when {
                                maxScreenDimension >= 3000 -> 8192
                                maxScreenDimension >= 2000 -> 4096
                                maxScreenDimension >= 1500 -> 2048
                                else -> 1024
                            }
                        // The limit is never below twice the longest screen side; for a 1080x2400
                        // screen the base is 4096 and 2 × 2400 = 4800, so the limit becomes 4800.
                        maxOf(
                            textureSize,
                            maxScreenDimension * 2,
                        )
                    } catch (e: Exception) {
                        4096
                    }
                // Each axis is then capped at twice its own pixel count, so a 1080x2400 screen
                // yields Size(2160, 4800).
                Size(
                    minOf(textureLimit, screenMetrics.widthPixels * 2),
                    minOf(textureLimit, screenMetrics.heightPixels * 2),
                )
            } catch (e: Exception) {
                // Any exception while reading display metrics falls back to a square 4096 limit.
                Size(4096, 4096)
            }
        // This uses the same PixelCopy and surface-control checks as the supports flags above,
        // preferring PixelCopy, then surface control, then legacy drawing.
        val recommendedMethod =
            when {
                mapCache.usePixelCopy() -> CaptureMethod.PIXEL_COPY
                else ->
                    if (capabilityFlags.getOrPut("surfacecontrol") { false }) {
                        CaptureMethod.SURFACE_CONTROL_EXPERIMENTAL
                    } else {
                        CaptureMethod.LEGACY_DRAW
                    }
            }
        val knownDeviceQuirks = mutableListOf<DeviceQuirk>()
        val manufacturer = Build.MANUFACTURER
        // Only the first matching manufacturer branch runs, so a device gets at most one vendor
        // group, while the API-level and memory checks below apply to every device. For example, a
        // Samsung Galaxy on API 27 collects SAMSUNG_HARDWARE_LAYER_ISSUE, SAMSUNG_PIXELCOPY_DELAY
        // and, from the later Samsung check, SURFACE_VIEW_CAPTURE_FAILURE.
        when {
            manufacturer.startsWith("samsung", ignoreCase = true) -> {
                if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 29) {
                    knownDeviceQuirks.add(DeviceQuirk.SAMSUNG_HARDWARE_LAYER_ISSUE)
                }
                if (Build.MODEL.lowercase().contains("galaxy")) {
                    knownDeviceQuirks.add(DeviceQuirk.SAMSUNG_PIXELCOPY_DELAY)
                }
            }
            manufacturer.startsWith("Google", ignoreCase = true) &&
                Build.MODEL.contains(
                    "Pixel",
                    ignoreCase = true,
                ) -> {
                if (Build.VERSION.SDK_INT == 26) {
                    knownDeviceQuirks.add(DeviceQuirk.PIXEL_COPY_TIMEOUT)
                }
            }
            // The manufacturer is lowercased and must equal one of the listed names exactly, not
            // just start with it.
            manufacturer.lowercase() in listOf("xiaomi", "redmi", "poco") -> {
                knownDeviceQuirks.add(DeviceQuirk.XIAOMI_SCREENSHOT_RESTRICTION)
                if (Build.VERSION.SDK_INT >= 29) {
                    knownDeviceQuirks.add(DeviceQuirk.MIUI_PERMISSION_OVERLAY)
                }
            }
            manufacturer.startsWith("HUAWEI", ignoreCase = true) -> {
                knownDeviceQuirks.add(DeviceQuirk.HUAWEI_GPU_RENDERING_ISSUE)
                if (Build.VERSION.SDK_INT >= 28) {
                    knownDeviceQuirks.add(DeviceQuirk.EMUI_SECURE_WINDOW)
                }
            }
            manufacturer.equals("OnePlus", ignoreCase = true) -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    knownDeviceQuirks.add(DeviceQuirk.ONEPLUS_CANVAS_CORRUPTION)
                }
            }
            manufacturer.lowercase() in listOf("oppo", "realme", "vivo") -> {
                knownDeviceQuirks.add(DeviceQuirk.COLOR_OS_OVERLAY_RESTRICTION)
            }
        }
        if (Build.VERSION.SDK_INT >= 31) {
            knownDeviceQuirks.add(DeviceQuirk.COMPOSE_RENDERING_DELAY)
        }
        if (manufacturer.startsWith("samsung", ignoreCase = true) && Build.VERSION.SDK_INT <= 28) {
            knownDeviceQuirks.add(DeviceQuirk.SURFACE_VIEW_CAPTURE_FAILURE)
        }
        val activityManager2 =
            context.getSystemService(android.content.Context.ACTIVITY_SERVICE)
                as android.app.ActivityManager
        // Either the low-RAM flag or a per-app heap class under 128 MB marks memory pressure;
        // LOW_RAM_DEVICE below is added only for the low-RAM flag.
        if (activityManager2.isLowRamDevice || activityManager2.memoryClass < 128) {
            knownDeviceQuirks.add(DeviceQuirk.HIGH_MEMORY_PRESSURE)
        }
        val activityManager3 =
            context.getSystemService(android.content.Context.ACTIVITY_SERVICE)
                as android.app.ActivityManager
        if (activityManager3.isLowRamDevice) {
            knownDeviceQuirks.add(DeviceQuirk.LOW_RAM_DEVICE)
        }
        try {
            val hardwareInfo = Build.HARDWARE.lowercase()
            val boardInfo = Build.BOARD.lowercase()
            // This is a plain substring match on the hardware and board names, and any exception
            // while reading them is swallowed so that profile creation continues.
            if (hardwareInfo.contains("mt") ||
                boardInfo.contains("mt") ||
                hardwareInfo.contains("mediatek") ||
                boardInfo.contains("mediatek")
            ) {
                knownDeviceQuirks.add(DeviceQuirk.MEDIATEK_BITMAP_ALLOCATION)
            }
        } catch (e: Exception) {
        }
        // Quirks tied to exact API levels; any level not listed adds nothing here.
        when (Build.VERSION.SDK_INT) {
            26 -> knownDeviceQuirks.add(DeviceQuirk.ANDROID_O_PIXELCOPY_BUGS)
            29 -> knownDeviceQuirks.add(DeviceQuirk.ANDROID_Q_SCOPED_STORAGE)
            30 -> knownDeviceQuirks.add(DeviceQuirk.ANDROID_R_PRIVACY_CHANGES)
            31 -> knownDeviceQuirks.add(DeviceQuirk.ANDROID_R_PRIVACY_CHANGES)
        }
        val activityManager4 =
            context.getSystemService(android.content.Context.ACTIVITY_SERVICE)
                as android.app.ActivityManager
        val memoryClass = activityManager4.memoryClass
        val isLowMemoryDevice = activityManager4.isLowRamDevice
        // These become targetFrameTimeMs, chosen in the same PixelCopy-then-hardware order as the
        // method recommendation.
        val optimalFrameRate =
            when {
                mapCache.usePixelCopy() -> 25L
                mapCache.hasHardwareAcceleration() -> 35L
                else -> 60L
            }
        // The threshold grows with the heap class; for example, a device that is not low-RAM with
        // memoryClass 192 gets 15.0.
        val optimalMemoryThreshold =
            when {
                isLowMemoryDevice -> 10.0f
                memoryClass < 128 -> 12.0f
                memoryClass < 256 -> 15.0f
                else -> 20.0f
            }
        // A quarter of memoryClass, capped at 50: 100 gives 25, 192 gives 48, and 256 gives 64,
        // which is capped to 50.
        val optimalCacheSize =
            minOf(memoryClass / 4, 50)
        val optimalAnalysisInterval =
            when {
                mapCache.hasHardwareAcceleration() -> 25.0f
                else -> 45.0f
            }
        // Adaptive quality is disabled only on low-RAM devices; every other tuning value comes
        // from the choices above.
        val pipelineTuning =
            PipelineTuning(
                targetFrameTimeMs = optimalFrameRate,
                maxCacheSize = optimalCacheSize,
                aiAnalysisIntervalMs = optimalAnalysisInterval,
                adaptiveQuality = !isLowMemoryDevice,
                memoryPressureThresholdMb = optimalMemoryThreshold,
            )
        // also stores the profile in the cache before returning it, which is what the early return
        // at the top depends on.
        return@invoke CaptureCapabilityProfile(
            supportsPixelCopy = supportsPixelCopy,
            supportsSurfaceControl = supportsSurfaceControl,
            supportsHardwareRecording = supportsHardwareRecording,
            maxSupportedTextureSize = maxTextureSize,
            recommendedCaptureMethod = recommendedMethod,
            knownDeviceQuirks = knownDeviceQuirks,
            pipelineTuning = pipelineTuning,
        ).also { mapCache.cachedProfile = it }
    }
}
