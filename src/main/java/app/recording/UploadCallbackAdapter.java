/*
 * Bridges upload callbacks either to a ModularFileUploader or to a suspended coroutine. For kind 0
 * a success marks the upload file finished. For kind 1 it runs the uploader's success handling and
 * turns an IOException into a failure plus an error log. For any other kind it resumes the
 * continuation. Failures go to ModularFileUploader.handleFailure for kinds 0 and 1 and resume the
 * continuation otherwise.
 */
package app.recording;

import com.uxcam.internals.hk;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

import kotlin.Result;

/**
 * Passes the result of an upload to a {@link ModularFileUploader} or to a waiting coroutine,
 * depending on {@code kind}.
 */
public final class UploadCallbackAdapter implements UploadCallback2 {
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch. With 0 or 1 the target must be a ModularFileUploader. With any
     * other value it must be a coroutine continuation, or the cast fails.
     */
    public UploadCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(SuccessResult success) {
        switch (kind) {
            case 0: {
                ModularFileUploader manager = (ModularFileUploader) this.target;
                // Only marks the file finished; no further success handling runs for this kind.
                manager.fileManager.markFinished(manager.uploadFile);
                return;
            }
            case 1: {
                ModularFileUploader manager = (ModularFileUploader) this.target;
                try {
                    // handleUploadSuccess may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    manager.handleSuccess(success);
                } catch (IOException e) {
                    // The failure uses the VALIDATION category with the exception attached, and
                    // uses a fixed message when the exception has none.
                    ModularFileUploader.handleFailure(manager,
                            new Failure2(null,
                            e.getMessage() != null ? e.getMessage() : "Upload post-processing failed",
                            hk.VALIDATION, false, e, null, Collections.EMPTY_MAP, null));
                    String message = "[#status#] #method#"
                            .replace("#method#", "File Upload: post-success handling failed")
                            .replace("#status#", "FAIL");
                    File uploadFile = manager.uploadFile;
                    // A null upload file is logged as "unknown".
                    String path = uploadFile != null ? uploadFile.getAbsolutePath() : "unknown";
                    HashMap map = new HashMap<>();
                    map.put("file_name", path);
                    map.put("error", e.getMessage());
                    VideoUtils.logError(message, map);
                }
                return;
            }
            default: {
                kotlinx.coroutines.k continuation = (kotlinx.coroutines.k) this.target;
                // A continuation that is no longer active, for example after cancellation, is not
                // resumed.
                if (continuation.isActive()) {
                    continuation.resumeWith(success);
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Failure2 failure) {
        // Kinds 0 and 1 handle a failure the same way.
        switch (kind) {
            case 0:
                ModularFileUploader.handleFailure((ModularFileUploader) target, failure);
                break;
            case 1:
                ModularFileUploader.handleFailure((ModularFileUploader) target, failure);
                break;
            default: {
                kotlinx.coroutines.k continuation = (kotlinx.coroutines.k) target;
                if (continuation.isActive()) {
                    continuation.resumeWith(failure);
                }
            }
        }
    }
}
