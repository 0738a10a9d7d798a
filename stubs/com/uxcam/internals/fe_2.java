/* Stand-in for the session recorder SDK's log-writer close job (obfuscated name): once the writer's
 * last write job has finished, the writer is ready (its readyJob completes). */
package com.uxcam.internals;

import app.recording.UploadSession2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class fe_2 implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Job previous;
    private final UploadSession2 session;

    public fe_2(Job previous, UploadSession2 session, Continuation<?> continuation) {
        this.previous = previous;
        this.session = session;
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
        session.readyJob.complete();
        return Unit.INSTANCE;
    }
}
