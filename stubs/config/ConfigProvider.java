/* Stand-in for the session recorder SDK's configuration container (its settings store, handed to
 * SdkComponents); one shared instance, made on first use. */
package config;

public class ConfigProvider {
    public static ConfigProvider instance;
    public final int mode;

    public ConfigProvider(int mode) {
        this.mode = mode;
    }
}
