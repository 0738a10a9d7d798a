package app.recording

import com.uxcam.screenaction.log.Verbose
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Frame scheduler that pulls frames from [frameSource] and hands them to [frameSink].
 *
 * A pending catch-up batch, if present, is delivered one frame per capture cycle
 * before the frame source is asked for a new frame.
 */
class FrameScheduler(
    private val frameSource: FrameSource,
    private val frameSink: RecordingController,
    val captureFps: Int
) {
    init {
        // Both frame intervals below divide by this rate, so zero would throw and a negative rate
        // would give negative intervals.
        require(captureFps > 0) { "Frame rate must be positive" }
    }

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    var job: Job? = null
    val running = AtomicBoolean(false)
    /** When set, each capture cycle emits a default frame instead of asking the frame source. */
    private val stopped = AtomicBoolean(false)

    /**
     * Integer division truncates: 60 fps gives 16 ms and 16_666_666 ns. Above 1000 fps the
     * millisecond value would be 0, so it is raised to 1.
     */
    private val frameIntervalMs: Long = (1000L / captureFps).coerceAtLeast(1L)
    private val frameIntervalNs: Long = (1_000_000_000L / captureFps).coerceAtLeast(1L)

    /**
     * Pending catch-up batch delivered frame-by-frame across successive capture
     * cycles. A [FrameBatch.remaining] of 0 or a null reference means the slot is free.
     */
    private val pendingBatch = AtomicReference<FrameBatch?>(null)

    /**
     * Runs a single capture cycle: delivers the next frame of the pending batch if
     * there is one, otherwise a captured frame (or a default frame once stopped).
     * Errors are logged and reported as an exception event.
     */
    suspend fun captureAndEncodeFrame(scheduler: FrameScheduler) {
        try {

            val pending = scheduler.pendingBatch.get()
            if (pending != null) {
                val remaining = pending.remaining
                val batchFrame = if (remaining.get() <= 0) {
                    null
                } else {
                    // getAndAdd returns the value before the add, so a batch with cursor 0 and
                    // step 2 yields indices 0, 2, 4.
                    val idx = pending.cursor.getAndAdd(pending.step)
                    val ts = pending.timer?.let { (it.b as FrameTimer).getCurrentTimestamp(idx) }
                    SdkUtil.createFrame(47, index = idx, timestamp = ts)
                }
                if (batchFrame != null) {
                    scheduler.frameSink.setCallback(batchFrame)
                    val timestamp = batchFrame.timestamp
                    pending.tracker?.let { (it.b as FrameTimestampTracker).recordSample(timestamp) }
                    // Release on remaining hitting 0; the identity check guards against
                    // clearing a batch that another caller has already replaced.
                    if (remaining.decrementAndGet() <= 0) {
                        while (!scheduler.pendingBatch.compareAndSet(pending, null)) {
                            if (scheduler.pendingBatch.get() !== pending) break
                        }
                    }
                    // Only one batch frame is delivered per cycle, and the frame source is not
                    // asked during that cycle.
                    return
                }
                // Catch-up batch fully drained; release slot and fall through.
                while (!scheduler.pendingBatch.compareAndSet(pending, null)) {
                    if (scheduler.pendingBatch.get() !== pending) break
                }
            }
            // Once stopped, each cycle still delivers a default frame instead of delivering
            // nothing.
            val frame = if (scheduler.stopped.get()) {
                SdkUtil.createFrame(127, index = null, timestamp = null)
            } else {
                scheduler.frameSource.upload()
            }
            // When upload returns null, nothing reaches the sink this cycle.
            if (frame != null) {
                scheduler.frameSink.setCallback(frame as Frame)
            }
        } catch (se: Exception) {
            val msg = "Error in frame capture/encode cycle: ${se.message}"
            Verbose.debugE(msg)
            val map = HashMap<String, String?>()
            val event = "[ #event# ]".replace("#event#", "EXCEPTION")
            map["site_of_error"] = "FrameScheduler::captureAndEncodeFrame()"
            map["reason"] = se.message
            SdkUtil.logEvent(event, map)
        }
    }

    /** Captures a frame every frame interval until the loop's job is cancelled. */
    suspend fun runLoop(runScope: Job) {
        try {
            while (runScope.isActive) {
                captureAndEncodeFrame(this)
                delay(frameIntervalMs)
            }
        } catch (e: Exception) {
            // Failures while waiting on the job are ignored.
        }
    }

    /** Ends the capture loop and waits for it. */
    suspend fun stop() {
        job?.cancelAndJoin()
        job = null
    }
}
