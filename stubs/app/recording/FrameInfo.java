/* Stand-in for the session recorder SDK's frame description: id, screen, views and times. */
package app.recording;

import java.util.List;

public class FrameInfo {
    public final long id;
    public final ScreenInfo screen;
    public final List<Object> views;
    public final long captureTime;
    public final long frameTime;
    public final long sessionStart;

    public FrameInfo(long id, ScreenInfo screen, List<Object> views, long captureTime, long frameTime, long sessionStart) {
        this.id = id;
        this.screen = screen;
        this.views = views;
        this.captureTime = captureTime;
        this.frameTime = frameTime;
        this.sessionStart = sessionStart;
    }
}
