/* Stand-in: the holder of the screenshot capture manager that memory management is set up with
 * (session-recorder SDK internal, not served; SdkComponents calls it OfflineConfig and its getter
 * isEnabled). Only the members app/recording calls. */
package offline;

import com.uxcam.screenshot.capture.w_2;

public class OfflineConfig {
    private static final OfflineConfig INSTANCE = new OfflineConfig();
    private final w_2 captureManager = new w_2();

    public static OfflineConfig getInstance() {
        return INSTANCE;
    }

    public w_2 isEnabled(android.content.Context context) {
        return captureManager;
    }
}
