/* Stand-in: the user store over the session store, application, recorder helper, upload service and recording state (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class UserStore {
    public final Object sessionStore;
    public final android.app.Application application;
    public final Object recorderHelper;
    public final Object uploadService;
    public final Object recordingState;

    public UserStore(Object sessionStore, android.app.Application application, Object recorderHelper, Object uploadService, Object recordingState) {
        this.sessionStore = sessionStore;
        this.application = application;
        this.recorderHelper = recorderHelper;
        this.uploadService = uploadService;
        this.recordingState = recordingState;
    }
}
