package app.recording

import com.like.likecard.likecard.activities.ApiCallback
import com.like.likecard.likecard.activities.LogAppender
import com.uxcam.internals.fe_2
import com.uxcam.internals.fr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logfile.RotatingFileWriter
import java.io.File

/**
 * Writes UXCamDebugLog.log into the folder of the active session.
 *
 * [startSession] opens a writer for the new session; [endSession] closes the writer of the
 * session that is still tracked. Background work on earlier log files runs behind the
 * previous writer's close job.
 */
class SessionLogWriter(
    val host: ApiCallback,
    val writerFactory: FileUploadCleaner,
    val writerConfig: DebugLogs
) {

    /**
     * currentSessionId and currentWriter are set together in startSession and cleared together in
     * endSession.
     */
    var currentSessionId: String? = null
    var currentWriter: UploadSession2? = null

    // Close job of the previous session's writer; consumed by the next startSession.
    var pendingJob: Job? = null

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Begin a session: hand the log files found next to its folder to background work, then open a
     * fresh log file in this session's own folder. */
    @Suppress("UNCHECKED_CAST")
    fun startSession(session: LocalSession) {
        val sessionId = session.id
        // A writer still open from an earlier session is closed first; its close job becomes pendingJob.
        currentSessionId?.let { endSession(it) }
        val logDir = session.directory
        val parentDir = logDir.parentFile
        // A session folder without a parent yields no earlier log files.
        val logFiles: List<File> = parentDir?.let { SessionLogFiles.collectLogFiles(it, sessionId) } ?: emptyList()
        // The previous close job is handed to the background work so old files are handled after
        // that writer finishes. It is cleared so only one consumer takes it.
        val prevJob = pendingJob
        pendingJob = null
        // With no files to process, the previous close job is dropped without being awaited.
        if (logFiles.isNotEmpty()) {
            scope.launch(block = fr(prevJob, this, logFiles, null) as suspend CoroutineScope.() -> Unit)
        }
        currentSessionId = sessionId
        if (!logDir.exists()) logDir.mkdirs()
        val newLogFile = File(logDir, "UXCamDebugLog.log")
        val reWriter = RotatingFileWriter(newLogFile, 4)
        // Throws if host's parts are not a LogConfig and a SessionUploadManager.
        val appender = LogAppender(host.first as LogConfig, reWriter, host.second as SessionUploadManager)
        currentWriter = UploadSession2(newLogFile, appender)
    }

    /** Seal the active writer. The close runs on the writer's scope; its job is kept for the
     * next session. */
    @Suppress("UNCHECKED_CAST")
    fun endSession(sessionId: String) {
        // Stale end from a session we are not tracking: ignore (don't close the live writer).
        if (currentSessionId != sessionId) return
        val session = currentWriter
        var endedJob: Job? = null
        if (session != null) {
            var previousJob: Job? = null
            // The closed flag is tested and set under the writer's lock, so only one caller
            // launches the close. A later caller reuses readyJob.
            val alreadyClosed = synchronized(session.lock) {
                if (session.closed) {
                    endedJob = session.readyJob
                    true
                } else {
                    session.closed = true
                    previousJob = session.pendingJob
                    false
                }
            }
            if (!alreadyClosed) {
                // The close is launched outside the lock and chained after the writer's own
                // pending job.
                endedJob = session.scope.launch(block = fe_2(previousJob, session, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        // Null when no writer was active. The next startSession consumes it.
        pendingJob = endedJob
        currentWriter = null
        currentSessionId = null
    }
}
