/*
 * Mutable snapshot of a session's upload progress: ids, readiness and upload flags, file paths as
 * strings, timestamps, the last error, a status name and cancellation. fromSession copies a live
 * SessionState2, toJson and fromJson persist and restore the snapshot, and applyTo writes it back
 * onto a SessionState2. Equality and hashing use only localSessionId.
 */
package app.recording;

import com.uxcam.internals.ut;

import java.io.File;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionState {
    public String localSessionId;
    public String backendSessionId;
    public boolean hasVideo;
    public boolean dataReady;
    public boolean videoReady;
    public String dataFile;
    public String videoFile;
    public boolean videoEncrypted;
    public boolean uploadedData;
    public boolean uploadedVideo;
    public long createdAt;
    public long lastUpdated;
    public String lastError;
    public boolean pairTimeoutReached;
    public String sessionFolder;
    public String status; // ut enum name
    public boolean cancelled;
    public int cancelReason;

    public SessionState() {}

    public static SessionState fromJson(JSONObject jsonObject) {
        SessionState sessionState = new SessionState();

        // Null fallbacks pair with toJson, where putting a null value leaves the key out, so such
        // fields come back as null.
        sessionState.localSessionId = jsonObject.optString("localSessionId", null);
        sessionState.backendSessionId = jsonObject.optString("backendSessionId", null);
        // A missing hasVideo defaults to true, while every other flag defaults to false.
        sessionState.hasVideo = jsonObject.optBoolean("hasVideo", true);
        sessionState.dataReady = jsonObject.optBoolean("dataReady", false);
        sessionState.videoReady = jsonObject.optBoolean("videoReady", false);
        sessionState.dataFile = jsonObject.optString("dataFile", null);
        sessionState.videoFile = jsonObject.optString("videoFile", null);
        sessionState.videoEncrypted = jsonObject.optBoolean("videoEncrypted", false);
        sessionState.uploadedData = jsonObject.optBoolean("uploadedData", false);
        sessionState.uploadedVideo = jsonObject.optBoolean("uploadedVideo", false);
        // A missing createdAt becomes the load time, and a missing lastUpdated then copies
        // createdAt, so both match for such records.
        sessionState.createdAt = jsonObject.optLong("createdAt", System.currentTimeMillis());
        sessionState.lastUpdated = jsonObject.optLong("lastUpdated", sessionState.createdAt);
        sessionState.lastError = jsonObject.optString("lastError", null);
        sessionState.pairTimeoutReached = jsonObject.optBoolean("pairTimeoutReached", false);
        sessionState.sessionFolder = jsonObject.optString("sessionFolder", null);
        // A missing status becomes WAITING_FOR_DATA, which applyTo can parse as a ut constant.
        sessionState.status = jsonObject.optString("status", "WAITING_FOR_DATA");
        sessionState.cancelled = jsonObject.optBoolean("cancelled", false);
        sessionState.cancelReason = jsonObject.optInt("cancelReason", 0);

        return sessionState;
    }

    /**
     * Files become absolute paths, with null kept as null, and lastUpdated is stamped with the
     * current time. cancelled and cancelReason are not copied and stay false and 0.
     */
    public static SessionState fromSession(SessionState2 session) {
        SessionState state = new SessionState();

        state.localSessionId = session.localSessionId;
        state.backendSessionId = session.backendSessionId;
        state.hasVideo = session.hasVideo;
        state.dataReady = session.dataReady;
        state.videoReady = session.videoReady;
        state.dataFile = session.dataFile != null ? session.dataFile.getAbsolutePath() : null;
        state.videoFile = session.videoFile != null ? session.videoFile.getAbsolutePath() : null;
        state.videoEncrypted = session.videoEncrypted;
        state.uploadedData = session.uploadedData;
        state.uploadedVideo = session.uploadedVideo;
        state.createdAt = session.createdAt;
        state.lastUpdated = System.currentTimeMillis();
        state.lastError = session.lastError;
        // Recomputed rather than copied: true once more than 3,600,000 ms (one hour) has passed
        // since createdAt, so a session created 61 minutes ago gives true.
        state.pairTimeoutReached = System.currentTimeMillis() - session.createdAt > 3600000L;
        state.sessionFolder = session.sessionFolder != null ? session.sessionFolder.getAbsolutePath() : null;
        // A null status is stored as WAITING_FOR_DATA, the same default used by fromJson and
        // toJson.
        state.status = session.status != null ? session.status.name() : "WAITING_FOR_DATA";

        return state;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("localSessionId", this.localSessionId);
        json.put("backendSessionId", this.backendSessionId);
        json.put("hasVideo", this.hasVideo);
        json.put("dataReady", this.dataReady);
        json.put("videoReady", this.videoReady);
        json.put("dataFile", this.dataFile);
        json.put("videoFile", this.videoFile);
        json.put("videoEncrypted", this.videoEncrypted);
        json.put("uploadedData", this.uploadedData);
        json.put("uploadedVideo", this.uploadedVideo);
        json.put("createdAt", this.createdAt);
        // A lastUpdated of zero is written as the current time.
        json.put("lastUpdated", this.lastUpdated != 0 ? this.lastUpdated : System.currentTimeMillis());
        json.put("lastError", this.lastError);
        json.put("pairTimeoutReached", this.pairTimeoutReached);
        json.put("sessionFolder", this.sessionFolder);
        json.put("status", this.status != null ? this.status : "WAITING_FOR_DATA");
        json.put("cancelled", this.cancelled);
        json.put("cancelReason", this.cancelReason);

        return json;
    }

    /**
     * Flags, createdAt and lastError always overwrite the session's values. backendSessionId is
     * copied only when non-empty, so a blank stored id never erases the session's id.
     * localSessionId, lastUpdated, pairTimeoutReached and the cancellation fields are not written
     * back.
     */
    public void applyTo(SessionState2 session) {
        session.hasVideo = this.hasVideo;
        session.dataReady = this.dataReady;
        session.videoReady = this.videoReady;
        session.createdAt = this.createdAt;
        session.uploadedData = this.uploadedData;
        session.uploadedVideo = this.uploadedVideo;
        session.videoEncrypted = this.videoEncrypted;
        session.lastError = this.lastError;

        if (this.backendSessionId != null && !this.backendSessionId.isEmpty()) {
            session.backendSessionId = this.backendSessionId;
        }

        // The folder is set from the data file's parent, then from the video file's parent, then
        // from sessionFolder, so later sources win; a data file in folder A plus sessionFolder B
        // ends with B.
        if (this.dataFile != null) {
            File file = new File(this.dataFile);
            session.dataFile = file;
            if (file.getParentFile() != null) {
                session.sessionFolder = file.getParentFile();
            }
        }

        if (this.videoFile != null) {
            File file = new File(this.videoFile);
            session.videoFile = file;
            if (file.getParentFile() != null) {
                session.sessionFolder = file.getParentFile();
            }
        }

        if (this.sessionFolder != null) {
            session.setSessionFolder(new File(this.sessionFolder));
        }

        if (this.status != null) {
            ut parsedStatus = null;
            // An unknown status name falls back to WAITING_FOR_DATA instead of propagating the
            // exception.
            try {
                parsedStatus = ut.valueOf(this.status);
            } catch (IllegalArgumentException e) {
                parsedStatus = ut.WAITING_FOR_DATA;
            }
            if (parsedStatus != null) {
                session.status = parsedStatus;
            }
        }
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SessionState)) return false;
        SessionState that = (SessionState) obj;
        // Snapshots are equal when their localSessionId values match, including both null,
        // whatever their other fields hold; hashCode follows the same rule.
        return Objects.equals(this.localSessionId, that.localSessionId);
    }

    @Override
    public int hashCode() {
        return this.localSessionId != null ? this.localSessionId.hashCode() : 0;
    }
}
