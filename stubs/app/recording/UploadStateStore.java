/* Stand-in: the recorder's upload state store of one UploadExecutor (session-recorder SDK internal,
 * not served): it keeps the executor it belongs to. Only the members app/recording calls. */
package app.recording;

public final class UploadStateStore {
    public final Object executor;

    public UploadStateStore(Object executor) {
        this.executor = executor;
    }
}
