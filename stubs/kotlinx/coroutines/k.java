/*
 * Stand-in for an obfuscated name inside kotlinx.coroutines (a cancellable continuation): it hands
 * the result to the continuation it wraps while it is still active.
 */
package kotlinx.coroutines;

import kotlin.coroutines.Continuation;

public class k<T> {
    private final Continuation<T> delegate;
    private boolean active = true;

    public k(int mode, Continuation<T> delegate) {
        this.delegate = delegate;
    }

    public boolean isActive() {
        return active;
    }

    @SuppressWarnings("unchecked")
    public void resumeWith(Object result) {
        if (!active) return;
        active = false;
        delegate.resumeWith(result);
    }
}
