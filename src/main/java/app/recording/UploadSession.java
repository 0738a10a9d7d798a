package app.recording;

import com.uxcam.internals.hk;

import java.io.File;
import java.util.Collections;

import org.json.JSONObject;

/**
 * Stand-in: the recorder's upload of one auxiliary session file (session-recorder SDK internal,
 * not served): the router's handler for the file's folder takes it; with none, the file fails as a
 * config failure. Only the members app/recording calls.
 */
public final class UploadSession {
    public final SessionUploadManager deviceHelper;
    public final SessionData sessionInfo;
    public final SessionFileRouter router;

    public UploadSession(SessionUploadManager deviceHelper, SessionData sessionInfo, SessionFileRouter router) {
        this.deviceHelper = deviceHelper;
        this.sessionInfo = sessionInfo;
        this.router = router;
    }

    public void upload(File file, JSONObject payload, UploadCallback2 callback) {
        FolderHandler handler = router != null ? router.findHandler(file) : null;
        if (handler != null) {
            handler.upload(file, payload, callback);
            return;
        }
        callback.onFailure(new Failure2(null, "No upload handler for " + file.getName(),
                hk.CONFIG, false, null, null, Collections.emptyMap(), null));
    }
}
