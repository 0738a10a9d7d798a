/* Stand-in: the recorder's IO dispatcher holder (session-recorder SDK internal, not served): the
 * coroutines library's IO dispatcher. Only the members app/recording calls. */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
