package app.recording

import android.content.Context
import com.uxcam.screenaction.log.Verbose

/**
 * Stand-in: the upload scheduling holder (session-recorder SDK internal, not served; SessionUploadTask2
 * names it ResultState). It keeps the WorkManager uploader, or the legacy scheduler when WorkManager
 * can't be had.
 */
object UploadSchedulers {
    @JvmField
    var initialized = false

    @JvmField
    var uploader: SessionUploader? = null

    @JvmField
    var scheduler: SessionUploadScheduler? = null

    @JvmStatic
    fun initialize(context: Context) {
        if (initialized) return
        try {
            uploader = SessionUploader(context)
            initialized = true
        } catch (e: Exception) {
            Verbose.debugW("[SCHEDULER] WorkManager unavailable, using legacy scheduler: ${e.message}")
            scheduler = SessionUploadScheduler(context)
        }
    }
}
