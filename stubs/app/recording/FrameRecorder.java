/* Stand-in: the frame recorder over the touch detectors, session store, factory and schedule task (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class FrameRecorder {
    public final Object sensorHub;
    public final Object sessionStore;
    public final Object factory;
    public final Object scheduleTask;

    public FrameRecorder(Object sensorHub, Object sessionStore, Object factory, Object scheduleTask) {
        this.sensorHub = sensorHub;
        this.sessionStore = sessionStore;
        this.factory = factory;
        this.scheduleTask = scheduleTask;
    }

    /** The activity whose window last gained focus. */
    public volatile android.app.Activity focusedActivity;

    public void recordWindowFocus(android.app.Activity activity) {
        focusedActivity = activity;
    }
}
