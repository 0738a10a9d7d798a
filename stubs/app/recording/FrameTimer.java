/* Stand-in for the session recorder SDK's frame timer: the timestamp of the frame at an index. */
package app.recording;

public class FrameTimer {
    public long startMs;
    public long frameDurationMs = 100;

    public long getCurrentTimestamp(int index) {
        return startMs + index * frameDurationMs;
    }
}
