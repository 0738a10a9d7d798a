/* Stand-in: the recorder helper over the session store, buffer and session builder (session-recorder SDK internal, not served). Only the members app/recording calls. */
package pipeline;

public class RecorderHelper {
    public final Object sessionStore;
    public final Object buffer;
    public final Object sessionBuilder;

    public RecorderHelper(Object sessionStore, Object buffer, Object sessionBuilder) {
        this.sessionStore = sessionStore;
        this.buffer = buffer;
        this.sessionBuilder = sessionBuilder;
    }
}
