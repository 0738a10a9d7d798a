/* Stand-in: the session coordinator over the stores, preferences, helpers and recording state (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class SessionCoordinator {
    public final Object sessionStore;
    public final android.app.Application application;
    public final Object preferences;
    public final Object recorderHelper;
    public final Object buffer;
    public final Object sessionBuilder;
    public final Object data;
    public final Object userStore;
    public final Object recordingState;

    public SessionCoordinator(Object sessionStore, android.app.Application application, Object preferences, Object recorderHelper, Object buffer, Object sessionBuilder, Object data, Object userStore, Object recordingState) {
        this.sessionStore = sessionStore;
        this.application = application;
        this.preferences = preferences;
        this.recorderHelper = recorderHelper;
        this.buffer = buffer;
        this.sessionBuilder = sessionBuilder;
        this.data = data;
        this.userStore = userStore;
        this.recordingState = recordingState;
    }
}
