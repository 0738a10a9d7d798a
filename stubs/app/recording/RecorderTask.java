/* Stand-in: the task that retires a replaced recording job off the calling thread (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class RecorderTask implements Runnable {
    public final RecordingJob job;
    public final int kind;

    public RecorderTask(RecordingJob job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void run() {
        job.pendingStart = false;
        job.started = false;
    }
}
