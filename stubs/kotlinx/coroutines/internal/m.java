/* Stand-in for an obfuscated name inside kotlinx-coroutines: m.a is the main-thread dispatcher. */
package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private m() {
    }
}
