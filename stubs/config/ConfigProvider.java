/* Stand-in for the session recorder SDK's configuration container (its settings store, handed to
 * SdkComponents); one shared instance, made on first use, holding the current UXConfig. */
package config;

import com.uxcam.datamodel.UXConfig;

public class ConfigProvider {
    public static ConfigProvider instance;
    public final int mode;
    private UXConfig config = new UXConfig.Builder(null).build();
    /** How far the poll of the session state has got (app.state.PollState). */
    public final Object pollState = new app.state.PollState();
    /** The occlusion settings the screen capture follows. */
    public final Object occlusion = new com.uxcam.screenshot.occlusion.k();

    public ConfigProvider(int mode) {
        this.mode = mode;
    }

    public UXConfig getConfig() {
        return config;
    }

    public void setConfig(UXConfig config) {
        this.config = config;
    }

    /** The settings storage and the tracking settings the recorder's components read. */
    public final Object storage = new storage.StorageProvider();
    public final Object tracking = new tracking.TrackingProvider();
}
