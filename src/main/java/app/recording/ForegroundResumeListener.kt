/*
 * Resets the shared session manager's active flag, initialized flag and timestamps. When the
 * change is managed, it then relaunches the session as a foreground event and logs success or
 * failure. Unmanaged changes only log that the restart was skipped.
 */
package app.recording

import com.uxcam.screenaction.log.Verbose

internal class ForegroundResumeListener(
    private val session: SessionLifecycle,
    private val controller: SessionStarter,
    private val source: String
): StateListener {

    override fun onChanged(sessionId: String, managed: Boolean) {
        // The cast sits outside the try, so a state that is not a SessionManager2 throws to the
        // caller.
        val manager = session.state as SessionManager2
        manager.active = false
        manager.initialized.set(false)
        manager.startedAt = 0L
        manager.lastTouchedAt = 0L
        // The reset runs before this branch, so the state stays cleared even when no restart
        // follows or the launch throws.
        if (managed) {
            try {
                controller.launchSession(ForegroundEvent.FOREGROUND, false)
                Verbose.debugI(
                    "[LIFECYCLE_FOREGROUND] ForegroundResumeDispatched=true Source=$source",
                    Verbose.LogTag.SESSION
                )
                Verbose.debugD("Session restart triggered successfully after short break expiry")
            } catch (e: Exception) {
                Verbose.debugE("Error restarting session on foreground after short break expiry: ${e.message}")
                Verbose.e(
                    "[LIFECYCLE_FOREGROUND] ForegroundResumeFailed=true Error=${e.javaClass.simpleName} Message=${e.message} Source=$source",
                    Verbose.LogTag.SESSION
                )
            }
        } else {
            Verbose.debugW("Short break stop failed; skipping restart")
            Verbose.w(
                "[LIFECYCLE_FOREGROUND] ShortBreakStopFailed=true Source=$source",
                Verbose.LogTag.SESSION
            )
        }
    }
}
