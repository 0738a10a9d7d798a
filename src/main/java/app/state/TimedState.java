package app.state;

/**
 * A state with the time it became active (System.nanoTime, 0 while inactive).
 */
public final class TimedState {
    public final String key;
    public final String detail;
    public final Long count;
    public final boolean active;
    public final long startNanos;
    public final MaskSet maskSet;

    public TimedState(String key, String detail, Long count, boolean active, long startNanos, MaskSet maskSet) {
        this.key = key;
        this.detail = detail;
        this.count = count;
        this.active = active;
        this.startNanos = startNanos;
        this.maskSet = maskSet;
    }
}
