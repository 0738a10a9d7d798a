/* Stand-in: the session recorder SDK's frame timestamp sample (session-recorder SDK internal, not served):
 * a frame's session time, its expected time and their offset. Only the members app/recording calls. */
package app.recording;

public final class TimestampSample {
    public final long timestamp;
    public final long expectedTime;
    public final long adjustedTime;

    public TimestampSample(long timestamp, long expectedTime, long adjustedTime) {
        this.timestamp = timestamp;
        this.expectedTime = expectedTime;
        this.adjustedTime = adjustedTime;
    }
}
