/* Stand-in for the session recorder SDK's device-information container (handed to SdkComponents);
 * one shared instance, made on first use. */
package device;

public class DeviceInfoProvider {
    public static DeviceInfoProvider instance;

    public DeviceInfoProvider() {
    }

    /** The http client the recorder's requests go through (one per provider). */
    private final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

    public okhttp3.OkHttpClient getClient() {
        return client;
    }
}
