/*
 * Contract for objects supplying a defaults map, settings, a payload map and URL.
 */
package app.analytics;

import java.util.Map;

public interface EventConfig {
    public abstract Map getDefaults();

    public abstract com.segment.analytics.kotlin.core.t getSettings();

    public abstract Map getPayload();

    public abstract String getUrl();
}
