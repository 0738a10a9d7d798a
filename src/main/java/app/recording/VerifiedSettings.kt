/*
 * Holds typed session settings together with the raw settings JSONObject.
 */
package app.recording

import org.json.JSONObject

data class VerifiedSettings(
    val sessionId: String?,
    val recordingEnabled: Boolean,
    val uploadEnabled: Boolean,
    val videoQuality: Int,
    val logLevel: Int,
    val rawSettings: JSONObject
)
