/* Stand-in: the session logger (session-recorder SDK internal, not served). Only the members app/recording calls. */
package pipeline;

public class SessionLogger {
    public final Object sessionStore;
    public final android.content.Context context;
    public final Object helper;
    public final Object preferences;
    public final Object cache;
    public final Object pipeline;
    public final Object eventHub;

    public SessionLogger(Object sessionStore, android.content.Context context, Object helper, Object preferences, Object cache, Object pipeline, Object eventHub) {
        this.sessionStore = sessionStore;
        this.context = context;
        this.helper = helper;
        this.preferences = preferences;
        this.cache = cache;
        this.pipeline = pipeline;
        this.eventHub = eventHub;
    }

    /** The SDK's name, used as the key provider's name. */
    public static final String NAME = "SessionRecorder";
}
