package com.like.likecard.common.utilities;

import android.app.Activity;
import android.content.Context;

/** The device checks under the names the list clicks use; AppUtils2 does the work. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isOnline(Activity activity) {
        return AppUtils2.isNetworkConnected(activity);
    }

    public static int getAppVersion(Context context) {
        return AppUtils2.getVersionCode(context);
    }
}
