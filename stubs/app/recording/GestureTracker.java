/* Stand-in: the gesture tracker over the session gate and settings storage (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class GestureTracker {
    public final Object gate;
    public final Object storage;

    public GestureTracker(Object gate, Object storage) {
        this.gate = gate;
        this.storage = storage;
    }
}
