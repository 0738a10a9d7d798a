/* Stand-in for an obfuscated name inside kotlinx-coroutines: a coroutine scope over one context
 * (ContextScope), as d0_2.c makes it. */
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class d implements CoroutineScope {
    private final CoroutineContext context;

    public d(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
