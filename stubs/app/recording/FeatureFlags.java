/* Stand-in for the session recorder SDK's feature flags: names switched on (none unless set). */
package app.recording;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FeatureFlags {
    public static final Set<String> enabled = new CopyOnWriteArraySet<>();

    public static boolean isEnabled(String name) {
        return enabled.contains(name) || Boolean.TRUE.equals(StorageSpec.featureFlags.get(name));
    }
}
