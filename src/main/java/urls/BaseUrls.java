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

    /** The game session: true once the game token is got (or the user is a guest), see SHActivity. */
    public static boolean loading;
    public static boolean loaded;

    /** A server date (UTC, yyyy-MM-dd'T'HH:mm:ss) as a Date; an unreadable one is now. */
    public static java.util.Date parseDate(android.content.Context context, String date) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.ENGLISH);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (Exception e) {
            return new java.util.Date();
        }
    }

    public static java.util.Date changeGmtToLocal(android.content.Context context, String date) {
        return parseDate(context, date);
    }

    public static String formatDate(java.util.Date date) {
        return new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ENGLISH).format(date);
    }

    public static String formatTime(java.util.Date date) {
        return new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.ENGLISH).format(date);
    }
}
