/* Stand-in: a scheduled recording task (one class for several task kinds) (session-recorder SDK internal, not served). Only the members app/recording calls. */
package events;

public class ScheduleTask {
    public final Object config;
    public final Object session;
    public final int kind;

    public ScheduleTask(Object config, Object session, int kind) {
        this.config = config;
        this.session = session;
        this.kind = kind;
    }

    /** What the task holds once set up (for the executor's task: the RecordingExecutor). */
    public volatile Object value;
}
