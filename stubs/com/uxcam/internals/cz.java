/* Stand-in: the coroutine block that tells the recorder's backend a session was cancelled and then
 * clears it (session-recorder SDK internal, not served). The recorder's backend is not rebuilt, so the
 * request fails and onError gets the reason. Only the members app/recording calls. */
package com.uxcam.internals;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class cz implements Function2<Object, Object, Object> {
    public final Context context;
    public final int reason;
    public final String sessionId;
    public final Object onResult;
    public final Object onError;

    public cz(Context context, int reason, String sessionId, Object onResult, Object onError, Object completion) {
        this.context = context;
        this.reason = reason;
        this.sessionId = sessionId;
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        ((Function1<Object, Object>) onError).invoke(
                new Exception("Cancel request for session " + sessionId + " (reason " + reason + ") not sent: no recorder backend"));
        return Unit.INSTANCE;
    }
}
