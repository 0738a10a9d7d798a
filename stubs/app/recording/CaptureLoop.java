/* Stand-in: the frame capture loop of one recording (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class CaptureLoop {
    public final Object recorder;
    public final Object scheduleTask;
    public final Object config;
    public final Object session;

    public CaptureLoop(Object recorder, Object scheduleTask, Object config, Object session) {
        this.recorder = recorder;
        this.scheduleTask = scheduleTask;
        this.config = config;
        this.session = session;
    }
}
