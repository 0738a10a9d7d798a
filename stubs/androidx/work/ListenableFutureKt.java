/*
 * Stand-in for WorkManager's ListenableFutureKt (WorkManager is not in the build): the two future
 * bodies the app's merged class h calls. d runs a block on an executor and completes with its value;
 * b launches a suspend block in the given context.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ListenableFutureKt {
    public static Object d(Executor executor, String debugTag, Function0 block,
            CallbackToFutureAdapter.Completer completer) {
        executor.execute(() -> {
            try {
                completer.set(block.invoke());
            } catch (Throwable t) {
                completer.setException(t);
            }
        });
        return debugTag;
    }

    public static Object b(kotlin.coroutines.g context, CoroutineStart start, Function2 block,
            CallbackToFutureAdapter.Completer completer) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), context, start, block);
        return "ListenableFutureKt.launchFuture";
    }
}
