/*
 * Bundles a session's identifiers, verified settings, storage folder and creation time, with
 * optional video and offline details.
 */
package app.recording

import app.recording.OfflineReason
import java.io.File

data class SessionContext(
    @JvmField val localSessionId: String,
    val backendSessionId: String?,
    val verifiedSettings: VerifiedSettings,
    val sessionFolder: File,
    val createdTime: Long,
    val videoConfig: VideoConfig?,
    val offlineReason: OfflineReason?
) {
    /**
     * Set once at construction: true exactly when there is no backend ID.
     */
    val isOffline: Boolean = backendSessionId == null
}
