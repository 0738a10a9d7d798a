/* Stand-in for the session recorder SDK's recording options holder; updateField records the last
 * upload failure reason of a session (null clears it). */
package app.recording;

import java.util.concurrent.ConcurrentHashMap;

public class OcclusionOptions {
    public static final ConcurrentHashMap<String, String> failures = new ConcurrentHashMap<>();

    public static void updateField(String sessionId, String reason) {
        if (sessionId == null) return;
        if (reason == null) failures.remove(sessionId);
        else failures.put(sessionId, reason);
    }
}
