package com.like.likecard.common.utilities;

import android.app.Activity;

/** The connection check under the name the store's answers call it by (AppUtils2.isNetworkConnected). */
public final class NetworkUtilities {

    public static boolean isNetworkConnected(Activity activity) {
        return AppUtils2.isNetworkConnected(activity);
    }
}
