/* Stand-in: the base of a 3-D Secure SDK's device parameters (renamed; not served under this name):
 * each parameter reads its value. atd/display's parameters extend it. */
package com.adyen.threeds2.internal.deviceinfo.parameter;

public abstract class AuthenticationRequestParameters {
    public abstract DeviceParameterResult getSDKReferenceNumber();
}
