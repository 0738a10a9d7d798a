/* Stand-in for the Customer.io push module's device-token provider (the SDK is not served). */
package tokens;

import push.PushLogger;

public class DeviceTokenProvider {
    public final PushLogger pushLogger = new PushLogger();
}
