/* Stand-in: the session recorder SDK's lambda behind SessionInfoProvider.limits (obfuscated name;
 * session-recorder SDK internal, not served): the stored limits of the provider's context. */
package com.uxcam.internals;

import app.recording.SessionInfoProvider;
import app.recording.SessionLimits;
import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0<Object> {
    public final SessionInfoProvider a;

    public c_2(SessionInfoProvider a) {
        this.a = a;
    }

    @Override
    public Object invoke() {
        return new SessionLimits(a.context);
    }
}
