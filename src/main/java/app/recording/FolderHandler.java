package app.recording;

import app.upload.BundleBuilder;

import com.uxcam.internals.hk;

import java.io.File;
import java.util.Collections;

import org.json.JSONObject;

/**
 * Stand-in: the recorder's uploader of one session folder (session-recorder SDK internal, not
 * served). Its storage upload is not rebuilt: it reports a config failure for the file, which the
 * uploader handles like a file it may not send. Only the members app/recording calls.
 */
public final class FolderHandler {
    public final FolderSpec folder;
    public final Object fileStore;
    public final BundleBuilder config;

    public FolderHandler(FolderSpec folder, Object fileStore, BundleBuilder config) {
        this.folder = folder;
        this.fileStore = fileStore;
        this.config = config;
    }

    public void upload(File file, JSONObject payload, UploadCallback2 callback) {
        callback.onFailure(new Failure2(null, "No storage upload for " + folder.name + " file " + file.getName(),
                hk.CONFIG, false, null, null, Collections.emptyMap(), null));
    }
}
