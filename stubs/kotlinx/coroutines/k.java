/*
 * Stand-in for an obfuscated name inside kotlinx.coroutines (a cancellable continuation): it hands
 * the result to the continuation it wraps while it is still active. t() starts the
 * suspendCancellableCoroutine form: q() then gives the result if it came first, else suspends, and
 * a later result goes to the wrapped continuation.
 */
package kotlinx.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class k<T> {
    private static final Object NONE = new Object();
    private final Continuation<T> delegate;
    private boolean active = true;
    private boolean undecided;
    private Object early = NONE;

    public k(int mode, Continuation<T> delegate) {
        this.delegate = delegate;
    }

    public boolean isActive() {
        return active;
    }

    public synchronized void t() {
        undecided = true;
    }

    public synchronized Object q() {
        undecided = false;
        if (early != NONE) {
            Object result = early;
            early = NONE;
            ResultKt.throwOnFailure(result);
            return result;
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @SuppressWarnings("unchecked")
    public void resumeWith(Object result) {
        synchronized (this) {
            if (!active) return;
            active = false;
            if (undecided) {
                early = result;
                return;
            }
        }
        delegate.resumeWith(result);
    }
}
