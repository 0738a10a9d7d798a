/* Stand-in: the session builder: its two queues, id source and registry (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class SessionBuilder {
    public final Object dispatchQueue;
    public final Object fallbackQueue;
    public final Object idSource;
    public final Object registry;

    public SessionBuilder(Object dispatchQueue, Object fallbackQueue, Object idSource, Object registry) {
        this.dispatchQueue = dispatchQueue;
        this.fallbackQueue = fallbackQueue;
        this.idSource = idSource;
        this.registry = registry;
    }

    /** Whether fragments are tracked as screens. */
    public volatile boolean fragmentTrackingEnabled;
}
