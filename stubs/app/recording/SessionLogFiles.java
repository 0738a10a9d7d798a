/* Stand-in for the session recorder SDK's log-file finder: the debug logs left in the other session
 * folders under the recorder's folder. */
package app.recording;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SessionLogFiles {
    private SessionLogFiles() {
    }

    public static List<File> collectLogFiles(File root, String currentSessionId) {
        List<File> found = new ArrayList<>();
        File[] folders = root.listFiles(File::isDirectory);
        if (folders == null) return found;
        for (File folder : folders) {
            if (folder.getName().equals(currentSessionId)) continue;
            File log = new File(folder, "UXCamDebugLog.log");
            if (log.isFile()) found.add(log);
        }
        return found;
    }
}
