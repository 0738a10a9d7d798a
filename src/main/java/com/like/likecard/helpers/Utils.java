package com.like.likecard.helpers;

import android.content.Context;

/** The screen helpers of UiUtils, under the name the notifications screen uses. */
public class Utils extends UiUtils {

    /** This app's version code, which the store calls send. */
    public static long getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }
}
