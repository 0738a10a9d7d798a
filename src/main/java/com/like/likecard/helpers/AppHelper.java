package com.like.likecard.helpers;

import android.app.Activity;

import com.like.likecard.callbacks.ResultCallback;

/** utils.AppHelper under the name these screens import, with the names they call it by. */
public class AppHelper extends com.like.likecard.utils.AppHelper {

    /** Set once the store settings have been loaded in this run. */
    public static boolean initialDataLoaded;
    public static int themeSetting, transitionDuration = 300;
    public static final java.text.SimpleDateFormat displayDateFormat = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH);

    public static void loadInitialData(Activity activity, ResultCallback callback) {
        loadSettings(activity, callback);
    }

    public static void setupScreen(Activity activity) {
        prepareActivity(activity);
    }

    public static void applyInitialData(Activity activity) {
        refreshViews(activity);
    }

    public static void handleRestart(Activity activity) {
        refreshSession(activity);
    }

    public static void openLink(Activity activity, String link) {
        openMedia(activity, link);
    }

    public static void showAttachmentOptions(Activity activity) {
        showAttachOptions(activity);
    }

    public static void showConnectionError(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }
}
