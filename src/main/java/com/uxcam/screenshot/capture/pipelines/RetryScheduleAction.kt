package com.uxcam.screenshot.capture.pipelines

import android.os.Handler
import android.view.View
import android.view.Window
import com.uxcam.screenshot.capture.pipelines.PixelCopyOutcome
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * One capture attempt: counts it in the shared attemptCount and posts pre-draw registration to
 * mainHandler.
 */
internal class RetryScheduleAction(
    private val continuation: CancellableContinuation<PixelCopyOutcome>,
    private val attemptCount: Ref.IntRef,
    private val mainHandler: Handler,
    private val maxAttempts: Int,
    private val pipeline: PixelCopyCapturePipeline,
    private val registerPreDraw: Ref.ObjectRef<((View?) -> Unit)?>,
    private val window: Window,
    private val attemptCapture: Ref.ObjectRef<(() -> Unit)?>,
) :
    () -> Unit {
    override fun invoke() {
        if (!continuation.isActive) return

        // Counted before posting, so the retry delay and the give-up check below include this
        // attempt.
        attemptCount.element++

        // Schedule the pre-draw registration on the main thread.
        // Any exception here means scheduling itself failed — retry or give up.
        try {
            mainHandler.post(com.skydoves.doublelift.d(registerPreDraw, window, 3))
        } catch (e: Exception) {
            // The continuation may have finished meanwhile, and resuming one that is already
            // resumed throws.
            if (!continuation.isActive) return

            // Scheduling failed. Retry after a delay that grows with each attempt if we have
            // attempts left, otherwise resume with a PixelCopy error.
            if (attemptCount.element < maxAttempts) {
                // The delay grows linearly. Starting from 0 with maxAttempts 3, the waits are 50
                // ms, then 100 ms, and the third failure resumes with an error.
                pipeline.handler.postDelayed(RetryCaptureRunnable(attemptCapture, 3), attemptCount.element * 50L)
            } else {
                val error = PixelCopyException(
                    "PixelCopy scheduling failed after ${attemptCount.element} attempts: ${e.message}",
                    e
                )
                continuation.resume(
                    PixelCopyOutcome(PixelCopyError(error, -1, attemptCount.element), null)
                )
            }
        }
    }
}
