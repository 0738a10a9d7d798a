/* Stand-in: the recording service's controller (the recording itself is not rebuilt) (session-recorder SDK internal, not served). Only the members app/recording calls. */
package service;

import android.app.Activity;
import java.lang.ref.WeakReference;

public class ServiceController {
    public volatile WeakReference<Activity> activity;
    public volatile Object session;
    public volatile boolean contextReady;

    public void prepare(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void startService(Object session) {
        this.session = session;
    }

    public void onContextReady() {
        contextReady = true;
    }
}
