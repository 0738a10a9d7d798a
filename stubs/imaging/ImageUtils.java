/* Stand-in: the session recorder SDK's device helpers (session-recorder SDK internal, not served):
 * the device id and whether the screen is a tablet's. Only the members app/recording calls. */
package imaging;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

public final class ImageUtils {
    private ImageUtils() {
    }

    /** The device's ANDROID_ID, or "" when it has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A large or extra-large screen counts as a tablet. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
