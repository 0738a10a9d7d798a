/* Stand-in: the session recorder SDK's stored recording limits (session-recorder SDK internal, not
 * served): sessions, videos and megabytes kept on the device, read once from the SDK's preferences.
 * Only the members app/recording calls. */
package app.recording;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionLimits {
    private final Context context;
    private boolean loaded;
    public Integer sessionLimit;
    public Integer videoLimit;
    public Integer sizeLimit;

    public SessionLimits(Context context) {
        this.context = context;
    }

    public synchronized void ensureLoaded() {
        if (loaded) return;
        SharedPreferences prefs = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE);
        sessionLimit = prefs.getInt("session_limit", 5);
        videoLimit = prefs.getInt("video_limit", 5);
        sizeLimit = prefs.getInt("size_limit", 100);
        loaded = true;
    }
}
