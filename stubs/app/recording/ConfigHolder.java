/* Stand-in for the session recorder SDK's session file manager (renamed): one shared instance, made on
 * first use; it keeps the server's id of a session in the session's folder, and which upload files
 * are registered and in progress. */
package app.recording;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigHolder {
    public static final kotlin.Lazy<Object> lazyInstance = kotlin.LazyKt.lazy(ConfigHolder::new);

    /** Writes the server's session id into the session folder (file "backend_session_id"). */
    public void writeSessionId(File sessionFolder, String localSessionId, String sessionId) throws IOException {
        sessionFolder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(sessionFolder, "backend_session_id"))) {
            out.write(sessionId.getBytes(StandardCharsets.UTF_8));
        }
    }

    public final Set<File> registered = ConcurrentHashMap.newKeySet();
    public final Set<File> inProgress = ConcurrentHashMap.newKeySet();

    public void register(File file) {
        registered.add(file);
    }

    public void markInProgress(File file) {
        inProgress.add(file);
    }

    public void markFinished(File file) {
        inProgress.remove(file);
        registered.remove(file);
    }
}
