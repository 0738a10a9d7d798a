/* Stand-in: the upload queue over the data queue, UI handler and recording pipeline (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class UploadQueue {
    public final Object queue;
    public final Object uiHandler;
    public final Object pipeline;

    public UploadQueue(Object queue, Object uiHandler, Object pipeline) {
        this.queue = queue;
        this.uiHandler = uiHandler;
        this.pipeline = pipeline;
    }

    public static final Object Companion = new Object();
}
