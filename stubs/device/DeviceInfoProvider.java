/* Stand-in for the session recorder SDK's device-information container (handed to SdkComponents);
 * one shared instance, made on first use. */
package device;

public class DeviceInfoProvider {
    public static DeviceInfoProvider instance;

    public DeviceInfoProvider() {
    }
}
