package app.progress;

/**
 * A step that shows progress while it runs: started, then success or failure.
 */
public interface ResultCallback2 {
    void onStarted();

    void onSuccess();

    void onFailure(String message);
}
