package app.recording

import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/**
 * [FrameSource] that fetches frames through [frameFetcher] while the session
 * is neither locked nor paused.
 *
 * Frames carrying a bitmap have their timestamp recorded in [timestampTracker]
 * and their bitmap handed to [ImageUtils] together with the frame metadata.
 */
class FrameCapturer(
    private val session: SessionManager2,
    config: CaptureConfig,
    private val frameFetcher: FrameFetcher,
    private val timestampTracker: FrameTimestampTracker
) : FrameSource {


    override fun start() {}

    override fun setState(f: Frame) {
        val bitmap = f.bitmap
        // Frames without a bitmap are ignored entirely, with no timestamp sample and no bitmap
        // processing.
        if (bitmap != null)
            timestampTracker.recordSample(f.timestamp)
        if (bitmap != null)
            ImageUtils.processBitmap(
                bitmap,
                f.metadata
            )
    }

    suspend override fun upload(): Frame? {
        // Both flags must be clear. Otherwise no fetch happens and null is returned.
        return if (!session.locked && !session.paused)
        frameFetcher.fetchFrame()
        else null
    }

    override fun getState(): Frame? {
        // Blocks the calling thread until upload completes.
        return runBlocking(EmptyCoroutineContext) { upload() }
    }
}
