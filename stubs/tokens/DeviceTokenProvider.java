/* Stand-in for the Customer.io push module's device-token provider (the SDK is not served): called members only. */
package tokens;

import push.PushLogger;

public class DeviceTokenProvider {
    public final PushLogger pushLogger;

    public DeviceTokenProvider(PushLogger pushLogger) {
        this.pushLogger = pushLogger;
    }
}
