/* Stand-in: the session clock: time since the session start, less the breaks spent in the background (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class SensorProvider {
    public kotlin.jvm.functions.Function0<Long> clock = android.os.SystemClock::uptimeMillis;
    public volatile boolean enabled;
    public volatile long startedAt;
    public volatile long pausedAt;
    public volatile long accumulatedBreak;

    /** A nanosecond timestamp as milliseconds into the session; 0 before the session starts. */
    public long toSessionTimeMs(long ts) {
        if (startedAt <= 0L) return 0L;
        return Math.max(0L, ts / 1_000_000L - startedAt - accumulatedBreak);
    }

    /** A millisecond clock reading as milliseconds into the session; 0 before the session starts. */
    public long toTimestamp(long ms) {
        if (startedAt <= 0L) return 0L;
        return Math.max(0L, ms - startedAt - accumulatedBreak);
    }
}
