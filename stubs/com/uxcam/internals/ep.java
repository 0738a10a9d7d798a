/* Stand-in: the factory of the lazily made recorder (obfuscated name); the recorder is not rebuilt, a plain holder stands for it (session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.uxcam.internals;

public class ep implements kotlin.jvm.functions.Function0<Object> {
    public static final ep a = new ep();

    @Override
    public Object invoke() {
        return new Object();
    }
}
