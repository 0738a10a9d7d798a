package app.recording

/**
 * What one session upload came to (UploadExecutor.uploadSession); NoTokensAvailable is the
 * terminal outcome of its own file.
 */
sealed class UploadOutcome {
    class InvalidSession : UploadOutcome()

    data class NotReady(val reason: String) : UploadOutcome()

    data class UploadSuccess(val dataUploaded: Boolean, val videoUploaded: Boolean) : UploadOutcome()

    data class UploadFailure(
        val reason: String,
        val videoUploaded: Boolean,
        val dataUploaded: Boolean,
    ) : UploadOutcome()
}
