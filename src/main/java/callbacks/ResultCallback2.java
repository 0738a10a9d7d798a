package callbacks;

/**
 * Progress of a piece of work: started, done, or failed with a message.
 */
public interface ResultCallback2 {
    void onStarted();

    void onSuccess();

    void onFailure(String message);
}
