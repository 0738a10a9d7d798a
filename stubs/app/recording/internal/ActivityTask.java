/* Stand-in: the gesture controller: primary and secondary managers, gesture dispatcher, touch handler and a queue (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording.internal;

public class ActivityTask {
    public final Object primary;
    public final Object secondary;
    public final Object dispatcher;
    public final Object handler;
    public final Object queue;

    public ActivityTask(Object primary, Object secondary, Object dispatcher, Object handler, Object queue) {
        this.primary = primary;
        this.secondary = secondary;
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.queue = queue;
    }
}
