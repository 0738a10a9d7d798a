/* Stand-in for the session recorder SDK's log-write job (obfuscated name): once the previous write
 * job has finished, it appends one entry line to the upload session's file. */
package com.uxcam.internals;

import app.recording.UploadSession2;
import java.io.FileWriter;
import java.io.IOException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class ff implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Job previous;
    private final UploadSession2 session;
    private final String json;

    public ff(Job previous, UploadSession2 session, String json, Continuation<?> continuation) {
        this.previous = previous;
        this.session = session;
        this.json = json;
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
        try (FileWriter writer = new FileWriter(session.file, true)) {
            writer.write(json);
            writer.write('\n');
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
