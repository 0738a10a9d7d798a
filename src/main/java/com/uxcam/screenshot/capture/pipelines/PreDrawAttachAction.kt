/*
 * Attaches a new pre-draw listener to a decor view for one capture attempt, after detaching the
 * listener the shared registration ref held. A null view or a dead ViewTreeObserver schedules
 * another try through postFrameCallback2 with the same registerPreDraw ref. The registration ref
 * is shared with PreDrawListener and the cleanup action, so it should name only the listener
 * currently attached.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.view.Choreographer
import android.view.View
import android.view.Window
import com.uxcam.screenshot.capture.FrameCaptureRequest
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref

internal class PreDrawAttachAction(
    private val continuation: CancellableContinuation<PixelCopyOutcome>,
    private val pendingPreDraw: Ref.ObjectRef<PreDrawRegistration?>,
    private val pendingPreDrawRetry: Ref.ObjectRef<Choreographer.FrameCallback?>,
    private val registerPreDraw: Ref.ObjectRef<((View?) -> Unit)?>,
    private val window: Window,
    private val request: FrameCaptureRequest,
    private val pipeline: PixelCopyCapturePipeline,
    private val pendingFrameCallback: Ref.ObjectRef<Choreographer.FrameCallback?>,
    private val attemptCount: Ref.IntRef,
    private val maxAttempts: Int,
    private val callbackStartTime: Long,
    private val attemptCapture: Ref.ObjectRef<(() -> Unit)?>,
    private val destinationBitmap: Bitmap,
) : (View?) -> Unit {
    override fun invoke(decorView: View?) {
        // Bail if already resumed/cancelled.
        if (!continuation.isActive) return

        // Remove our pre-draw listener from whichever view it was attached to.
        pendingPreDraw.element?.let { registration ->
            registration.viewRef.get()?.let { view ->
                val observer = view.viewTreeObserver
                // Removing from a dead observer throws, so only a live one is touched, and any
                // other exception is swallowed so that a failed detach does not block
                // re-registration.
                if (observer.isAlive) {
                    try {
                        observer.removeOnPreDrawListener(registration.listener)
                    } catch (_: Exception) {
                    }
                }
            }
        }
        // Cleared even when the old view was already collected, so a stale registration is not
        // handled twice.
        pendingPreDraw.element = null

        // No view to attach to: schedule a retry.
        if (decorView == null) {
            PixelCopyCapturePipeline.postFrameCallback2(window, pendingPreDrawRetry, registerPreDraw, continuation)
            return
        }

        // The view's observer is no longer alive: schedule a retry.
        val refreshed = decorView.viewTreeObserver
        // A view can get a new observer after reattachment, and a dead one rejects
        // addOnPreDrawListener.
        if (!refreshed.isAlive) {
            PixelCopyCapturePipeline.postFrameCallback2(window, pendingPreDrawRetry, registerPreDraw, continuation)
            return
        }

        val listener = PreDrawListener(
            continuation,
            refreshed,
            pendingPreDraw,
            request,
            pipeline,
            pendingFrameCallback,
            attemptCount,
            maxAttempts,
            callbackStartTime,
            attemptCapture,
            window,
            destinationBitmap,
        )
        // Stored before the listener is added, so cleanup can find and remove it.
        pendingPreDraw.element = PreDrawRegistration(decorView, listener)
        refreshed.addOnPreDrawListener(listener)
        // Asks for a frame on the next animation tick, so the pre-draw callback fires even if
        // nothing else invalidates the view.
        decorView.postInvalidateOnAnimation()
    }
}
