/* Stand-in for the session recorder SDK's platform helpers: the application context and video
 * dimensions aligned to the 16-pixel blocks video encoders work in. */
package platform;

import android.content.Context;
import app.AppUtils;

public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static Context getAppContext() {
        return AppUtils.getApplicationContext();
    }

    public static int alignDimension(int value) {
        return Math.max(16, value - value % 16);
    }
}
