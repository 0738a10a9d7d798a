/* Stand-in: the recorder's shared helpers (renamed utility class) (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

import android.app.Activity;
import android.app.Application;
import java.util.List;

public final class HashUtils {
    /** Set while the app has stopped the recorder; no verification starts then. */
    public static volatile boolean isStopped;

    private HashUtils() {
    }

    /** Hands the tracker the activity that is already showing when it is registered. */
    public static void bindActivity(ActivityTracker tracker, Activity activity) {
        tracker.onActivityResumed(activity);
    }

    /** Keeps the application as the recorder's context. */
    public static void registerApplication(Application application) {
        app.AppUtils.appContext = application;
    }

    /** The app keys the recorder has recorded for. */
    public static List<String> storedAppKeys() {
        return ResultState.loadAppKeys();
    }
}
