package app.config2;

import android.content.SharedPreferences;

public abstract class AppConfig {

    public static SharedPreferences preferences;
    public static Boolean loaded, loadedInitial;
    public static String text;

    static {
        // Both flags start false. loaded is assigned first and its value copied into
        // loadedInitial.
        AppConfig.loadedInitial = (AppConfig.loaded = false);
        text = "aHR0cHM6Ly9hcGkua2FyYXouY291cG9ucy8=";
    }

}
