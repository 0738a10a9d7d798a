package com.uxcam.screenshot.capture.pipelines

import android.os.Handler

/**
 * Lazy initializer for the [handler] delegate in [PixelCopyCapturePipeline].
 * Triggered on first access to [PixelCopyCapturePipeline.handler].
 *
 * Creates a [Handler] bound to [PixelCopyCapturePipeline.handlerThreadLazy]'s looper.
 */
internal class HandlerLazyInitializer(private val pipeline: PixelCopyCapturePipeline) : () -> Handler {
    /**
     * Reading handlerThreadLazy.value creates and starts the thread first, so its looper is ready
     * here.
     */
    override fun invoke(): Handler = Handler(pipeline.handlerThreadLazy.value.looper)
}
