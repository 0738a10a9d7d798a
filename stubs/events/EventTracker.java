/* Stand-in: the recorder's queue of log events not yet written (session-recorder SDK internal, not served).
 * Only the members app/recording calls. */
package events;

public final class EventTracker {
    private EventTracker() {
    }

    /** Writes out the events queued so far; the recorder's event queue is not rebuilt, so none are queued. */
    public static void flush() {
    }
}
