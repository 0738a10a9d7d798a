/*
 * Stand-in for an obfuscated name inside kotlinx-coroutines: d.a is the IO dispatcher.
 */
package xi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private d() {
    }
}
