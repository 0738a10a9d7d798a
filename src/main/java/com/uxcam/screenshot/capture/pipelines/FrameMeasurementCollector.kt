/*
 * Builds one FrameMeasurement from a timestamp, an occlusion snapshot, per-root scroll positions
 * and the scrollable ancestors of each occluding region's view. Each step catches its own
 * exceptions and falls back to null or an empty map, so one failing step does not stop the others.
 */
package com.uxcam.screenshot.capture.pipelines

import android.os.SystemClock
import com.uxcam.screenshot.capture.FrameCaptureRequest
import com.uxcam.screenshot.capture.OcclusionSnapshot
import com.uxcam.screenshot.capture.ScrollPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FrameMeasurementCollector(
    private val pipeline: PixelCopyCapturePipeline,
    private val request: FrameCaptureRequest,
) {
    suspend operator fun invoke(): FrameMeasurement {
        // The timestamp is taken before any capture work, so it marks when the measurement began.
        val timestamp = SystemClock.uptimeMillis()
        val snapshot: OcclusionSnapshot? = try {
            pipeline.captureOcclusionSnapshot(request)
        } catch (_: Exception) {
            null
        }
        snapshot?.roots?.forEach { it.regions.size }
        // Scroll positions are gathered only when scroll compensation is enabled; otherwise the
        // map stays empty.
        val positions: Map<Int, Map<Int, ScrollPosition>> = if (pipeline.config.scrollCompensationEnabled) {
            try {
                pipeline.collectViewTrees(request.viewRoots)
            } catch (_: Exception) {
                emptyMap()
            }
        } else {
            emptyMap()
        }
        val scrollableAncestry: Map<Int, List<Int>> =
            if (!pipeline.config.scrollCompensationEnabled || snapshot == null) {
                emptyMap()
            } else {
                try {
                    // View hierarchy must be read on the main thread
                    withContext(Dispatchers.Main.immediate) {
                        ScrollableAncestryCollector(snapshot, pipeline)()
                    }
                } catch (_: Exception) {
                    emptyMap()
                }
            }
        scrollableAncestry.isEmpty()
        return FrameMeasurement(snapshot, positions, timestamp, scrollableAncestry, null)
    }
}
