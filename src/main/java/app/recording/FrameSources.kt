// Stand-ins for the session recorder SDK's frame sources: QueueBackedFrameSource takes frames the
// capture pipeline queued (none are queued here), WindowSnapshot draws the shown activity's window
// into a bitmap of the video's size.
package app.recording

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import app.AppUtils

class QueueBackedFrameSource(
    val contextProvider: Any?,
    val encoderStats: EncoderStats,
    val pipelineContext: Any?,
    val perfMonitor: Any?,
) : FrameSource {
    @Volatile
    private var last: Frame? = null

    override fun start() {}

    override fun setState(frame: Frame) {
        last = frame
    }

    override suspend fun upload(): Frame? = null

    override fun getState(): Frame? = last
}

class WindowSnapshot(val width: Int, val height: Int) : FrameSource {
    @Volatile
    private var last: Frame? = null

    override fun start() {}

    override fun setState(frame: Frame) {
        last = frame
    }

    override suspend fun upload(): Frame? {
        val activity = AppUtils.currentActivity?.get() ?: return null
        val view = activity.window?.decorView ?: return null
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(width / view.width.toFloat(), height / view.height.toFloat())
        view.draw(canvas)
        return Frame(bitmap, SystemClock.elapsedRealtime()).also { last = it }
    }

    // The blocking form of upload.
    override fun getState(): Frame? = kotlinx.coroutines.runBlocking { upload() }
}
