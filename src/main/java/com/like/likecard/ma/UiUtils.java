package com.like.likecard.ma;

import android.app.Activity;

/** utils.UiUtils under the name these screens import, with the names they call it by. */
public class UiUtils extends com.like.likecard.utils.UiUtils {

    /** The G2 screens share one theme, set in the manifest. */
    public static void applyTheme(Activity activity) {
    }

    /** Each sub-app (appCode) shares the one theme set in the manifest. */
    public static void setAppTheme(Activity activity, String appCode) {
    }

    public static void setToolbarColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static android.graphics.Bitmap loadBitmap(String link) throws java.io.IOException {
        return getBitmapFromUrl(link);
    }

    /** The window (navigation bar) colour of a screen. */
    public static void applyWindowColor(Activity activity, int colorRes) {
        activity.getWindow().setNavigationBarColor(androidx.core.content.ContextCompat.getColor(activity, colorRes));
    }

    public static boolean hasCountryCode(String countryCode, String number) {
        return isValidPhoneForCountry(countryCode, number);
    }
}
