/* Stand-in: the gesture thresholds: minimum time in seconds, gesture type and distance in pixels (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class GestureConfig {
    public final float time;
    public final int gestureType;
    public final int distance;

    public GestureConfig(float time, int gestureType, int distance) {
        this.time = time;
        this.gestureType = gestureType;
        this.distance = distance;
    }
}
