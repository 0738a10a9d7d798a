/* Stand-in: the recorder's feature switches (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class FeatureConfig {
    public final Object components;

    public FeatureConfig(Object components) {
        this.components = components;
    }
}
