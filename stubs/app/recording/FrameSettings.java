/* Stand-in: the frame size, rate and capture timeout the recorder captures with (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

import java.util.Objects;

public final class FrameSettings {
    public final int width;
    public final int height;
    public final int fps;
    public final long timeoutMs;

    public FrameSettings(int width, int height, int fps, long timeoutMs) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FrameSettings)) return false;
        FrameSettings f = (FrameSettings) o;
        return width == f.width && height == f.height && fps == f.fps && timeoutMs == f.timeoutMs;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, fps, timeoutMs);
    }
}
