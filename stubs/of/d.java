/*
 * Stand-in for the Customer.io SDK (not served): a marketing-analytics service that is not
 * rebuilt. It keeps the events the app tracks in memory and sends them nowhere.
 */
package of;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class d {
    public static d j;
    public final f_2 config;
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private d(f_2 config) {
        this.config = config;
    }

    public static void d(f_2 config) {
        j = new d(config);
    }

    public void track(String name, Map<?, ?> properties) {
        events.add(name);
    }

    public void trackEvent(String name, Map<?, ?> properties) {
        track(name, properties);
    }

    public void logEvent(String name, Map<?, ?> properties) {
        track(name, properties);
    }
}
