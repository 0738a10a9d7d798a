/*
 * Supplies a long timestamp through getTimestamp, so callers can plug in their own time source.
 */
package app.recording;

public interface Clock {
    long getTimestamp();
}
