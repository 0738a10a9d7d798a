/* Stand-in: the recorder's dispatcher type (session-recorder SDK internal, not served): hands the work
 * to the coroutines library's dispatcher it wraps. Only the members app/recording calls. */
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineContextProvider extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public CoroutineContextProvider(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }
}
