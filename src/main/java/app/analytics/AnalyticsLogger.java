package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.like.likecard.common.utilities.AnalyticsHelper;

/**
 * Logs a plain analytics event, without parameters.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(Context context, String name) {
        try {
            AnalyticsHelper.mFirebaseAnalytics.logEvent(name, new Bundle());
        } catch (Exception e) {
            Log.d("AnalyticsLogger", "Unexpected error", e);
        }
    }
}
