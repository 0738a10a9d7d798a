/* Stand-in: the touch detectors (the sensor hub) built from the recorder parts; its gesture detectors are made by the recorder, none here (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class TouchDetectors {
    public final Object[] parts;
    public android.view.GestureDetector gestureDetector;
    public android.view.ScaleGestureDetector scaleGestureDetector;

    public TouchDetectors(Object base, Object encoder, Object sessionBuilder, Object tracking, Object storage, Object factory,
            Object gestureConfig, Object featureConfig, Object keyProvider, Object ticket, Object eventHub) {
        this.parts = new Object[] {base, encoder, sessionBuilder, tracking, storage, factory, gestureConfig, featureConfig, keyProvider,
            ticket, eventHub};
    }
}
