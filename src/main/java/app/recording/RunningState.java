/*
 * Marker state for an active recording session. Equality and hashing depend only on the session
 * context, which must be non-null, and the printed form shows just its localSessionId.
 */
package app.recording;

public final class RunningState extends AbstractMarker {
    public final SessionContext session;

    public RunningState(SessionContext session) {
        super();
        this.session = session;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof RunningState) {
                RunningState state = (RunningState) other;
                // Two running states are equal exactly when their sessions are equal, matching the
                // hashCode below.
                if (this.session.equals(state.session)) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        return this.session.hashCode();
    }

    public java.lang.String toString() {
        return "Running(session=" + this.session.localSessionId + ')';
    }
}
