/* Stand-in: the session's request counters and elapsed time (session-recorder SDK internal, not
 * served). Only the members app/recording calls. */
package app.recording;

public final class SessionCounters {
    public long totalRequests;
    public long failedRequests;
    public long durationMs;
    public String deviceId;
    public long elapsedMillis;
    public long timeToInteractive;
}
