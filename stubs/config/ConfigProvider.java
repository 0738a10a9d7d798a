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

    /** The app key the recorder starts with (SessionStarter). */
    public void setAppKey(String appKey) {
        config.appKey = appKey;
    }

    /** The occlusion settings as the starter reaches them: holder, then repository. */
    public final OcclusionHolder occlusionHolder = new OcclusionHolder((com.uxcam.screenshot.occlusion.k) occlusion);
    public final TextOcclusionEngine textOcclusionEngine = new TextOcclusionEngine();

    public static final class OcclusionHolder {
        public final com.uxcam.screenshot.occlusion.k repository;

        OcclusionHolder(com.uxcam.screenshot.occlusion.k repository) {
            this.repository = repository;
        }
    }

    /** The text occlusion engine (not rebuilt): it keeps the context it was started with. */
    public static final class TextOcclusionEngine {
        public volatile android.content.Context context;

        public void initialize(android.content.Context context) {
            this.context = context;
        }
    }

    public void setConfig(UXConfig config) {
        this.config = config;
    }

    /** The settings storage and the tracking settings the recorder's components read. */
    public final Object storage = new storage.StorageProvider();
    public final Object tracking = new tracking.TrackingProvider();
}
