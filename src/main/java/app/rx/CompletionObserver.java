package app.rx;

/**
 * Observes a completable step (RxJava 2 style).
 */
public interface CompletionObserver {
    void onSubscribe(io.reactivex.disposables.b_2 disposable);

    void onComplete();

    void onError(Throwable error);
}
