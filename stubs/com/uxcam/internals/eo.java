/* Stand-in: the factory of the background loop (obfuscated name) (session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.uxcam.internals;

public class eo implements kotlin.jvm.functions.Function0<Object> {
    public static final eo a = new eo();

    @Override
    public Object invoke() {
        return new app.recording.DebugLogs();
    }
}
