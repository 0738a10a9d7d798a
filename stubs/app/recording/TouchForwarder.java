/* Stand-in: the forwarder of filtered touches to the touch handler (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class TouchForwarder {
    public final Object handler;
    public final int kind;

    public TouchForwarder(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
