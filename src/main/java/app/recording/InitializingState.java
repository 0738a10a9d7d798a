/*
 * Marker state for a session that is still starting, holding the session context and the current
 * phase. Equality and hashing use both fields, while the printed form shows only the local session
 * id.
 */
package app.recording;

import app.recording.Phase;

public final class InitializingState extends AbstractMarker {
    public final SessionContext session;
    public final Phase phase;

    public InitializingState(SessionContext session, Phase phase) {
        super();
        this.session = session;
        this.phase = phase;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof InitializingState) {
                InitializingState state = (InitializingState) other;
                // The session is compared with equals and the phase by reference; session must be
                // non-null.
                if (this.session.equals(state.session) && this.phase == state.phase) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.session.hashCode();
        // Standard 31-based combination, so states with the same session but a different phase
        // usually hash differently.
        result = 31 * result + this.phase.hashCode();
        return result;
    }

    public java.lang.String toString() {
        // Only localSessionId is printed, not the whole session object.
        return "Initializing(session=" + this.session.localSessionId + ", phase=" + this.phase + ")";
    }
}
