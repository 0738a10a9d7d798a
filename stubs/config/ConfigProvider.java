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
    /** The views the recorder tracks and masks, and the mask items buffered for the next screen tag. */
    public final ViewRegistry viewRegistry = new ViewRegistry();
    private final MaskBuffer maskBuffer = new MaskBuffer();
    /** The shared screen-tag state (app.home.TaskDispatcher id 29), made on first use. */
    public Object taskDispatcher;

    public MaskBuffer getMaskBuffer() {
        return maskBuffer;
    }

    public static final class ViewRegistry {
        public final java.util.List<java.lang.ref.WeakReference<android.view.View>> trackedViews = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final java.util.List<java.lang.ref.WeakReference<android.view.View>> maskedViews = new java.util.concurrent.CopyOnWriteArrayList<>();
        private android.os.Handler handler;

        /** The main-thread handler the lists are cleared on from other threads, made on first use. */
        public synchronized android.os.Handler getHandler() {
            if (handler == null) handler = new android.os.Handler(android.os.Looper.getMainLooper());
            return handler;
        }

        /** The masked views still alive. */
        public java.util.Set<android.view.View> collectMaskedViews() {
            java.util.Set<android.view.View> views = new java.util.LinkedHashSet<>();
            for (java.lang.ref.WeakReference<android.view.View> ref : maskedViews) {
                android.view.View view = ref.get();
                if (view != null) views.add(view);
            }
            return views;
        }
    }

    public static final class MaskBuffer {
        private final java.util.List<Object> items = new java.util.concurrent.CopyOnWriteArrayList<>();

        public java.util.List<Object> getItems() {
            return items;
        }

        public void clear() {
            items.clear();
        }
    }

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
