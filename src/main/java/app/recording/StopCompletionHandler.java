/*
 * Reacts to a state change by logging that the stop finished for a session, without any upload. It
 * then passes a new StopCompletionJob, built from the session store and the success flag, to
 * d0_2.I along with the gateway's coroutineScope.
 */
package app.recording;

import app.recording.SessionRepository;
import app.recording.StopCompletionJob;
import com.uxcam.screenaction.log.Verbose;

public final class StopCompletionHandler implements StateListener {
    public final CancelGateway scope;
    public final SessionRepository sessionStore;

    public StopCompletionHandler(CancelGateway scope, SessionRepository sessionStore) {
        this.scope = scope;
        this.sessionStore = sessionStore;
    }

    @Override
    public void onChanged(String sessionId, boolean success) {
        String debugMsg = "[CANCEL_GATEWAY] Stop completed for session " + sessionId + ", success=" + success + " (no upload)";

        Verbose.Companion.i(debugMsg, Verbose.LogTag.SESSION);
        // The sessionId appears only in the log message; the job receives just the store and the
        // success flag.
        kotlinx.coroutines.d0_2.I(
                scope.coroutineScope,
                kotlinx.coroutines.internal.m.a,
                null,
                new StopCompletionJob(sessionStore, success, null),
                2
        );
    }
}
