package com.like.likecard.yahala.util;

import android.content.SharedPreferences;

/** The eSIM app's preference file, opened in MyApplication.onCreate. */
public final class YA_Globals {

    public static SharedPreferences ya_prefs;

    private YA_Globals() {
    }
}
