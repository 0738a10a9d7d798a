package app.recording

import app.AppUtils
import android.content.Context
import com.uxcam.internals.hr
import com.uxcam.internals.tv
import com.uxcam.internals.ut
import com.uxcam.screenaction.log.Verbose
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Executes session uploads.
 * Readiness checks, file uploads and manifest updates are handled here.
 */
class UploadExecutor(val context: Context) {

    private val store = SessionUploadManager()
    private val configLazy = lazy { SdkComponents.getInstance() }

    private val workerLazy = lazy { UploadWorker(this) }

    private val stateLazy = lazy { UploadStateStore(this) }
    private val apiLazy = lazy { SessionApi(context) }

    /**
     * Attempts to upload a session.
     * Handles missing manifest, preconditions, file validation, S3 tokens, uploads, and manifest updates.
     */
    suspend fun uploadSession(sessionId: String): UploadOutcome {
        // A blank ID is rejected before any manifest file path is built from it.
        if (sessionId.isBlank()) {
            Verbose.debugW("[EXECUTOR] Invalid session ID")
            return UploadOutcome.InvalidSession()
        }

        // Read manifest
        val manifestFile = SessionUploadManager.getManifestFile(sessionId)
        // A null result means there is no usable manifest, so nothing is uploaded and nothing is
        // written.
        val state = SessionUploadManager.readManifest(manifestFile)
        if (state == null) {
            Verbose.debugD(", skipping upload")
            return UploadOutcome.NotReady("Manifest not found")
        }

        // The state starts from the current time and this ID, and the manifest's values then
        // overwrite the fields it carries.
        val sessionState = SessionState2(System.currentTimeMillis(), sessionId).apply {
            state.applyTo(this)
        }

        // Check if upload is possible
        if (!sessionState.isReadyForUpload()) {
            Verbose.debugD("[EXECUTOR] Session $sessionId not ready for upload (status=${sessionState.status})")
            return UploadOutcome.NotReady("Session not ready for upload: ${sessionState.status}")
        }

        // Mark in-progress with manifest sync
        SessionUploadManager.updateSessionStatus(sessionId, ut.IN_PROGRESS)
        // The in-progress state is written before any network work starts.
        SessionUploadManager.saveManifestFromSession(sessionState)

        // A fresh registry is used for each attempt, and requestS3Tokens stores this attempt's
        // tokens in it.
        val uploadState = SessionFileRegistry()

        // Perform uploads
        val result = uploadFiles(uploadState, sessionState)

        // The "NO_S3_TOKENS" text must match the value requestS3Tokens returns, or a missing-token
        // reply becomes an ordinary failure.
        return if (result.success) {
            UploadOutcome.UploadSuccess(result.dataUploaded, result.videoUploaded)
        } else if (result.errorMessage == "NO_S3_TOKENS") {
            Verbose.debugW("[EXECUTOR] No upload tokens available for session $sessionId - backend declined to provide credentials")
            NoTokensAvailable(sessionId)
        } else {
            UploadOutcome.UploadFailure(
                reason = result.errorMessage ?: "Upload failed",
                videoUploaded = result.videoUploaded,
                dataUploaded = result.dataUploaded,
            )
        }
    }

    /**
     * Uploads a single file (data or video).
     * Handles file validation, S3 token preparation, registration, and state update.
     */
    private suspend fun uploadFile(
        uploadState: SessionFileRegistry,
        session: SessionState2,
        file: File?,
        type: tv,
    ): FileUploadResult {
        // Validate file existence
        if (file == null || !file.exists()) return FileUploadResult(
            "File missing for ${type.name.lowercase()}",
            false
        )
        // A zero-length file counts as a failure here, even though uploadFiles already skips such
        // files.
        if (file.length() <= 0L) return FileUploadResult(
            "File is empty for ${type.name.lowercase()}",
            false
        )

        // Request S3 tokens
        requestS3Tokens(uploadState, session, file)?.let { error ->
            return FileUploadResult(error, false)
        }

        // Register upload and await result
        val file2 = try {
            // Registration reads the tokens that requestS3Tokens just stored in uploadState, so it
            // must run after that call.
            uploadState.awaitRegistration(context, file)
        } catch (e: hr) {
            Verbose.debugD("[EXECUTOR] File skipped for ${type.name.lowercase()}: ${e.a}")
            // An hr carries its reason in field a, and that reason is passed on as the failure
            // message.
            return FileUploadResult(e.a, false)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            return FileUploadResult(e.message ?: "Upload failed", false)
        }

        return when (file2) {
            is SuccessResult -> {
                when (type) {
                    // Each flag is set only after its own file succeeds, so a later attempt skips
                    // files that are already uploaded.
                    tv.DATA -> session.isDataUploaded = true
                    tv.VIDEO -> session.isVideoUploaded = true
                }
                // The manifest is saved after every successful file, so progress survives if a
                // later file fails.
                SessionUploadManager.saveManifestFromSession(session)
                FileUploadResult(null, true)
            }

            else -> FileUploadResult(
                (file2 as Failure2).errorMessage.ifBlank { "Upload failed" },
                false
            )
        }
    }

