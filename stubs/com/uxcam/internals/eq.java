/* Stand-in: the factory of the feature config of one SdkComponents (obfuscated name) (session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.uxcam.internals;

public class eq implements kotlin.jvm.functions.Function0<Object> {
    public final Object components;

    public eq(Object components) {
        this.components = components;
    }

    @Override
    public Object invoke() {
        return new app.recording.FeatureConfig(components);
    }
}
