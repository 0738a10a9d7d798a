package urls;

import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The game's addresses and preference file. The addresses are kept Base64-encoded, as
 * DispatchRunnable case 8 decodes them; they come from the "likecard.server" setting.
 */
public class BaseUrls {

    public static SharedPreferences preferences;
    public static String siteUrl = encode(System.getProperty("likecard.server", "http://127.0.0.1:8080"));
    public static String apiUrl = encode(System.getProperty("likecard.server", "http://127.0.0.1:8080") + "/game");

    private static String encode(String value) {
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }
}