    /**
     * Requests S3 tokens for a session file.
     * Handles returning errors:
     * - "Missing session folder": The session folder is missing
     * - "Backend session ID unavailable ...": The backend session ID is missing
     * - NO_S3_TOKENS: The backend returned no tokens
     * - "App key unavailable": No app key could be resolved
     * - The backend's error message, or its error type when there is no message
     *
     * @param uploadState The file registry managing upload state
     * @param sessionState The session state containing backend ID
     * @param file The file to prepare token for
     * @return Error message if failed, null if successful
     */
    private suspend fun requestS3Tokens(
        uploadState: SessionFileRegistry,
        sessionState: SessionState2,
        file: File,
    ): String? {
        // The file's parent folder is treated as the session folder.
        val sessionFolder = file.parentFile ?: return "Missing session folder"
        // The ID from the manifest wins, and the session folder is only read when the manifest has
        // none.
        val backendSessionId = sessionState.backendSessionId ?: AppUtils.readBackendSessionId(sessionFolder)

        if (backendSessionId.isEmpty()) {
            // This should not happen - backend ID should exist before upload scheduling.
            // If it's missing, it indicates a bug that should be investigated.
            Verbose.debugE(
                "[EXECUTOR] Backend session ID missing for session ${sessionState.sessionId}. " +
                        "This indicates a bug - upload should not be scheduled without backend ID.",
                Verbose.LogTag.SESSION_UPLOAD
            )
            return "Backend session ID unavailable - session should not have been scheduled for upload"
        }

        // The folder name is used when the state has no session ID.
        val sessionId =
            sessionState.sessionId ?: file.parentFile?.name ?: return "App key unavailable"

        // Get app key from resolved context using the sessionId

        val appKey = with(configLazy.value) {
            // The configured app key is the default when no stored key matches.
            var result: String? = configProvider.getConfig().appKey

            // Check if the provided sessionId ends with the hash of any stored app key
            val storedAppKeys = HashUtils.storedAppKeys()

            for (key in storedAppKeys) {
                // The first stored key whose hashCode, as decimal text, ends the session ID wins.
                // A hashCode of -42 needs the suffix "-42".
                if (sessionId.endsWith(key.hashCode().toString())) {
                    result = key
                    break
                }
            }
            result
        } ?: return "App key unavailable"

        val api = apiLazy.value
        // The network request runs on the IO dispatcher, off the caller's thread.
        val response = withContext(Dispatchers.IO) {
            api.requestUploadTokens(backendSessionId, appKey)
        }

        return when (response) {
            is ApiResult.Success -> {
                // Tokens are expected at data.s3, and a success without that object counts as
                // having no tokens.
                val data = response.rawResponse?.optJSONObject("data")
                val s3 = data?.optJSONObject("s3")
                if (s3 != null) {
                    // Parsing the text again stores a separate copy, so the stored tokens do not
                    // share the response object.
                    val tokenJSON = JSONObject(s3.toString())
                    uploadState.uploadContext.credentials.s3Tokens = tokenJSON
                    uploadState.uploadContext.backendSessionId = backendSessionId
                    // A null return means success, and any text returned is the failure reason.
                    null // Success
                } else "NO_S3_TOKENS"
            }

            is ApiResult.Failure -> response.errorMessage
                ?: response.errorType.name
        }
    }

