/* Stand-in: the mode of a recording state that is recording (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class ActiveMode {
}
