/*
 * Handles a throwable-or-null cause by posting a CleanupRunnable to the main handler, so the
 * shared pre-draw registration and frame callbacks are released on that handler's thread.
 */
package com.uxcam.screenshot.capture.pipelines

import android.os.Handler
import android.view.Choreographer
import kotlin.jvm.internal.Ref

/**
 * The Ref holders themselves are passed on, so the runnable sees whatever they hold when it runs.
 */
internal class CancelCleanupAction(
    private val mainHandler: Handler,
    private val pendingPreDraw: Ref.ObjectRef<PreDrawRegistration?>,
    private val pendingFrameCallback: Ref.ObjectRef<Choreographer.FrameCallback?>,
    private val pendingPreDrawRetry: Ref.ObjectRef<Choreographer.FrameCallback?>,
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored: the same cleanup is posted for null and non-null causes.
     */
    override fun invoke(cause: Throwable?) {
        // Clear pending callbacks and the pre-draw registration on the main thread.
        mainHandler.post(CleanupRunnable(0, pendingPreDrawRetry, pendingPreDraw, pendingFrameCallback))
    }
}
