package reporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Reports an error that the screen goes on without. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        try {
            FirebaseCrashlytics.getInstance().recordException(error);
        } catch (Exception ignored) {
            // Crash reporting is not set up (tests, first start).
        }
    }
}
