/* Stand-in: the session recorder SDK's job that SessionLifecycle.onBackground launches when no short break
 * is allowed (session-recorder SDK internal, not served): it stops the session the way onForeground's
 * short-break expiry does, through the session manager's stopper. A foreground before it runs cancels it. */
package com.uxcam.internals

import app.recording.SdkComponents
import app.recording.SessionLifecycle
import com.uxcam.screenaction.log.Verbose
import kotlinx.coroutines.CoroutineScope

internal class BackgroundStopJob(
    private val source: String,
    private val lifecycle: SessionLifecycle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Verbose.debugD("[LIFECYCLE_BACKGROUND] Stopping session after background (source: $source)")
        SdkComponents.getInstance().getSessionManager().getOcclusionManager().stopSession(false, "", false, null)
    }
}
