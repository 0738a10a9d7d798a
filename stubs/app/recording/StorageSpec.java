/* Stand-in: the recorder's feature flags set from the configuration (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StorageSpec {
    /** A flag set to TRUE here is on for FeatureFlags.isEnabled. */
    public static final Map<String, Object> featureFlags = new ConcurrentHashMap<>();
}
