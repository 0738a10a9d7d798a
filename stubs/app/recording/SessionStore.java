/* Stand-in for the session recorder SDK's session store (its files name it app.recording.SessionStore
 * and session.SessionManager): the sessions waiting for upload, kept in memory, and the state of the
 * current session. */
package app.recording;

import android.content.Context;
import app.AppUtils;
import com.uxcam.internals.ut;
import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class SessionStore {
    public final ConcurrentHashMap<String, SessionState2> sessions = new ConcurrentHashMap<>();
    public long startDelay;
    public static SessionStore instance;
    public final int mode;
    public Context context;
    public long startTime;
    public boolean isActive;
    public Object activityReference;
    public Object mediaProjection;
    public int state;
    public boolean stopRequested;

    public SessionStore() {
        this(0);
    }

    public SessionStore(int mode) {
        this.mode = mode;
    }

    public SessionStore(Context context) {
        this(0);
        this.context = context;
    }

    public void setMediaProjection(Object mediaProjection) {
        this.mediaProjection = mediaProjection;
    }

    public SessionState2 findSession(String localId) {
        return localId == null ? null : sessions.get(localId);
    }

    public void removeSession(String localId) {
        if (localId != null) sessions.remove(localId);
    }

    public void updateStatus(String localId, ut status) {
        SessionState2 session = findSession(localId);
        if (session != null) session.status = status;
    }

    /** Deletes a session folder that holds nothing any more. */
    public static void cleanupFolder(File folder) {
        if (folder != null && folder.isDirectory()) {
            String[] names = folder.list();
            if (names == null || names.length == 0) AppUtils.deleteRecursive(folder);
        }
    }

    /** Local session ids whose context / activity phase of initialization is done (SessionInitializer). */
    public final ConcurrentHashMap<String, Boolean> contextPhaseCompleted = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Boolean> activityPhaseCompleted = new ConcurrentHashMap<>();
    public final java.util.concurrent.atomic.AtomicBoolean isStopping = new java.util.concurrent.atomic.AtomicBoolean();

    /** Cancelled sessions to upload again: session id -> retry delay in seconds (-2 = being resumed). */
    public final ConcurrentHashMap<String, Integer> cancelled = new ConcurrentHashMap<>();

    public void putSession(String sessionId, int seconds) {
        if (sessionId != null) cancelled.put(sessionId, seconds);
    }

    public java.util.Map<String, Integer> getSessions() {
        return cancelled;
    }

    /** Writes a checkpoint of the store; its state is kept in memory only (not rebuilt), so there is nothing to write. */
    public void flush() {
    }

    /** The recorder's preferences (offline session count); null without a context. */
    public android.content.SharedPreferences getPrefs() {
        Context c = context != null ? context : AppUtils.appContextOrNull();
        return c == null ? null : c.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE);
    }

    /** Backend sessions whose cancel is still to be sent: backend session id -> reason code. */
    public final ConcurrentHashMap<String, Integer> pendingCancels = new ConcurrentHashMap<>();

    public void enqueueCancel(String backendSessionId, int reason) {
        if (backendSessionId != null) pendingCancels.put(backendSessionId, reason);
    }

    public SessionState2 find(String localId) {
        return findSession(localId);
    }

    public void remove(SessionState2 session) {
        if (session != null) removeSession(session.localSessionId);
    }
}
