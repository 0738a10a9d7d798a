/* Stand-in: the event hub that hands recorded events to the base pipeline (session-recorder SDK internal, not served). Only the members app/recording calls. */
package events;

public class EventHub {
    public final Object pipeline;
    public final int kind;

    public EventHub(Object pipeline, int kind) {
        this.pipeline = pipeline;
        this.kind = kind;
    }

    /** The upload settings, once received. */
    public volatile Object config;
}
