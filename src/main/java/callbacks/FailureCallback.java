package callbacks;

/**
 * The outcome of a request that reports only success or failure, with optional texts.
 */
public interface FailureCallback {
    void onFailure(String... values);

    void onSuccess(String... values);
}
