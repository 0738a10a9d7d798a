package app.hub;

/**
 * Told when a coupons request has finished (ResultObserver kind 3), also when the answer is empty.
 */
public interface CompletionCallback {
    void onComplete();
}
