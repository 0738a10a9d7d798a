/* Stand-in: the upload service: its queue, pipeline, preferences, session builder, event hub and feature config (session-recorder SDK internal, not served). Only the members app/recording calls. */
package upload;

public class UploadService {
    public final Object queue;
    public final Object pipeline;
    public final Object preferences;
    public final Object sessionBuilder;
    public final Object eventHub;
    public final Object featureConfig;

    public UploadService(Object queue, Object pipeline, Object preferences, Object sessionBuilder, Object eventHub, Object featureConfig) {
        this.queue = queue;
        this.pipeline = pipeline;
        this.preferences = preferences;
        this.sessionBuilder = sessionBuilder;
        this.eventHub = eventHub;
        this.featureConfig = featureConfig;
    }

    /** Upload listeners waiting for a result. */
    public final java.util.concurrent.CopyOnWriteArrayList<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
}
