/*
 * Carries a session's backend ID, stage and on-device counts, and reports when a session still in
 * REVERIFY stage lacks a usable backend ID.
 */
package app.recording

import com.uxcam.internals.sa_2 as SessionStage

data class SessionInfo @JvmOverloads constructor(
    @JvmField val backendSessionId: String?,
    @JvmField val sessionStage: SessionStage,
    val sessionsPendingOnDevice: Int = 0,
    val videosPendingOnDevice: Int = 0,
    @JvmField val sessionsRecordedOnDevice: Int,
    @JvmField val videosRecordedOnDevice: Int,
) {
    /**
     * Starts in REVERIFY stage with all counts at zero.
     */
    constructor(backendSessionId: String?) : this(backendSessionId, SessionStage.REVERIFY, 0, 0, 0, 0)

    fun needsBackendId(): Boolean =
        sessionStage == SessionStage.REVERIFY && backendSessionId.isNullOrEmpty()
}
