package observers;

import io.reactivex.CompletableObserver;

/**
 * Observes a step that only completes or fails (RxJava 2's CompletableObserver, under the name the
 * app imports).
 */
public interface CompletionObserver extends CompletableObserver {
}
