package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import com.uxcam.screenshot.capture.FrameCaptureRequest
import com.uxcam.screenshot.capture.CaptureResult2
import com.uxcam.screenshot.capture.FrameMetadata
import com.uxcam.screenshot.capture.pipelines.PixelCopyError
import com.uxcam.screenshot.capture.pipelines.PixelCopySuccess
import timing.Stopwatch
import kotlin.Result

/**
 * Runs one PixelCopy capture for [request] and wraps the outcome in a [Result].
 *
 * The flow:
 *   1. Start a [Stopwatch] to measure the capture duration
 *   2. Call [performPixelCopyCapture] for the request's window and [destinationBitmap]
 *   3. If PixelCopy succeeded:
 *      - Draw surface views and overlay windows onto the bitmap
 *      - Build and return [CaptureResult2] with the measured duration
 *   4. If PixelCopy failed:
 *      - Return the PixelCopy error as a failure
 *   5. On any exception:
 *      - Stop timing and return Result.failure
 */
internal suspend fun PixelCopyCapturePipeline.executeCaptureBlock(
    request: FrameCaptureRequest,
    destinationBitmap: Bitmap?,
): Result<CaptureResult2> {
    // Only the PixelCopy call is timed. Surface and overlay drawing below is not counted in
    // captureTimeMs.
    val startTime = Stopwatch()
    return try {
        val window = request.activity.window
        val copyOutcome = performPixelCopyCapture(window, destinationBitmap, request)
        val endTime = startTime.elapsedMillis()

        when (val bitmapStatus = copyOutcome.status) {
            is PixelCopySuccess -> {
                val bitmap = bitmapStatus.bitmap

                // Overlay windows are drawn after surface views, so where they overlap, overlays
                // end up on top.
                drawSurfaceViews(request, bitmap)
                drawOverlayWindows(request, bitmap)

                val metadata = FrameMetadata(
                    captureMethod = "PixelCopy",
                    captureTimeMs = endTime,
                    deviceScaleFactor = request.activity.resources.displayMetrics.density,
                    orientation = request.activity.resources.configuration.orientation,
                    bitsPerPixel = 16,
                )

                // The timestamp is wall-clock time taken after drawing, not when the copy
                // completed.
                val result = CaptureResult2(
                    bitmap = bitmap,
                    timestamp = System.currentTimeMillis(),
                    metadata = metadata,
                    occlusionGroups = copyOutcome.occlusionGroups
                )
                Result.success(result)
            }

            is PixelCopyError -> {
                // A copy error becomes a failed Result without throwing. Anything thrown inside
                // the try is caught below and also returned as a failure.
                Result.failure(bitmapStatus.exception)
            }
        }
    } catch (exception: Exception) {
        startTime.elapsedMillis()
        Result.failure(exception)
    }

}
