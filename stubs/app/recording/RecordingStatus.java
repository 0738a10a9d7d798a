/* Stand-in: whether recording is active (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class RecordingStatus {
    public static volatile boolean active;
}
