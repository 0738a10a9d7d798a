/* Stand-in for the session recorder SDK's queue of files to upload one after another (renamed). */
package sdk;

import java.io.File;

public class FileUploadQueueExecutor {
    public final FileUploader uploader;
    public final Object resultHandler;

    public FileUploadQueueExecutor(FileUploader uploader, Object resultHandler) {
        this.uploader = uploader;
        this.resultHandler = resultHandler;
    }

    public synchronized void enqueue(File file) {
        uploader.upload(file);
    }
}
