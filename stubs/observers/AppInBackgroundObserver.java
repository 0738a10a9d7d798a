/* Stand-in: the process lifecycle observer that tells the session when the app goes to the background
 * or comes back (session-recorder SDK internal, not served). Only the members app/recording calls. */
package observers;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.recording.ModelScreen;

public final class AppInBackgroundObserver implements DefaultLifecycleObserver {
    private final ModelScreen.Delegate callback;

    public AppInBackgroundObserver(ModelScreen.Delegate callback) {
        this.callback = callback;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        callback.onForeground("ProcessLifecycle");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        callback.onBackground("ProcessLifecycle");
    }
}
