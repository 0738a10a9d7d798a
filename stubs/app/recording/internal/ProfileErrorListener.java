/* Stand-in: the recording ticket over the base pipeline, state store, session builder and clock (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording.internal;

public class ProfileErrorListener {
    public final Object pipeline;
    public final Object stateStore;
    public final Object sessionBuilder;
    public final Object clock;

    public ProfileErrorListener(Object pipeline, Object stateStore, Object sessionBuilder, Object clock) {
        this.pipeline = pipeline;
        this.stateStore = stateStore;
        this.sessionBuilder = sessionBuilder;
        this.clock = clock;
    }
}
