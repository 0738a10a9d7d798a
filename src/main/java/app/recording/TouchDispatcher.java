/*
 * Passes each touch event to the gesture detector and the scale gesture detector held by the
 * SdkComponents singleton. On first use it creates that singleton, together with any missing
 * config or device provider it needs.
 */
package app.recording;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.ConfigProvider;
import device.DeviceInfoProvider;

public final class TouchDispatcher {
    public static final ExecutorService executor =
            Executors.newSingleThreadExecutor(new NamedThreadFactory(2));

    public static void dispatchTouchEvent(MotionEvent motionEvent) {
        // Lazily initialize SDK singletons if absent
        if (SdkComponents.instance == null) {
            // Existing provider instances are reused and only missing ones are created, with
            // ConfigProvider built from 0.
            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = new ConfigProvider(0);
            }
            ConfigProvider cfgTemp = ConfigProvider.instance;
            if (DeviceInfoProvider.instance == null) {
                DeviceInfoProvider.instance = new DeviceInfoProvider();
            }
            DeviceInfoProvider devTemp = DeviceInfoProvider.instance;
            // Once set, the singleton is kept, so later calls skip this setup entirely.
            SdkComponents.instance = new SdkComponents(cfgTemp, devTemp);
        }

        // Fetch the touch detectors
        TouchDetectors h = SdkComponents.instance.getSensorHub();
        GestureDetector  g = h.gestureDetector;
        ScaleGestureDetector s = h.scaleGestureDetector;

        // Forward to each non-null detector
        if (g != null) g.onTouchEvent(motionEvent);
        if (s != null) s.onTouchEvent(motionEvent);
    }
}
