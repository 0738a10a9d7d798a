/* Stand-in: the offline-support setting (session-recorder SDK internal, not served). Only the members app/recording calls. */
package offline;

public class OfflineConfig {
    private static final OfflineConfig INSTANCE = new OfflineConfig();

    public static OfflineConfig getInstance() {
        return INSTANCE;
    }

    /** Offline support; off unless the app turns it on. */
    public volatile boolean enabled;

    public boolean isEnabled(android.content.Context context) {
        return enabled;
    }
}
