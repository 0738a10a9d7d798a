/* Stand-in for the session recorder SDK's recording callback: holds the listener told of recording errors. */
package callback;

public class RecordingCallback {
    public final Object listener;

    public RecordingCallback(Object listener) {
        this.listener = listener;
    }
}
