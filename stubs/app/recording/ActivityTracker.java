/* Stand-in for the session recorder SDK's activity tracker (not rebuilt): registered for the
 * application's activity callbacks, it keeps the resumed activity as the recorder's current one. */
package app.recording;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.AppUtils;
import java.lang.ref.WeakReference;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Object sessionManager;
    public final Object callbacks;
    public final Object tracker;

    /** Resumed activities (identity hash), their window focus and the last resumed one, for screen tagging. */
    public final java.util.Set<Integer> resumedActivities = new java.util.HashSet<>();
    public final java.util.Map<Integer, Boolean> windowFocus = new java.util.HashMap<>();
    public WeakReference<Activity> lastResumed;

    public ActivityTracker() {
        this(null, null, null);
    }

    public ActivityTracker(Object sessionManager, Object callbacks, Object tracker) {
        this.sessionManager = sessionManager;
        this.callbacks = callbacks;
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppUtils.currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (AppUtils.currentActivity != null && AppUtils.currentActivity.get() == activity) {
            AppUtils.currentActivity = null;
        }
    }
}
