/* Stand-in for the session recorder SDK's component provider (renamed): fragment tracking and the settings with the app key. */
package recorder;

import screens.ScreenRegistry;
import app.recording.SessionStore;

public class ComponentProvider {
    public static ComponentProvider instance;
    public final SessionStore sessionStore;
    public final ScreenRegistry screenRegistry;
    private final FragmentSettings fragmentSettings = new FragmentSettings();
    private final SettingsProvider settingsProvider = new SettingsProvider();

    public ComponentProvider(SessionStore sessionStore, ScreenRegistry screenRegistry) {
        this.sessionStore = sessionStore;
        this.screenRegistry = screenRegistry;
    }

    public FragmentSettings fragmentSettings() {
        return fragmentSettings;
    }

    public SettingsProvider settingsProvider() {
        return settingsProvider;
    }

    public static final class FragmentSettings {
        public boolean enabled;
    }

    public static final class SettingsProvider {
        private final Settings settings = new Settings();

        public Settings getSettings() {
            return settings;
        }
    }

    public static final class Settings {
        public String appKey;
    }
}
