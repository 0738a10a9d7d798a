/* Stand-in for the session recorder SDK's local session: its id and folder. */
package app.recording;

import java.io.File;

public class LocalSession {
    public final String id;
    public final File directory;

    public LocalSession(String id, File directory) {
        this.id = id;
        this.directory = directory;
    }
}
