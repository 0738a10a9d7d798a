/* Stand-in: the session recorder SDK's coroutine that stops a frame scheduler (obfuscated name;
 * session-recorder SDK internal, not served). */
package com.uxcam.internals;

import app.recording.FrameScheduler;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class jy implements Function2<Object, Object, Object> {
    public final FrameScheduler a;

    public jy(FrameScheduler scheduler, Continuation completion) {
        this.a = scheduler;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return a.stop((Continuation) continuation);
    }
}
