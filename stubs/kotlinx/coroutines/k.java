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

    /** Makes the continuation cancellable; this stand-in is never cancelled. */
    public void t() {
    }

    /** The result of the suspending call: it always suspends, the delegate gets the value. */
    public Object q() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
