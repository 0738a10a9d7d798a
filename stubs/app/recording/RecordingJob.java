/* Stand-in: one recording job; it starts when the recorder runs it (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class RecordingJob {
    public final Object eventBuilder;
    public final Object recorder;
    public final Object captureLoop;
    public final Object config;
    public final long startDelay;

    public RecordingJob(Object eventBuilder, Object recorder, Object captureLoop, Object config, long startDelay) {
        this.eventBuilder = eventBuilder;
        this.recorder = recorder;
        this.captureLoop = captureLoop;
        this.config = config;
        this.startDelay = startDelay;
    }

    public volatile boolean started;
    public volatile boolean pendingStart;
}
