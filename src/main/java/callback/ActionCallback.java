package callback;

/** The outcome of a background step: the messages of a success or a failure. */
public interface ActionCallback {
    void onSuccess(String... messages);

    void onFailure(String... messages);
}
