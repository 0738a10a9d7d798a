/* Stand-in: the session recorder SDK's direct upload coroutine (obfuscated name; session-recorder SDK
 * internal, not served): uploads the session through UploadExecutor without WorkManager. */
package com.uxcam.internals;

import android.content.Context;
import app.recording.UploadExecutor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class li_2 implements Function2<Object, Object, Object> {
    public final String a;
    public final Context b;

    public li_2(String sessionId, Context context, Continuation completion) {
        this.a = sessionId;
        this.b = context;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new UploadExecutor(b).dispatchUpload(a, (Continuation) continuation);
    }
}
