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

    /** Whether debug logs are uploaded at all: the same "UXCamLog" setting. */
    public static boolean isEnabled() {
        return keepDebugLog();
    }

    /** The upload payload of a debug-log file: the app it comes from. */
    public static org.json.JSONObject createPayload() {
        org.json.JSONObject payload = new org.json.JSONObject();
        Context context = AppUtils.getApplicationContext();
        try {
            payload.put("package", context != null ? context.getPackageName() : "");
        } catch (org.json.JSONException ignored) {
        }
        return payload;
    }
}
