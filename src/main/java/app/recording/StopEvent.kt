/*
 * Holds the id of a session to stop, and prints as Stopping(session=id).
 */
package app.recording

/**
 * Session stop requested.
 */
data class StopEvent(
    val sessionId: String,
) : AbstractMarker() {
    override fun toString(): String = "Stopping(session=$sessionId)"
}
