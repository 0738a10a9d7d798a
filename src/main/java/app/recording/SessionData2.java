/*
 * Immutable record of one stored session: local and backend ids, the recorded file and its size,
 * crash and video flags, and the session folder. equals requires exactly this class and compares
 * all seven fields, and hashCode hashes the same seven values, so equal objects hash equally.
 */
package app.recording;

import java.io.File;
import java.util.Objects;

public final class SessionData2 {

    public final String localSessionId;

    public final String backendSessionId;

    public final File file;

    public final long fileSize;

    public final boolean isCrashed;

    public final boolean hasVideo;

    public final File sessionFolder;

    public SessionData2(String localSessionId,
                        String backendSessionId,
                        File file,
                        long fileSize,
                        boolean isCrashed,
                        boolean hasVideo,
                        File sessionFolder) {
        this.localSessionId = localSessionId;
        this.backendSessionId = backendSessionId;
        this.file = file;
        this.fileSize = fileSize;
        this.isCrashed = isCrashed;
        this.hasVideo = hasVideo;
        this.sessionFolder = sessionFolder;
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class objClass = obj.getClass();
                if (SessionData2.class == objClass) {
                    SessionData2 other = (SessionData2)obj;
                    // Primitive fields are checked first. The ids and the folder use
                    // Objects.equals, so null values are allowed, but file uses its own equals, so
                    // a null file on this object throws NullPointerException.
                    if (this.fileSize != other.fileSize) {
                        return false;
                    } else if (this.isCrashed != other.isCrashed) {
                        return false;
                    } else if (this.hasVideo != other.hasVideo) {
                        return false;
                    } else if (!Objects.equals(this.localSessionId, other.localSessionId)) {
                        return false;
                    } else if (!Objects.equals(this.backendSessionId, other.backendSessionId)) {
                        return false;
                    } else if (!this.file.equals(other.file)) {
                        return false;
                    } else {
                        return Objects.equals(this.sessionFolder, other.sessionFolder);
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // fileSize and both flags are boxed into the array, and Objects.hash accepts null ids and
        // a null folder.
        Object[] values = new Object[]{this.localSessionId, this.backendSessionId, this.file, this.fileSize, this.isCrashed, this.hasVideo, this.sessionFolder};
        return Objects.hash(values);
    }

    public String toString() {
        // The text form is labelled SessionData, not the class name.
        return "SessionData{localSessionId='" + this.localSessionId + "', backendSessionId='" + this.backendSessionId + "', file=" + this.file + ", fileSize=" + this.fileSize + ", isCrashed=" + this.isCrashed + ", hasVideo=" + this.hasVideo + ", sessionFolder=" + this.sessionFolder + "}";
    }
}
