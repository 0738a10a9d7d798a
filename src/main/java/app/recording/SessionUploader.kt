package app.recording

import android.content.Context
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.uxcam.datamodel.c_2
import com.uxcam.screenaction.log.Verbose
import com.uxcam.upload.worker.SessionUploadWorker
import java.util.concurrent.TimeUnit

/**
 * Handles the enqueueing of session upload requests using Android WorkManager.
 *
 * This class manages the creation and scheduling of background upload tasks with
 * appropriate constraints and retry policies.
 *
 */
class SessionUploader(context: Context) {

    /**
     * One WorkManager instance is shared by all enqueue methods.
     */
    val workManager: WorkManager = WorkManager.getInstance(context)

    /**
     * Enqueues a session upload request with network and battery constraints.
     *
     * @param sessionId The ID of the session to upload
     * @return VideoUtils indicating success or failure of the enqueue operation
     */
    fun enqueue(sessionId: String): VideoResult {
        // runCatching catches every Throwable. Non-Exception throwables are wrapped, so the
        // Failure always holds an Exception, logged first and then returned.
        return runCatching {
            // A delay of 0 means no initial delay is set.
            val request = buildUploadRequest(delayMs = 0L, sessionId = sessionId)

            // All three methods use the same unique name with REPLACE. A new enqueue for a session
            // replaces its pending request, so at most one upload per session stays queued.
            workManager.enqueueUniqueWork(
                ("session_upload_" + sessionId),
                ExistingWorkPolicy.REPLACE,
                request
            )
            Success.INSTANCE
        }.onFailure { throwable ->
            val exception = (throwable as? Exception) ?: Exception(throwable)
            Verbose.debugE("[WRAPPER] Failed to enqueue upload for session $sessionId: ${exception.message}")
        }.fold(
            onSuccess = { Success.INSTANCE },
            onFailure = { throwable ->
                val exception = (throwable as? Exception) ?: Exception(throwable)
                Failure(exception)
            }
        )
    }

    /**
     * Enqueues an upload request that is expedited on API 31 and above.
     *
     */
    fun enqueueExpedited(delayMs: Long, sessionId: String): VideoResult {
        return runCatching {
            // This request skips the network and battery constraints, backoff policy and tag that
            // buildUploadRequest sets.
            val request = OneTimeWorkRequest.Builder(SessionUploadWorker::class.java)
                .setInputData(workDataOf("session_id" to sessionId))
                .apply {
                    // Below API 31, or with a positive delay, the request is enqueued as ordinary,
                    // non-expedited work.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && delayMs <= 0) {
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    }
                    // Zero or negative delays start without delay.
                    if (delayMs > 0) {
                        setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                    }
                }
                .build()

            workManager.enqueueUniqueWork(
                ("session_upload_" + sessionId),
                ExistingWorkPolicy.REPLACE,
                request
            )
            Success.INSTANCE
        }.onFailure { throwable ->
            val ex = (throwable as? Exception) ?: Exception(throwable)
            Verbose.debugE("[WRAPPER] Failed to enqueue expedited upload for session $sessionId: ${ex.message}")
        }.fold(
            onSuccess = { Success.INSTANCE },
            onFailure = { throwable ->
                val ex = (throwable as? Exception) ?: Exception(throwable)
                Failure(ex)
            }
        )
    }

    /**
     * Enqueues an upload request with a specific delay.
     *
     * @param delayMs The delay in milliseconds before starting the upload
     * @param sessionId The ID of the session to upload
     * @return VideoUtils indicating success or failure of the enqueue operation
     */
    fun enqueueDelayed(delayMs: Long, sessionId: String): VideoResult {
        return runCatching {
            val request = buildUploadRequest(delayMs = delayMs, sessionId = sessionId)

            workManager.enqueueUniqueWork(
                ("session_upload_" + sessionId),
                ExistingWorkPolicy.REPLACE,
                request
            )
            Success.INSTANCE
        }.onFailure { throwable ->
            val exception = (throwable as? Exception) ?: Exception(throwable)
            Verbose.debugE("[WRAPPER] Failed to enqueue delayed upload for session $sessionId: ${exception.message}")
        }.fold(
            onSuccess = { Success.INSTANCE },
            onFailure = { throwable ->
                val exception = (throwable as? Exception) ?: Exception(throwable)
                Failure(exception)
            }
        )
    }

    companion object {
        /**
         * Builds a WorkManager request with the specified delay and session ID.
         */
        @JvmStatic
        fun buildUploadRequest(delayMs: Long, sessionId: String): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(SessionUploadWorker::class.java).apply {
                setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(
                            when {
                                c_2.a -> NetworkType.CONNECTED
                                c_2.j -> NetworkType.CONNECTED
                                c_2.k == 1 -> NetworkType.UNMETERED
                                else -> NetworkType.CONNECTED
                            }
                        )
                        .setRequiresBatteryNotLow(true)
                        .build()
                )
                // Exponential backoff from 10,000 ms: retries wait about 10 s, then 20 s, then 40
                // s.
                setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                // Same "session_id" key as enqueueExpedited, so both request kinds carry the id
                // the same way.
                setInputData(workDataOf("session_id" to sessionId))
                // Requests from this builder share the tag, allowing lookup or cancel by tag;
                // expedited requests lack it.
                addTag("session_upload")
                if (delayMs > 0) {
                    setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                }
            }.build()
        }
    }

}
