/*
 * Per-session flags and counters. A new instance starts initialized, with zeroed counters and an
 * empty device ID, while enabled stays false and lastTimestamp stays zero until set.
 */
package app.recording;

/**
 * Session state flags and counters, with a slot for a shared instance.
 */
public final class SessionConfig {

    public static final SessionRegistry lock = new SessionRegistry();
    public boolean initialized;
    public final SessionCounters counters;
    /**
     * Being volatile, a thread that reads this shared slot sees a fully assigned reference written
     * by another thread.
     */
    public static volatile SessionConfig instance;
    public boolean enabled;
    public long lastTimestamp;
    public SessionConfig() {
        SessionCounters newCounters = new SessionCounters();
        newCounters.totalRequests = 0L;
        newCounters.failedRequests = 0L;
        newCounters.durationMs = 0L;
        newCounters.deviceId = "";
        this.counters = newCounters;
        this.initialized = true;
    }

}