    /**
     * Uploads data and video files for a given session, data first.
     * A failed upload ends the attempt; the manifest is updated after each uploaded file.
     */
    private suspend fun uploadFiles(
        uploadState: SessionFileRegistry,
        sessionState: SessionState2,
    ): UploadResult {
        var dataUploaded = false
        var videoUploaded = false

        // --- Upload Data File ---
        val dataFile = sessionState.dataFile
        // A missing or empty data file is skipped without an error, and the video step still runs.
        if (sessionState.hasDataFile && !sessionState.isDataUploaded && dataFile?.exists() == true && dataFile.length() > 0) {
            val dataResult = uploadFile(uploadState, sessionState, dataFile, tv.DATA)
            if (dataResult.success) dataUploaded = true
            else return UploadResult(
                false,
                dataResult.errorMessage,
                false,
                dataUploaded
            )
        }

        // --- Upload Video File ---
        // Get the video file (already determined during session preparation)
        val videoFile = sessionState.videoFile

        // Video is only uploaded when enabled, present and not uploaded yet
        if (sessionState.isVideoUploadEnabled && sessionState.hasVideoFile && !sessionState.isVideoUploaded) {
            // Verify video file exists and is valid
            if (videoFile != null && videoFile.exists() && videoFile.length() > 0) {
                // Defense-in-depth: Validate video encryption flag consistency
                // The prepared video file should already match the encryption flag,
                // but we verify here for safety
                val isZipFile = videoFile.name.endsWith(".zip")
                // A mismatch between the encryption flag and the file name is only logged, and the
                // file is uploaded as it is.
                if (sessionState.isVideoEncrypted && !isZipFile) {
                    // State says encrypted but file is not zip - log warning but still upload prepared file
                    Verbose.debugW(
                        "[EXECUTOR] Video encryption flag mismatch for session ${sessionState.sessionId}: " +
                                "state.isVideoEncrypted=true but file=${videoFile.name}. Uploading actual file.",
                        Verbose.LogTag.SESSION_UPLOAD
                    )
                } else if (!sessionState.isVideoEncrypted && isZipFile) {
                    // State says not encrypted but file is zip - log warning but still upload prepared file
                    Verbose.debugW(
                        "[EXECUTOR] Video encryption flag mismatch for session ${sessionState.sessionId}: " +
                                "state.isVideoEncrypted=false but file=${videoFile.name}. Uploading actual file.",
                        Verbose.LogTag.SESSION_UPLOAD
                    )
                }
                // Upload the prepared file as is

                // Single upload attempt for video file
                val videoResult = uploadFile(uploadState, sessionState, videoFile, tv.VIDEO)
                // A video failure returns at once but keeps the data result from this attempt.
                videoUploaded = videoResult.success

                if (!videoUploaded) {
                    return UploadResult(
                        false,
                        videoResult.errorMessage,
                        dataUploaded,
                        false
                    )
                }
            }
        }

        // Success is also reported when nothing was uploaded, for example when video is disabled
        // or its file is invalid.
        return UploadResult(true, null, dataUploaded, videoUploaded)
    }

    /**
     * Single Upload attempt - errors will cause the entire upload to fail.
     *
     * This function:
     * 1. Calls uploadSession(sessionId) to get the outcome
     * 2. Dispatches events on the OutcomeDispatcher's executor based on outcome type:
     *    - UploadOutcome.UploadSuccess -> uploadSuccess(...)
     *    - UploadOutcome.UploadFailure -> uploadFailed(...)
     *    - UploadOutcome.NoTokensAvailable -> noTokensAvailable(...)
     *    - UploadOutcome.InvalidSession -> no events dispatched (session invalid)
     *    - UploadOutcome.NotReady -> no events dispatched (session not ready yet)
     * 3. Returns the outcome
     */
    suspend fun dispatchUpload(sessionId: String): UploadOutcome {
        val outcome = uploadSession(sessionId)
        val dispatcher = OutcomeDispatcher.getInstance()

        when (outcome) {
            is UploadOutcome.UploadSuccess -> {
                Verbose.debugD("[EXECUTOR] Upload successful for session $sessionId (data=${outcome.dataUploaded}, video=${outcome.videoUploaded})")
                // Callbacks run on the dispatcher's executor, so this coroutine does not wait for
                // them.
                dispatcher.executor.execute {
                    dispatcher.uploadSuccess(sessionId, outcome.dataUploaded, outcome.videoUploaded)
                }
            }

            is UploadOutcome.UploadFailure -> {
                // The reason is copied before the callback is queued, and the lambda uses that
                // copy.
                val reason = outcome.reason
                Verbose.debugW("[EXECUTOR] Upload failed for session $sessionId: $reason")
                dispatcher.executor.execute {
                    dispatcher.uploadFailed(sessionId, outcome.dataUploaded, outcome.videoUploaded, reason)
                }
            }

            is NoTokensAvailable -> {
                // Tokens not available - this is a TERMINAL failure
                // Backend verification succeeded but didn't provide tokens
                // Do NOT retry - the session may be too old or rejected by policy
                Verbose.debugW("[EXECUTOR] No tokens available for session $sessionId - terminal failure: Backend verification succeeded but did not provide upload tokens (session may be too old or rejected by policy)")

                // Dispatch terminal failure event
                dispatcher.executor.execute {
                    // This outcome has its own event and is kept apart from ordinary upload
                    // failures.
                    dispatcher.noTokensAvailable(sessionId)
                }
            }

            is UploadOutcome.NotReady -> {
                Verbose.debugD("[EXECUTOR] Session $sessionId not ready: ${outcome.reason}")
                // No events dispatched - session is not ready yet
            }

            is UploadOutcome.InvalidSession -> {
                Verbose.debugW("[EXECUTOR] Invalid input for session $sessionId: Session ID is blank")
                // No events dispatched - invalid input
            }
        }

        // The outcome is returned whether or not an event was queued.
        return outcome
    }
}
