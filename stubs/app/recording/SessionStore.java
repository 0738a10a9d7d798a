/* Stand-in for the session recorder SDK's store of sessions waiting for upload, kept in memory. */
package app.recording;

import app.AppUtils;
import com.uxcam.internals.ut;
import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class SessionStore {
    public final ConcurrentHashMap<String, SessionState2> sessions = new ConcurrentHashMap<>();
    public long startDelay;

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
}
