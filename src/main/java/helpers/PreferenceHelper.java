package helpers;

import android.content.SharedPreferences;

/** Writes one preference at once. */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }
}
