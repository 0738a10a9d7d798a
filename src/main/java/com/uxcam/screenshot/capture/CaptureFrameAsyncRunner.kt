/*
 * Runs one frame capture through FrameCaptureAdapter.captureInternal on the caller's coroutine
 * dispatcher. It then switches to the main dispatcher and hands the bitmap, method string and
 * pool-return function to the callback through CaptureFrameAsyncPost.
 */
package com.uxcam.screenshot.capture

import android.app.Activity
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewroots.CaptureWindow

internal class CaptureFrameAsyncRunner internal constructor(
    private val adapter: FrameCaptureAdapter,
    private val activity: Activity,
    private val viewRoots: List<CaptureWindow>,
    private val width: Int,
    private val height: Int,
    private val screenTagName: String,
    private val occlusionScreenName: String,
    private val previousScreenName: String,
    private val screenContextId: Long?,
    private val isScreenContextStable: Boolean,
    private val callback: (Bitmap, String, (Bitmap?) -> Unit) -> Unit,
) {
    /**
     * Suspends until the main-thread callback has finished, because withContext waits for its
     * block to complete.
     */
    suspend operator fun invoke() {
        // The pool-return function is forwarded here rather than called, so releasing the bitmap
        // is left to the callback.
        val (bitmap, method, returnToPool) =
            adapter.captureInternal(
                activity = activity,
                viewRoots = viewRoots,
                width = width,
                height = height,
                screenTagName = screenTagName,
                occlusionScreenName = occlusionScreenName,
                previousScreenName = previousScreenName,
                screenContextId = screenContextId,
                isScreenContextStable = isScreenContextStable,
            )

        // The callback is delivered on the main thread.
        withContext(Dispatchers.Main) {
            CaptureFrameAsyncPost(callback = callback, bitmap = bitmap, method = method, returnToPool = returnToPool).run()
        }
    }
}
