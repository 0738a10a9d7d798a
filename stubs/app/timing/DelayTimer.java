/* Stand-in for the session recorder SDK's delay: a fixed wait in milliseconds. */
package app.timing;

public final class DelayTimer {
    public final long delayMs;

    public DelayTimer(long delayMs) {
        this.delayMs = delayMs;
    }
}
