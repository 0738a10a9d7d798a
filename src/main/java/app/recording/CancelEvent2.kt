package app.recording

data class CancelEvent2(
    val sessionId: String,
    val cause: SessionContext?,
) : PendingResult() {
    override fun toString(): String = "Cancelling(session=$sessionId)"
}
