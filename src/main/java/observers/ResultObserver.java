package observers;

import io.reactivex.disposables.Disposable;

/** Hears one background result: subscribed, a value, an error, or done with no value. */
public interface ResultObserver {
    void onSubscribe(Disposable disposable);

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
