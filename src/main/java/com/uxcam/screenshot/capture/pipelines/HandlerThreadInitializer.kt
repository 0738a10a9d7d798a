package com.uxcam.screenshot.capture.pipelines

import android.os.HandlerThread

/**
 * Lazy initializer for [PixelCopyCapturePipeline.handlerThreadLazy].
 *
 * Creates and starts a dedicated background thread for the pipeline.
 */
internal object HandlerThreadInitializer : () -> HandlerThread {
    override fun invoke(): HandlerThread {
        // The thread is started here because getLooper() returns null on an unstarted
        // HandlerThread.
        return HandlerThread("Capture-PixelCopy-Pipeline").apply { start() }
    }
}
