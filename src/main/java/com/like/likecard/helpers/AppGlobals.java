package com.like.likecard.helpers;

import android.app.Activity;

import com.like.likecard.callbacks.ResultCallback;

/** utils.AppHelper under the name the notifications screen uses, with the names it calls it by. */
public class AppGlobals extends com.like.likecard.utils.AppHelper {

    public static void initialize(Activity activity, ResultCallback callback) {
        loadSettings(activity, callback);
    }

    public static void loadUserInfo(Activity activity) {
        refreshViews(activity);
    }

    public static void refreshUserInfo(Activity activity) {
        refreshViews(activity);
    }

    /** The counts shown on the menu badges follow the stored user. */
    public static void updateBadges(Activity activity) {
        refreshSideMenu(activity);
    }
}
