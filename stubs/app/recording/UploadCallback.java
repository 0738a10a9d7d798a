/* Stand-in: the end of one debug-log upload (session-recorder SDK internal, not served): the file is
 * deleted when it was sent, and its path is released either way. Only the members app/recording calls. */
package app.recording;

import java.io.File;

public final class UploadCallback implements UploadCallback2 {
    private final FileUploadCleaner cleaner;
    private final File file;
    private final String path;

    public UploadCallback(FileUploadCleaner cleaner, File file, String path) {
        this.cleaner = cleaner;
        this.file = file;
        this.path = path;
    }

    @Override
    public void onSuccess(SuccessResult result) {
        file.delete();
        FileUploadCleaner.pendingPaths.remove(path);
    }

    @Override
    public void onFailure(Failure2 result) {
        FileUploadCleaner.pendingPaths.remove(path);
    }
}
