/*
 * Captures one frame through the pipeline the factory builds for the request, bounded by a
 * timeout, and makes a single retry through the legacy draw pipeline when that attempt throws or
 * times out. The request first gains the shared cross-platform delegate, then a bitmap is obtained
 * and the attempt runs inside the executor, which returns its occlusions alongside it. Each
 * attempt carries its own bitmap and return callback, and every path that drops a bitmap hands it
 * back through that pair. When occlusion is enabled, the frame then goes through
 * OcclusionProcessor.
 */
package com.uxcam.screenshot.capture

import android.graphics.Bitmap
import bitmaps.releaseBitmap
import com.uxcam.screenshot.screenshotTaker.CrossPlatformDelegate
import com.uxcam.screenshot.screenshotTaker.FlutterDelegate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout
import logging.ScreenshotLogger
import provider.ConfigProvider
import timing.Stopwatch

class FrameCaptureOrchestrator(
    private val pipelineFactory: CapturePipelineFactory,
    private val bitmapSource: BitmapSource,
    private val logger: ScreenshotLogger,
    private val config: CaptureConfig,
    private val occlusionSettings: OcclusionSettings,
    private val snapshotSource: SnapshotSource,
    private val executor: CaptureExecutor,
) {
    // The Flutter delegate is created lazily and kept in the ConfigProvider singleton, so all instances share it.
    val crossPlatformBridge: () -> CrossPlatformDelegate? = {
        if (ConfigProvider.instance == null) {
            ConfigProvider.instance = ConfigProvider(0)
        }
        val provider = ConfigProvider.instance!!
        if (provider.flutterDelegate == null) {
            provider.flutterDelegate = FlutterDelegate()
        }
        provider.flutterDelegate as FlutterDelegate
    }

    /**
     * Capture errors and timeouts come back as a failed Result rather than being thrown, while
     * cancellation of the caller is rethrown.
     */
    suspend fun captureFrame(request: CaptureRequest): Result<CapturedFrame> = coroutineScope {
        val stopwatch = Stopwatch()
        try {
            val enrichedRequest = enrichRequest(request)
            val pipeline = pipelineFactory.create(enrichedRequest)
            val bitmap = bitmapSource.obtainBitmap(enrichedRequest.bitmapSpec)
            // Read right after obtainBitmap so that it pairs with this bitmap; the fallback
            // obtains a new bitmap and reads the callback again.
            val returnCallback = bitmapSource.returnCallback
            val snapshotProvider = if (config.occlusionEnabled) DefaultSnapshotProvider(snapshotSource) else null
            val (attempt, occlusions) = executor.execute {
                try {
                    // The timeout wraps only the pipeline capture. TimeoutCancellationException is
                    // a subclass of CancellationException, so it must be caught before the plain
                    // cancellation handler below.
                    withTimeout(config.timeoutMs) {
                        val requestWithProvider = withSnapshotProvider(enrichedRequest, snapshotProvider)
                        val result = pipeline.capture(requestWithProvider, bitmap)
                        CaptureAttempt(result, bitmap, returnCallback, captureMethodOf(pipeline), requestWithProvider)
                    }
                } catch (e: TimeoutCancellationException) {
                    tryFallbackCapture(enrichedRequest, bitmap, returnCallback, e, pipeline, snapshotProvider)
                } catch (e: CancellationException) {
                    // Any cancellation other than the timeout means the caller is gone, so the
                    // bitmap is returned and no fallback is tried.
                    releaseBitmap(bitmap, returnCallback)
                    throw e
                } catch (e: Exception) {
                    tryFallbackCapture(enrichedRequest, bitmap, returnCallback, e, pipeline, snapshotProvider)
                }
            }
            stopwatch.stop()
            val captureResult = attempt.result
            if (captureResult.isFailure) {
                // The attempt may hold the fallback bitmap rather than the first one, so the
                // bitmap and callback are taken from the attempt.
                releaseBitmap(attempt.bitmap, attempt.returnCallback)
                return@coroutineScope Result.failure(
                    captureResult.exceptionOrNull() ?: Exception("Unknown capture failure")
                )
            }
            // An empty occlusion list from the executor keeps the captured ones, so [] leaves the
            // frame's own occlusions in place.
            val captured = captureResult.getOrThrow()
            // Occlusions gathered by the executor take precedence over the ones already on the frame
            val frame = captured.copy(
                occlusions = if (occlusions.isEmpty()) captured.occlusions else occlusions,
                returnCallback = attempt.returnCallback,
            )
            if (!config.occlusionEnabled) {
                return@coroutineScope Result.success(frame)
            }
            try {
                val processed = OcclusionProcessor.processOcclusions(attempt.request, occlusionSettings, frame)
                // Identity comparison: an equal but separate bitmap still counts as new.
                if (processed.bitmap !== frame.bitmap) {
                    // Occlusion produced a new bitmap, so the original one is handed back
                    releaseBitmap(frame.bitmap, frame.returnCallback)
                    // The new bitmap carries no return callback, so callers will not hand it back
                    // to the source.
                    Result.success(processed.copy(returnCallback = null))
                } else {
                    Result.success(processed)
                }
            } catch (e: Exception) {
                // The frame bitmap is handed back before the processing error is returned.
                releaseBitmap(frame.bitmap, frame.returnCallback)
                Result.failure(e)
            }
        } catch (e: Exception) {
            stopwatch.stop()
            // A timeout rethrown from the fallback reaches this point and becomes a failure; other
            // cancellations propagate.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Fallback goes one level deep. If the failed pipeline already used LEGACY_DRAW, the original
     * error is returned as a failed attempt that still holds the bitmap, so captureFrame releases
     * it.
     */
    private suspend fun tryFallbackCapture(
        request: CaptureRequest,
        bitmap: Bitmap,
        returnCallback: ((Bitmap) -> Unit)?,
        error: Exception,
        pipeline: CapturePipeline,
        snapshotProvider: SnapshotProvider?,
    ): CaptureAttempt {
        // The legacy path itself failed, so there is nothing left to fall back to
        if (captureMethodOf(pipeline) == CaptureMethod.LEGACY_DRAW) {
            return CaptureAttempt(Result.failure(error), bitmap, returnCallback, CaptureMethod.LEGACY_DRAW, request)
        }
        // The first bitmap is returned before the fallback obtains a fresh one.
        releaseBitmap(bitmap, returnCallback)
        val fallbackPipeline = pipelineFactory.createLegacy(request)
        val fallbackBitmap = bitmapSource.obtainBitmap(request.bitmapSpec)
        val fallbackReturnCallback = bitmapSource.returnCallback
        val requestWithProvider = withSnapshotProvider(request, snapshotProvider)
        return try {
            withTimeout(config.timeoutMs) {
                val result = fallbackPipeline.capture(requestWithProvider, fallbackBitmap)
                CaptureAttempt(result, fallbackBitmap, fallbackReturnCallback, CaptureMethod.LEGACY_DRAW, requestWithProvider)
            }
        } catch (e: Exception) {
            // Any fallback error, its timeout included, releases the fallback bitmap and is
            // rethrown for captureFrame's outer handler.
            releaseBitmap(fallbackBitmap, fallbackReturnCallback)
            throw e
        }
    }

    private fun enrichRequest(request: CaptureRequest): CaptureRequest =
        request.copy(crossPlatformDelegate = crossPlatformBridge())

    /**
     * The request is copied only when a provider exists and differs by identity. With a null
     * provider, the request keeps whatever provider it already had.
     */
    private fun withSnapshotProvider(request: CaptureRequest, snapshotProvider: SnapshotProvider?): CaptureRequest =
        if (snapshotProvider != null && request.snapshotProvider !== snapshotProvider) {
            request.copy(snapshotProvider = snapshotProvider)
        } else {
            request
        }

    private fun captureMethodOf(pipeline: CapturePipeline): CaptureMethod = pipeline.method
}
