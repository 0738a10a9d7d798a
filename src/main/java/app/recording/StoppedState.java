/*
 * Marker for a stopped recorder that holds no fields, offers a shared INSTANCE and prints as
 * Stopped.
 */
package app.recording;

public final class StoppedState extends AbstractMarker {
    public static final StoppedState INSTANCE = new StoppedState();

    public StoppedState() {
        super();
    }

    public java.lang.String toString() {
        return "Stopped";
    }
}
