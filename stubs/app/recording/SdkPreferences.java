/* Stand-in: the recorder's preferences: the current configuration (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class SdkPreferences {
    public com.uxcam.datamodel.UXConfig getConfig() {
        return (config.ConfigProvider.instance != null ? config.ConfigProvider.instance : new config.ConfigProvider(0)).getConfig();
    }
}
