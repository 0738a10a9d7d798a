/* Stand-in: the UI handler, by API-level strategy (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording.internal;

public class DialogErrorListener {
    public final Object strategy;

    public DialogErrorListener(Object strategy) {
        this.strategy = strategy;
    }
}
