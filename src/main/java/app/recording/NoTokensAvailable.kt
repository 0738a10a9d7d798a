package app.recording

/**
 * Outcome: no upload tokens available.
 *
 * @property sessionId The session identifier
 * @property reason Why no tokens are available
 */
data class NoTokensAvailable(
    val sessionId: String,
    val reason: String = "Backend verification succeeded but did not provide upload tokens (session may be too old or rejected by policy)"
) : UploadOutcome()
