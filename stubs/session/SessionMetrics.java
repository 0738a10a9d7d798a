/* Stand-in for the session recorder SDK's session metrics (renamed): the current session's values and whether it has ended. */
package session;

import java.util.HashMap;
import java.util.Map;

public class SessionMetrics {
    public static final Provider provider = new Provider();
    public final Map<String, Object> metricValues = new HashMap<>();
    public boolean isEnded;
    public boolean isActive;
    public long startTime;

    public static final class Provider {
        private final SessionMetrics current = new SessionMetrics();

        public SessionMetrics current() {
            return current;
        }
    }
}
