/* Stand-in for the session recorder SDK's debug-log settings: whether a session's debug log is kept
 * after upload (set in the "UXCamLog" preferences, off by default). */
package app.recording;

import android.content.Context;
import app.AppUtils;

public final class DebugLogs {
    public static boolean keepDebugLog() {
        Context context = AppUtils.getApplicationContext();
        return context != null && context.getSharedPreferences("UXCamLog", Context.MODE_PRIVATE).getBoolean("keepDebugLog", false);
    }
}
