/* Stand-in: the touch handler over the touch detector (session-recorder SDK internal, not served). Only the members app/recording calls. */
package touch;

public class TouchHandler {
    public final Object detector;
    public final int kind;

    public TouchHandler(Object detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }
}
