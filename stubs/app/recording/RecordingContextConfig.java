/* Stand-in for the session recorder SDK's recording context of the frame pipeline (its video settings). */
package app.recording;

public class RecordingContextConfig {
    public VideoConfig videoConfig;
}
