/* Stand-in for the Stripe SDK's analytics event (renamed): its name and own parameters. */
package analytics;

import java.util.HashMap;
import java.util.Map;

public class TrackedEvent {
    public final String name;
    public final Map<String, Object> params = new HashMap<>();

    public TrackedEvent(String name) {
        this.name = name;
    }
}
