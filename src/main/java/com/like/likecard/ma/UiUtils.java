package com.like.likecard.ma;

import android.app.Activity;

/** utils.UiUtils under the name these screens import, with the names they call it by. */
public class UiUtils extends com.like.likecard.utils.UiUtils {

    /** The G2 screens share one theme, set in the manifest. */
    public static void applyTheme(Activity activity) {
    }
}
