/* Stand-in for the session recorder SDK's video settings of a session (from its verified settings). */
package app.recording;

public class VideoConfig {
    public int width;
    public int height;
    public int bitrate;
    public float frameRate;
    public int iFrameInterval;
    public int quality;
}
