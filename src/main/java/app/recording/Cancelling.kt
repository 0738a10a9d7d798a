/*
 * Pending-result variant that holds a session id and an optional, nullable cause.
 */
package app.recording

data class Cancelling(
    val sessionId: String,
    val cause: SessionContext?,
) : PendingResult() {
    /**
     * Only the session id is printed, never the cause.
     */
    override fun toString(): String = "Cancelling(session=$sessionId)"
}
