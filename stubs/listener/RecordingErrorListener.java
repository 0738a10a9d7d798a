/* Stand-in for the session recorder SDK's listener of recording errors. */
package listener;

public interface RecordingErrorListener {
    void onError(Exception error);
}
