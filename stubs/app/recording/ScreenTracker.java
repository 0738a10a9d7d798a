/* Stand-in: the tracker of the screens shown (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class ScreenTracker {
}
