package com.like.likecard.common.utilities;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Firebase Analytics, set up in MyApplication.onCreate, with the event helpers the screens call. */
public final class AnalyticsHelper {

    public static FirebaseAnalytics analytics;
    public static FirebaseAnalytics firebaseAnalytics;
    public static FirebaseAnalytics mFirebaseAnalytics;

    private AnalyticsHelper() {
    }

    public static void logEvent(String event, String value) {
        if (analytics == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        analytics.logEvent(event, bundle);
    }

    public static void logScreenView(String screenName, String screenClass) {
        if (analytics == null) return;
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public static void logScreen(String screenName, String screenClass) {
        logScreenView(screenName, screenClass);
    }
}
