/* Stand-in: the recorder's upload worker of one UploadExecutor (session-recorder SDK internal, not
 * served): it keeps the executor it works for. Only the members app/recording calls. */
package app.recording;

public final class UploadWorker {
    public final Object executor;

    public UploadWorker(Object executor) {
        this.executor = executor;
    }
}
