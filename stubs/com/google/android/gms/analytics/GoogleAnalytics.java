/* Stand-in for Google Analytics (play-services-analytics-impl is not served): screen starts and stops are noted in this process only. */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalytics {
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();
    public final List<String> startedScreens = new ArrayList<>();

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void reportActivityStart(Activity activity) {
        startedScreens.add(activity.getClass().getSimpleName());
    }

    public void reportActivityStop(Activity activity) {
        startedScreens.remove(activity.getClass().getSimpleName());
    }
}
