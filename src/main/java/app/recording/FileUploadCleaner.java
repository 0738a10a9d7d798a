/*
 * Handles a recording file once it is done. An empty file is deleted, and so is its folder if that
 * leaves it empty. A non-empty file goes to the FolderHandler behind activityAction for upload,
 * with a debug-log payload. The static pendingPaths set, keyed by absolute path, stops one file
 * from being sent twice at the same time, and UploadCallback receives that path.
 */
package app.recording;

import app.cart.ActivityAction;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class FileUploadCleaner {
    public final DebugLogs debugLogs;
    public final ActivityAction activityAction;

    // Paths currently being uploaded
    public static final Set pendingPaths;

    static {
        // A set view over a ConcurrentHashMap. Concurrent callers can add and remove paths, and
        // add reports atomically whether the path was new.
        ConcurrentHashMap backingMap = new ConcurrentHashMap();
        pendingPaths = Collections.newSetFromMap(backingMap);
    }

    public FileUploadCleaner(DebugLogs debugLogs, ActivityAction activityAction) {
        this.debugLogs = debugLogs;
        this.activityAction = activityAction;
    }

    // Deletes empty files (and their emptied folder); otherwise starts an upload unless one is already running.
    public final void processFile(File file) {
        if (file.exists()) {
            if (file.length() == 0) {
                // If the delete fails, both the file and its folder stay in place.
                if (!file.delete()) {
                    return;
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    // listFiles returns null on an I/O error or when the parent isn't a directory;
                    // in that case the folder is kept.
                    File[] remaining = parentFile.listFiles();
                    if (remaining != null && remaining.length == 0) {
                        parentFile.delete();
                    }
                }
                return;
            }
            String absolutePath = file.getAbsolutePath();
            // add returns false when the path is already pending, so a second call for the same
            // file does nothing.
            if (pendingPaths.add(absolutePath)) {
                if (!DebugLogs.isEnabled()) {
                    // Releases the claim at once when debug logs are off, so a later call for this
                    // path can try again.
                    pendingPaths.remove(absolutePath);
                } else {
                    JSONObject payload = DebugLogs.createPayload();
                    // activityAction.target must be a FolderHandler, or the cast on the next
                    // statement throws ClassCastException.
                    UploadCallback callback = new UploadCallback(this, file, absolutePath);
                    ((FolderHandler) this.activityAction.target).upload(file, payload, callback);
                }
            }
        }
    }
}
