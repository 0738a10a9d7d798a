/* Stand-in: the session recorder SDK's callback run through its ready gate when a session resumes after a
 * short break (session-recorder SDK internal, not served). Only the members app/recording calls: it tells
 * the gate's target (the SDK's listener, not rebuilt here) nothing and logs the break length. */
package com.uxcam.internals;

import com.uxcam.screenaction.log.Verbose;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForegroundResumeCallback implements Function1<Object, Unit> {
    public final long backgroundDuration;

    public ForegroundResumeCallback(long backgroundDuration) {
        this.backgroundDuration = backgroundDuration;
    }

    @Override
    public Unit invoke(Object target) {
        Verbose.debugI("[LIFECYCLE_FOREGROUND] Resumed after a short break of " + backgroundDuration + "ms", Verbose.LogTag.SESSION);
        return Unit.INSTANCE;
    }
}
