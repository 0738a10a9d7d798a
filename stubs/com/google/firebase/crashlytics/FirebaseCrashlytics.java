/* Stand-in: the Firebase crash-reporting service (the app's Firebase project and its settings are not
 * here, and the library refuses to start without them). Reports go to the device log. Only the
 * members the app calls. */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private String userId = "";

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("Crashlytics", userId + " " + message);
    }

    public void recordException(Throwable throwable) {
        Log.e("Crashlytics", "non-fatal for user " + userId, throwable);
    }

    public void setUserId(String id) {
        userId = id == null ? "" : id;
    }
}
