/* Stand-in for the session recorder SDK's session file manager (renamed): one shared instance, made on
 * first use; it keeps the server's id of a session in the session's folder. */
package app.recording;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ConfigHolder {
    public static final kotlin.Lazy<Object> lazyInstance = kotlin.LazyKt.lazy(ConfigHolder::new);

    /** Writes the server's session id into the session folder (file "backend_session_id"). */
    public void writeSessionId(File sessionFolder, String localSessionId, String sessionId) throws IOException {
        sessionFolder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(sessionFolder, "backend_session_id"))) {
            out.write(sessionId.getBytes(StandardCharsets.UTF_8));
        }
    }
}
