/* Stand-in for the session recorder SDK's session log lines (renamed). */
package session;

public final class SessionLog {
    private SessionLog() {
    }

    public static String describe(SessionMetrics metrics) {
        return "session ended=" + metrics.isEnded + " active=" + metrics.isActive + " start=" + metrics.startTime + " ";
    }
}
