package app.recording

/**
 * Verification job failed.
 *
 * @param appKey The app key
 * @param reason Failure reason
 * @param errorMessage Detailed error message
 * @param retryable Whether the failure is retryable
 * @param timestamp Failure timestamp
 */
data class VerificationFailed(
    val appKey: String,
    val reason: String,
    val errorMessage: String?,
    val retryable: Boolean,
    val timestamp: Long = System.currentTimeMillis(),
) : ResultState()
