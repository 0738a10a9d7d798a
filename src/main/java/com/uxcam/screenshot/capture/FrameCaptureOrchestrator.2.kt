/*
 * Captures one frame and returns it in a FrameContext whose cleanupCallback the caller must run.
 * The steps are: fill in a missing size, acquire a shared bitmap, apply occlusion through
 * WebViewRectCollector, then run the primary stage once. If the primary stage fails or anything
 * throws, the bitmap and its cleanup go to tryFallbackCapture. That method caps the size, releases
 * the old bitmap, acquires a new one and runs LegacyCapturePipeline under a timeout. The locals
 * acquiredBitmap and acquiredCleanup record what this method still owns, so the catch path
 * releases exactly what the try acquired and nothing twice.
 */
package com.uxcam.screenshot.capture

import android.graphics.Bitmap
import com.like.likecard.likecard.activities.SensitiveViewRegistryImpl
import com.like.likecard.likecard.activities.SessionSettingsHandler
import com.uxcam.screenshot.occlusion.OcclusionDetector
import com.uxcam.screenshot.viewocclusion.OcclusionApplier
import com.uxcam.screenshot.viewocclusion.OcclusionOptions
import com.uxcam.screenshot.capture.pipelines.LegacyCapturePipeline
import com.uxcam.screenshot.capture.pipelines.PixelCopyCapturePipeline
import imaging.recycleOrInvalidate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import logging.CaptureLogger
import kotlin.Result

/**
 * Orchestrates frame capture operations.
 *
 * This class coordinates the screenshot capture process:
 * - Acquires resources from CaptureResources
 * - Applies occlusion via WebViewRectCollector
 * - Executes the primary capture pipeline
 * - Falls back to the legacy draw pipeline when the primary capture fails
 */
