/* Stand-in: the touch session a recording runs for (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class TouchSession {
}
