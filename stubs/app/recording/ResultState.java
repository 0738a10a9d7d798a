/* Stand-in for the session recorder SDK's shared state (renamed): service and session flags, the
 * app keys it has recorded for (kept in its preferences), the gate that holds work until the SDK is
 * ready, the log files of earlier sessions, and clamp for a colour sample. */
package app.recording;

import android.content.Context;
import android.text.TextUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ResultState {
    public static boolean isServiceRunning;
    public static boolean isActive;
    private static final Gate GATE = new Gate();

    protected ResultState() {
    }

    public static Gate execGate() {
        return GATE;
    }

    public static ArrayList<String> loadAppKeys() {
        String joined = app.AppUtils.appContext().getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                .getString("app_keys", "");
        return joined.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(joined.split(",")));
    }

    public static void storeAppKeys(String joined) {
        app.AppUtils.appContext().getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE).edit()
                .putString("app_keys", joined).apply();
    }

    public static List<String> getAppKeys() {
        return loadAppKeys();
    }

    /** The log files in the sdklogs folders of sessions other than the current one. */
    public static List<File> getOldTrackingFiles(File root, String currentSessionId) {
        List<File> files = new ArrayList<>();
        File[] sessions = root.listFiles();
        if (sessions == null) return files;
        for (File session : sessions) {
            if (!session.isDirectory() || TextUtils.equals(session.getName(), currentSessionId)) continue;
            File[] logs = new File(session, "sdklogs").listFiles();
            if (logs != null) files.addAll(Arrays.asList(logs));
        }
        return files;
    }

    /** Work held until the SDK is ready, then run with its target. */
    public static final class Gate {
        public final AtomicBoolean isReady = new AtomicBoolean();
        public final AtomicReference<Object> target = new AtomicReference<>();
        public final List<Object> queue = new ArrayList<>();

        public synchronized void enqueue(Object callback) {
            queue.add(callback);
        }
    }

    /** A colour sample kept within 0..255. */
    public static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
