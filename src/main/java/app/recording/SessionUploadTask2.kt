/*
 * Applies the outcome of a session upload to the state held in the dispatcher's store. On success
 * it merges the two flags, clears error and retry data, marks the session COMPLETED and removes it
 * from the session manager. On failure it records the reason, grows the retry delay by 5 s per
 * failure up to 30 s, and marks the session FAILED. It then schedules a delayed retry through
 * UploadSchedulers and marks the session SCHEDULED if the scheduling result is Success.
 */
package app.recording

import app.AppUtils
import app.recording.UploadSchedulers as ResultState
import com.uxcam.internals.ut
import com.uxcam.screenaction.log.Verbose

class SessionUploadTask2(
    val dispatcher: OutcomeDispatcher,
    val success: Boolean,
    val sessionId: String,
    val forceRetry: Boolean,
    val markComplete: Boolean,
    val reason: String,
) : Runnable {

    override fun run() {
        val store = dispatcher.store

        if (success) {
            val state = store.find(sessionId)
            if (state != null) {
                // Both flags are OR-merged, so a flag already true stays true.
                state.completed = forceRetry || state.completed
                state.enabled = markComplete || state.enabled
                state.lastError = null
                state.retryCount = 0
                state.nextRetryAt = 0L
                OcclusionOptions.updateField(sessionId, null)
                store.updateStatus(sessionId, ut.COMPLETED)
            }
            // The state is looked up again after the update, and the session is removed only if it
            // is still found.
            store.find(sessionId)?.let { dispatcher.sessionManager.remove(it) }
        } else {
            val state = store.find(sessionId)
            val backoffMillis =
                if (state != null) {
                    state.lastError = reason
                    OcclusionOptions.updateField(sessionId, reason)
                    state.retryCount += 1
                    // Example: retryCount 3 gives 15 000 ms, and any count of 6 or more gives the
                    // cap of 30 000 ms.
                    val backoff = minOf(30_000L, state.retryCount * 5_000L)
                    state.nextRetryAt = System.currentTimeMillis() + backoff
                    store.updateStatus(sessionId, ut.FAILED)
                    backoff
                } else {
                    // With no stored state the delay falls back to 5 000 ms. The block below runs
                    // only if find now returns a state.
                    5_000L
                }

            store.find(sessionId)?.let { failedState ->
                val scheduledSession = dispatcher.bundleBuilder
                // The delay is never below 1 000 ms.
                val delayMillis = maxOf(1_000L, backoffMillis)
                val scheduledSessionId = failedState.sessionId
                // With no current context nothing is scheduled, but the retry line below is still
                // logged.
                AppUtils.currentContext()?.let { context ->
                    val result =
                        if (ResultState.scheduler != null) {
                            ResultState.scheduler!!.scheduleDelayedUpload(context, scheduledSessionId, delayMillis)
                        } else if (ResultState.uploader != null) {
                            val workManagerResult =
                                ResultState.uploader!!.enqueueDelayed(delayMillis, scheduledSessionId)
                            // On a non-Success result the uploader is dropped for the legacy
                            // scheduler, so later runs take the first branch.
                            if (workManagerResult is Success) {
                                workManagerResult
                            } else {
                                val error = (workManagerResult as? Failure)?.exception?.message ?: "unknown"
                                Verbose.debugW("[SCHEDULER] WorkManager delayed enqueue failed, switching to legacy: $error")
                                ResultState.initialized = false
                                ResultState.uploader = null
                                ResultState.scheduler = SessionUploadScheduler(context)
                                ResultState.scheduler?.scheduleDelayedUpload(context, scheduledSessionId, delayMillis)
                                    ?: Failure(IllegalStateException("WorkManager scheduling failed and no legacy delegate available"))
                            }
                        } else {
                            Verbose.debugW("[SCHEDULER] Not initialized, attempting initialization")
                            ResultState.initialize(context)
                            when {
                                ResultState.scheduler != null ->
                                    ResultState.scheduler!!.scheduleDelayedUpload(context, scheduledSessionId, delayMillis)
                                ResultState.uploader != null -> ResultState.uploader!!.enqueueDelayed(delayMillis, scheduledSessionId)
                                else -> Failure(IllegalStateException("Upload scheduler not properly initialized"))
                            }
                        }
                    // Only a Success marks the session SCHEDULED, and any other result leaves it
                    // FAILED. The store must be a SessionStore or the cast throws.
                    if (result is Success) {
                        (scheduledSession.store as SessionStore).updateStatus(scheduledSessionId, ut.SCHEDULED)
                    }
                }
                Verbose.debugD(
                    "Scheduled retry for session $scheduledSessionId in $delayMillis ms (failures=${failedState.retryCount})",
                    Verbose.LogTag.SESSION_UPLOAD,
                )
            }
        }
    }
}
