package app.config2;

import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The coupons app's address and preference file. serviceConfig is kept Base64-encoded, as
 * DispatchRunnable case 8 decodes it; both addresses come from the "likecard.server" setting.
 */
public final class AppConfig {

    public static SharedPreferences preferences;
    public static String serviceConfig = Base64.getEncoder().encodeToString(
            (System.getProperty("likecard.server", "http://127.0.0.1:8080") + "/coupons/").getBytes(StandardCharsets.UTF_8));
    public static String endpointText = System.getProperty("likecard.server", "http://127.0.0.1:8080") + "/coupons/";
    public static boolean loaded;
    public static boolean loadedInitial;

    private AppConfig() {
    }
}
