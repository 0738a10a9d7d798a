/* Stand-in for the session recorder SDK's performance monitor: the frame duration it measures against. */
package app.recording;

public class PerfMonitor {
    public final Object sensors;
    public volatile long frameDurationMs;

    public PerfMonitor(Object sensors) {
        this.sensors = sensors;
    }
}