internal class FrameCaptureOrchestrator(
    sessionSettings: SessionSettingsHandler,
    private val captureBackend: CapturePipelineSelector,
    private val captureResources: CaptureResources,
    private val captureContext: CaptureLogger,
    private val captureSettings: CaptureConfig,
    private val primaryPipeline: OcclusionProcessor,
    occlusionApplier: OcclusionApplier,
    sensitiveViews: SensitiveViewRegistryImpl,
    occlusionDetector: OcclusionDetector,
    occlusionOptions: OcclusionOptions,
) {

    /**
     * Wraps the constructor's occlusionApplier, registry, detector and options into one collector;
     * this field shadows the constructor parameter of the same name, so every later use of
     * occlusionApplier means the collector.
     */
    private val occlusionApplier = WebViewRectCollector(
        primaryPipeline = primaryPipeline,
        occlusionApplier = occlusionApplier,
        sensitiveViews = sensitiveViews,
        occlusionDetector = occlusionDetector,
        options = occlusionOptions,
    )

    /**
     * Every bitmap returned as a success is passed to dispatch first, and dispatch errors are
     * swallowed at each call so they never turn a good capture into a failure.
     */
    private val bridge = CrossPlatformOcclusionBridge { }

    /**
     * Exceptions raised inside are not rethrown: they go to the fallback or come back as
     * Result.failure.
     */
    suspend fun captureFrame(request: FrameCaptureRequest): Result<FrameContext> {
        // The whole capture runs on Dispatchers.Default; each return@withContext leaves this block
        // with the final Result.
        return withContext(Dispatchers.Default) {
            // Apply default size if not specified
            val prepared = withDefaultSize(request)

            // Holders for context that may be emitted on failure (so downstream can discard/cleanup)
            var latestFinalRequest: FrameCaptureRequest? = null
            // Shared bitmap and its cleanup still owned here, handed to the fallback from the catch.
            var acquiredBitmap: Bitmap? = null
            // Starts as captureResources.release and is replaced by the occlusion cleanup once
            // occlusion succeeds, so the catch path releases through whichever cleanup currently
            // owns the bitmap.
            var acquiredCleanup: ((Bitmap) -> Unit)? = null
            // The cast gives the CaptureStage type that execute, tryFallbackCapture and
            // resolveCaptureMethod need.
            val primaryStage = primaryPipeline as CaptureStage

            try {
                // Acquire resources and apply occlusion
                val resources = captureResources.acquire(prepared.requirements)
                // These are recorded right after acquire, so a throw from applyOcclusion still
                // reaches the catch with the bitmap and release function available for cleanup.
                acquiredBitmap = resources
                acquiredCleanup = captureResources.release
                val occlusionResult = occlusionApplier.applyOcclusion(
                    context = prepared.activity,
                    sharedBitmap = resources,
                    viewRoots = prepared.viewRoots,

                    options = OcclusionPreferences(
                        occlusionSnapshot = prepared.occlusionSnapshotProvider,
                        occlusionScreenName = prepared.occlusionScreenName,
                        occlusionScreenTagName = prepared.screenTagName,
                    ),
                )

                // From here on, the bitmap is owned by the occlusion result's cleanup rather than
                // by the plain release.
                acquiredCleanup = occlusionResult.cleanup

                // Adjust request if occlusion applied
                val finalRequest = if (occlusionResult.scaledRequestPixels != null) {
                    // Occlusion may rescale the target, so its scaledRequestPixels replace the
                    // requirements; when it is null the prepared request is used unchanged.
                    prepared.copy(
                        requirements = occlusionResult.scaledRequestPixels,
                    )
                } else {
                    prepared
                }
                // Remember final request for potential failure outcome
                latestFinalRequest = finalRequest

                // Execute the primary capture pipeline once and capture the result.
                val useCaseContext = UseCaseContext(finalRequest)
                // The primary stage runs exactly once; a failure is returned in the Result rather
                // than thrown, and falls through to the fallback below.
                val result: Result<Bitmap> = primaryStage.execute(useCaseContext)

                // If primary succeeded return success result
                if (result.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked just above.
                    val finalBitmap = result.getOrThrow()

                    try {
                        bridge.dispatch(finalBitmap)
                    } catch (e: Exception) {
                    }

                    // Ownership passes to the caller through cleanupCallback. captureTimeMs is
                    // fixed at 0 and occlusionApplied at true, and the method name comes from the
                    // primary stage's type.
                    return@withContext Result.success(
                        FrameContext(
                            bitmap = finalBitmap,
                            captureTimeMs = 0L,
                            cleanupCallback = occlusionResult.cleanup,
                            frameMetadata = FrameMetadata(
                                captureMethod = resolveCaptureMethod(primaryStage).name,
                                captureTimeMs = 0L,
                                screenDensity = finalRequest.activity.resources.displayMetrics.density,
                                orientation = finalRequest.activity.resources.configuration.orientation,
                                occlusionApplied = true,
                            ),
                        ),
                    )
                }

                // The fallback takes over the shared bitmap and its cleanup from here.
                acquiredBitmap = null
                // These are cleared before the fallback so that, if tryFallbackCapture throws, the
                // catch does not hand the same bitmap to a second fallback and release it twice.
                // When the primary Result carries a non-Exception throwable, a
                // CaptureFailedException takes its place.
                acquiredCleanup = null

                // If primary failed, attempt fallback pipeline once
                val finalResult = tryFallbackCapture(
                    request = finalRequest,
                    bitmap = resources,
                    cleanup = occlusionResult.cleanup,
                    e = result.exceptionOrNull() as? Exception
                        ?: CaptureFailedException("Primary capture failed"),
                    failedPipeline = primaryStage,

                    snapshotProvider = finalRequest.occlusionSnapshotProvider,
                )

                // If fallback produced success, dispatch final bitmap and return success
                return@withContext if (finalResult.finalResult.isSuccess) {
                    // On success the fallback's own bitmap and cleanup become the frame's, and its
                    // method and request supply the metadata.
                    val finalBitmap = finalResult.finalResult.getOrThrow()

                    try {
                        bridge.dispatch(finalBitmap)
                    } catch (e: Exception) {
                    }

                    Result.success(
                        FrameContext(
                            bitmap = finalBitmap,
                            captureTimeMs = 0L,
                            cleanupCallback = finalResult.cleanup,
                            frameMetadata = FrameMetadata(
                                captureMethod = finalResult.finalMethod.name,

                                captureTimeMs = 0L,
                                screenDensity = finalResult.request.activity.resources.displayMetrics.density,
                                orientation = finalResult.request.activity.resources.configuration.orientation,
                                occlusionApplied = true,
                            ),
                        ),
                    )
                } else {
                    // Both failed: cleanup resources and return failure
                    finalResult.bitmap?.let { finalResult.cleanup?.invoke(it) }
                    // If the fallback is disabled, the outcome still holds the original bitmap and
                    // occlusion cleanup, so they are released here. A failed Result always has an
                    // exception, so !! does not throw.
                    Result.failure(finalResult.finalResult.exceptionOrNull()!!)
                }
            } catch (e: Exception) {
                // If we already have a prepared request, attempt fallback with same contract
                val req = latestFinalRequest ?: prepared
                // The fallback gets any bitmap and cleanup still held from the try above, so it
                // releases them before acquiring its own.
                val toFallback: suspend (FrameCaptureRequest, Exception) -> Result<FrameContext> =
                    { r, ex ->
                        val fallback = tryFallbackCapture(
                            request = r,
                            bitmap = acquiredBitmap,
                            cleanup = acquiredCleanup,
                            e = ex,
                            failedPipeline = primaryStage,
                            snapshotProvider = r.occlusionSnapshotProvider,
                        )

                        if (fallback.finalResult.isSuccess) {
                            // Same success handling as the try path, but for a fallback started
                            // from an exception.
                            val bmp = fallback.finalResult.getOrThrow()
                            try {
                                bridge.dispatch(bmp)
                            } catch (ex2: Exception) { /* noop */
                            }
                            Result.success(
                                FrameContext(
                                    bitmap = bmp,
                                    captureTimeMs = 0L,
                                    cleanupCallback = fallback.cleanup,
                                    frameMetadata = FrameMetadata(
                                        captureMethod = fallback.finalMethod.name,

                                        captureTimeMs = 0L,
                                        screenDensity = fallback.request.activity.resources.displayMetrics.density,
                                        orientation = fallback.request.activity.resources.configuration.orientation,
                                        occlusionApplied = true,
                                    ),
                                ),
                            )
                        } else {
                            // Releases whatever the failed fallback still holds; an outcome with a
                            // null cleanup releases nothing.
                            fallback.bitmap?.let { fallback.cleanup?.invoke(it) }
                            Result.failure(fallback.finalResult.exceptionOrNull()!!)
                        }
                    }
                // The fallback can itself throw, for example while releasing the old bitmap, and
                // that throw is returned as a failure, so captureFrame never throws its own
                // exceptions.
                try {
                    toFallback(req, e)
                } catch (ex: Exception) {
                    // Last resort failure
                    Result.failure(ex)
                }
            }
        }
    }

    /**
     * Executes fallback capture pipeline and returns the capture outcome.
     */
    private suspend fun tryFallbackCapture(
        request: FrameCaptureRequest,
        bitmap: Bitmap?,
        cleanup: ((Bitmap) -> Unit)?,
        e: Exception,
        failedPipeline: CaptureStage,
        snapshotProvider: CaptureSource?,
    ): CaptureOutcome {
        // With fallback disabled, the original error comes back and the bitmap and cleanup are
        // left untouched for the caller to release.
        if (!captureSettings.fallbackEnabled) {
            return CaptureOutcome(
                finalResult = Result.failure(e),
                bitmap = bitmap,
                cleanup = cleanup,
                finalMethod = resolveCaptureMethod(failedPipeline),
                request = request,
            )
        }

        // Reduce requested dimensions for fallback
        val fallbackRequest = request.copy(
            requirements = request.requirements.copy(
                width = minOf(request.requirements.width, captureSettings.maxFallbackWidth),
                height = minOf(request.requirements.height, captureSettings.maxFallbackHeight),
            ),
        )

        // Clean up any existing bitmap/cleanup
        bitmap.recycleOrInvalidate(cleanup)

        // Acquire fallback resources
        val fallbackResources = try {
            // At this point the old bitmap has already been released through its cleanup.
            // Acquisition uses the capped size: for example, 1440x3040 with caps 720x1280 becomes
            // 720x1280, and 600x900 stays 600x900.
            captureResources.acquire(fallbackRequest.requirements)
        } catch (e2: Exception) {
            // Failed to acquire fallback resources
            val errorBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
            // Keeps both the primary error and the acquisition error.
            val combined = CaptureFailedException(
                "Failed to acquire fallback resources",
                e,
                e2,
            )
            return CaptureOutcome(
                finalResult = Result.failure<Bitmap>(combined),
                bitmap = errorBitmap,
                cleanup = null,
                finalMethod = resolveCaptureMethod(failedPipeline),
                request = request,
            )
        }
        // The release function becomes the cleanup for the new bitmap, passed both to the pipeline
        // and to the outcome.
        val fallbackCleanup = captureResources.release

        // Select fallback pipeline
        val fallbackPipeline = LegacyCapturePipeline(captureContext)

        // Preserve original occlusion provider for fallback
        val finalRequest = if (snapshotProvider != null &&
            fallbackRequest.occlusionSnapshotProvider != snapshotProvider
        ) {
            // Taken only when the given provider is non-null and differs from the request's; a
            // null provider keeps the request's own.
            fallbackRequest.copy(occlusionSnapshotProvider = snapshotProvider)
        } else {
            fallbackRequest
        }

        // Execute fallback pipeline
        return try {
            // timeoutMs bounds only the legacy capture. On expiry withTimeout throws a
            // TimeoutCancellationException, which is an Exception, so the catch below returns the
            // combined "Both primary and fallback" failure.
            val timeout = captureSettings.timeoutMs
            withTimeout(timeout) {
                val result = fallbackPipeline.capture(finalRequest, fallbackResources, fallbackCleanup)

                // On success and failure alike, the outcome keeps the fallback bitmap and cleanup,
                // so the caller either hands them to FrameContext or releases them.
                CaptureOutcome(
                    finalResult = Result.success(result) as Result<Bitmap>,
                    bitmap = fallbackResources,
                    cleanup = fallbackCleanup,
                    finalMethod = CaptureMethod.LEGACY_DRAW,
                    request = finalRequest,
                )
            }
        } catch (e3: Exception) {
            // Fallback also failed - combine both errors
            CaptureOutcome(
                finalResult = Result.failure<Bitmap>(
                    CaptureFailedException(
                        "Both primary and fallback capture failed",
                        e,
                        e3,
                    ),
                ),
                bitmap = fallbackResources,
                cleanup = fallbackCleanup,
                finalMethod = CaptureMethod.LEGACY_DRAW,
                request = finalRequest,
            )
        }
    }

    /**
     * Each non-positive dimension is replaced separately by the display size: for example, width 0
     * and height 800 on a 1080x2400 display gives 1080x800. When both are positive, the same
     * instance is returned.
     */
    private fun withDefaultSize(request: FrameCaptureRequest) =
        if (request.requirements.width > 0 && request.requirements.height > 0) {
            request
        } else {
            val dm = request.activity.resources.displayMetrics
            request.copy(
                requirements = request.requirements.copy(
                    width = if (request.requirements.width > 0) {
                        request.requirements.width
                    } else {
                        dm.widthPixels
                    },
                    height = if (request.requirements.height > 0) {
                        request.requirements.height
                    } else {
                        dm.heightPixels
                    },
                ),
            )
        }

    companion object {
        // Map orchestrated pipeline instance into a canonical CaptureMethod for outbox/outcome
        private fun resolveCaptureMethod(pipeline: CaptureStage): CaptureMethod {
            // Only PixelCopyCapturePipeline maps to PIXEL_COPY; every other stage type, known or
            // not, reports LEGACY_DRAW.
            return when (pipeline) {
                is PixelCopyCapturePipeline -> CaptureMethod.PIXEL_COPY
                is LegacyCapturePipeline -> CaptureMethod.LEGACY_DRAW
                else -> CaptureMethod.LEGACY_DRAW
            }
        }
    }
}
