package app.recording

import android.os.SystemClock
import com.uxcam.screenaction.log.Verbose
import java.io.Closeable

/**
 * Configuration and lifecycle state of the frame production pipeline.
 */
data class PipelineContext(
    /** Screen context provider, closed together with this context. */
    val screenContextProvider: ScreenContextProvider,
    /** Bitmap producer, released together with this context. */
    val bitmapProducer: BitmapProducer,
    /** Optional recording context configuration. */
    val contextConfig: RecordingContextConfig?,
    /** Capture configuration used by the pipeline. */
    val config: CaptureConfig,
    /** Timeline epoch. */
    val epoch: Long,
    /** Uptime in ms at which this context was created. */
    val startTime: Long = SystemClock.uptimeMillis(),
) : Closeable {

    /** Indicates whether the pipeline is considered ready for production. */
    @Volatile
    var isReady: Boolean = false

    /** Marks whether the context has been closed and resources released. */
    @Volatile
    var closed: Boolean = false

    /**
     * Idempotent: only the first call releases resources, and later calls return at once.
     */
    override fun close() {
        // Unlocked fast path. The second check under the lock lets exactly one thread go on to
        // release.
        if (closed) return
        synchronized(this) {
            if (closed) return
            closed = true
            // Cleared under the lock so a closed context is never left marked ready.
            isReady = false
        }

        // Release bitmap producer resources
        try {
            // Released outside the lock, producer first. Each step catches its own failure, so a
            // failing producer still lets the provider close.
            bitmapProducer.release()
        } catch (e: Exception) {
            Verbose.debugW("Error releasing bitmap producer: ${e.message}")
        }

        // Close screen context provider
        try {
            screenContextProvider.close()
        } catch (e: Exception) {
            Verbose.debugW("Error closing screen context provider: ${e.message}")
        }
    }

    /**
     * Leaves out the producer, the provider and startTime.
     */
    override fun toString(): String {
        return "PipelineContext(epoch=$epoch, config=$config, isReady=$isReady, closed=$closed)"
    }
}
