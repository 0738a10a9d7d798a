/*
 * Stand-in for an obfuscated name inside kotlinx-coroutines: d0_2.I(scope, context, start, block,
 * mask) is launch with its default arguments (a null context or start takes the default); d0_2.N(block)
 * is launch in the global scope on the main thread; d0_2.c(context) is CoroutineScope(context),
 * d0_2.f() is SupervisorJob() and d0_2.M(context, block) is runBlocking(context, block).
 */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class d0_2 {
    private d0_2() {
    }

    public static Job I(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    public static Job N(Function2 block) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }

    public static kotlinx.coroutines.internal.d c(CoroutineContext context) {
        return new kotlinx.coroutines.internal.d(context);
    }

    public static CompletableJob f() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static Object M(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }
}
