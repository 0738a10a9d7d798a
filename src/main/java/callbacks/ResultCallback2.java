package callbacks;

/** The stages of a loyalty request: started, succeeded, failed with the server's message. */
public interface ResultCallback2 {
    void onStarted();

    void onSuccess();

    void onFailure(String message);
}
