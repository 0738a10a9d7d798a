/* Stand-in for the session recorder SDK's encoding telemetry: counters of failures and fallbacks,
 * the backend in use, and the end of an encoding session (bytes written, success) logged. */
package app.recording;

import android.util.Log;
import com.uxcam.internals.gx;
import java.util.concurrent.atomic.AtomicInteger;

public final class EncoderStats {
    public final AtomicInteger failureCount = new AtomicInteger();
    public final AtomicInteger fallbackCount = new AtomicInteger();
    public gx backend;
    public gx fallbackBackend;
    public long sessionStartTime;

    public void recordSessionEnd(long bytes, boolean success) {
        long durationMs = sessionStartTime > 0 ? System.currentTimeMillis() - sessionStartTime : 0;
        Log.d("EncodingTelemetry", "recordSessionEnd: backend=" + backend + ", bytes=" + bytes
                + ", success=" + success + ", durationMs=" + durationMs);
    }
}
