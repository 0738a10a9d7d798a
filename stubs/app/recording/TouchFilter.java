/* Stand-in: the filter of touch events (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class TouchFilter {
}
