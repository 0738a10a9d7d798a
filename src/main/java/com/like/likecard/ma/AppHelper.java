package com.like.likecard.ma;

import android.app.Activity;

import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.views.SideMenu;

/** utils.AppHelper under the name these screens import, with the names they call it by. */
public class AppHelper extends com.like.likecard.utils.AppHelper {

    public static void attachSideMenu(Activity activity, SideMenu menu) {
        setupSideMenu(activity, menu);
    }

    public static void updateViews(Activity activity) {
        refreshViews(activity);
    }

    public static void refreshState(Activity activity) {
        refreshSession(activity);
    }

    public static void showConnectionErrorDialog(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }
}
