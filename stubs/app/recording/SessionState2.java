/* Stand-in for the session recorder SDK's live state of one recorded session: its files, upload
 * flags and status (SessionState is its saved snapshot). */
package app.recording;

import com.uxcam.internals.ut;
import java.io.File;

public final class SessionState2 {
    public String localSessionId;
    public String backendSessionId;
    public boolean hasVideo = true;
    public boolean dataReady;
    public boolean videoReady;
    public File dataFile;
    public File videoFile;
    public boolean videoEncrypted;
    public boolean uploadedData;
    public boolean uploadedVideo;
    public long createdAt;
    public String lastError;
    public File sessionFolder;
    public ut status = ut.WAITING_FOR_DATA;

    public SessionState2(long createdAt, String localSessionId) {
        this.createdAt = createdAt;
        this.localSessionId = localSessionId;
    }

    public void setSessionFolder(File folder) {
        this.sessionFolder = folder;
    }

    /** A session recorded offline has no server id until it is verified. */
    public boolean isOnline() {
        return backendSessionId != null && !backendSessionId.isEmpty();
    }
}
