/* Stand-in: the builder of screen events (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class ScreenEventBuilder {
    public final Object sessionBuilder;
    public final Object sessionStore;

    public ScreenEventBuilder(Object sessionBuilder, Object sessionStore) {
        this.sessionBuilder = sessionBuilder;
        this.sessionStore = sessionStore;
    }
}
