package callbacks;

/** The outcome of a step: the messages of a success or a failure. */
public interface FailureCallback {
    void onSuccess(String... messages);

    void onFailure(String... messages);
}
