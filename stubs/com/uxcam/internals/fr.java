/* Stand-in for the session recorder SDK's job over earlier sessions' debug logs (obfuscated name):
 * it waits for the previous log writer to close, so those files are complete; the settings step
 * uploads them. */
package com.uxcam.internals;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class fr implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Job previous;
    public final Object writer;
    public final List<?> logFiles;

    public fr(Job previous, Object writer, List<?> logFiles, Continuation<?> continuation) {
        this.previous = previous;
        this.writer = writer;
        this.logFiles = logFiles;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        try {
            if (previous != null) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> previous.join(c));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return Unit.INSTANCE;
    }
}
