/* Stand-in: the screen recorder of one recording (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class ScreenRecorder {
    public final Object eventBuilder;
    public final Object sessionStore;
    public final Object session;
    public final Object config;

    public ScreenRecorder(Object eventBuilder, Object sessionStore, Object session, Object config) {
        this.eventBuilder = eventBuilder;
        this.sessionStore = sessionStore;
        this.session = session;
        this.config = config;
    }
}
