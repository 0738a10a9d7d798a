/* Stand-in for the session recorder SDK's frame on its way to the encoder: bitmap, times, description,
 * status and source (flags tell which values were given). */
package app.recording;

import android.graphics.Bitmap;
import com.uxcam.internals.kc_2;
import java.util.concurrent.atomic.AtomicLong;

public class VideoFrame {
    public static final AtomicLong idCounter = new AtomicLong();
    public final long id;
    public final Bitmap bitmap;
    public final int orientation;
    public final int count;
    public final long frameTimeNanos;
    public final long wallTime;
    public final long sinceStart;
    public final FrameInfo info;
    public final kc_2 status;
    public final String source;
    public final long duration;
    public final Object metadata;
    public final Object extra;
    public final int flags;

    public VideoFrame(long id, Bitmap bitmap, int orientation, int count, long frameTimeNanos, long wallTime,
            long sinceStart, FrameInfo info, kc_2 status, String source, long duration, Object metadata,
            Object extra, int flags) {
        this.id = id;
        this.bitmap = bitmap;
        this.orientation = orientation;
        this.count = count;
        this.frameTimeNanos = frameTimeNanos;
        this.wallTime = wallTime;
        this.sinceStart = sinceStart;
        this.info = info;
        this.status = status;
        this.source = source;
        this.duration = duration;
        this.metadata = metadata;
        this.extra = extra;
        this.flags = flags;
    }
}
