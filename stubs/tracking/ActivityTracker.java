/* Stand-in: the recorder's activity tracker for a session start (session-recorder SDK internal, not
 * served). Only the members app/recording calls. */
package tracking;

import android.app.Activity;
import android.app.Application;
import app.AppUtils;

public class ActivityTracker {
    private final app.recording.ActivityTracker callbacks = new app.recording.ActivityTracker();
    private boolean registered;

    /** The activity the session starts on becomes the current one. */
    public void onActivityAvailable(Activity activity) {
        callbacks.onActivityResumed(activity);
    }

    /** Follows the application's activities from now on; registers once. */
    public synchronized void registerLifecycleCallbacks() {
        Application application = AppUtils.getApplication();
        if (registered || application == null) return;
        application.registerActivityLifecycleCallbacks(callbacks);
        registered = true;
    }
}
