/* Stand-in for an obfuscated name inside kotlinx-coroutines: z0_2.a is the global coroutine scope. */
package kotlinx.coroutines;

public final class z0_2 {
    public static final CoroutineScope a = GlobalScope.INSTANCE;

    private z0_2() {
    }
}
