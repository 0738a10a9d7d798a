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

    /** Verified: the batch upload sends it now, else it is verified first. */
    public boolean isReady() { return isOnline(); }

    // The same fields under the names the upload executor reads them by.
    public String getSessionId() { return localSessionId; }
    public boolean isReadyForUpload() { return dataReady && (!hasVideo || videoReady); }
    public boolean getHasDataFile() { return dataFile != null; }
    public boolean getHasVideoFile() { return videoFile != null; }
    public boolean isVideoUploadEnabled() { return hasVideo; }
    public boolean isVideoEncrypted() { return videoEncrypted; }
    public boolean isDataUploaded() { return uploadedData; }
    public void setDataUploaded(boolean value) { uploadedData = value; }
    public boolean isVideoUploaded() { return uploadedVideo; }
    public void setVideoUploaded(boolean value) { uploadedVideo = value; }

    // The upload retry state, and the upload flags and folder under the names the upload tasks read them by.
    public int retryCount;
    public long nextRetryAt;
    public boolean getCompleted() { return uploadedData; }
    public void setCompleted(boolean value) { uploadedData = value; }
    public boolean getEnabled() { return uploadedVideo; }
    public void setEnabled(boolean value) { uploadedVideo = value; }
    public File getSessionDirectory() { return sessionFolder; }
}
