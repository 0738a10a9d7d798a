/* Stand-in: the recording settings: frames per second (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class RecordingConfig {
    public int fps;
}
