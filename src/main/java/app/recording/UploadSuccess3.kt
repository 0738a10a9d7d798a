/*
 * Holds a successful upload's session id and ct reason, and prints both.
 */
package app.recording

import com.uxcam.internals.ct

data class UploadSuccess3(
    val sessionId: String,
    val reason: ct,
) : ResultState() {
    override fun toString(): String = "Success(sessionId=$sessionId, reason=$reason)"
}
