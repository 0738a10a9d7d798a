/*
 * Immutable value describing one session video file, with equality and hashing over all six
 * fields.
 */
package app.recording;

import java.io.File;
import java.util.Objects;

/**
 * Holds a session video file together with the local session ID, backend session ID,
 * file size, encryption status and session folder.
 */
public final class VideoData {
    public final String localSessionId;
    public final String backendSessionId;
    public final File file;
    public final long fileSize;
    public final boolean encrypted;
    public final File sessionFolder;

    public VideoData(String localSessionId, String backendSessionId, File file, long fileSize, boolean encrypted, File sessionFolder) {
        this.localSessionId = localSessionId;
        this.backendSessionId = backendSessionId;
        this.file = file;
        this.fileSize = fileSize;
        this.encrypted = encrypted;
        this.sessionFolder = sessionFolder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The getClass comparison means only exact VideoData instances compare equal.
        if (other == null || getClass() != other.getClass()) return false;

        VideoData videoData = (VideoData) other;
        // Only localSessionId is compared with equals directly, so a null local ID throws
        // NullPointerException. The other object fields may be null.
        return fileSize == videoData.fileSize &&
                encrypted == videoData.encrypted &&
                localSessionId.equals(videoData.localSessionId) &&
                Objects.equals(backendSessionId, videoData.backendSessionId) &&
                Objects.equals(file, videoData.file) &&
                Objects.equals(sessionFolder, videoData.sessionFolder);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects share a hash code.
        return Objects.hash(localSessionId, backendSessionId, file, fileSize, encrypted, sessionFolder);
    }

    @Override
    public String toString() {
        // The encrypted flag prints under the label isEncrypted.
        return "VideoData{" +
                "localSessionId='" + localSessionId + '\'' +
                ", backendSessionId='" + backendSessionId + '\'' +
                ", file=" + file +
                ", fileSize=" + fileSize +
                ", isEncrypted=" + encrypted +
                ", sessionFolder=" + sessionFolder +
                '}';
    }
}
