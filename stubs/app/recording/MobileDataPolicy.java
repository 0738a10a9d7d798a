// Stand-in for the session recorder's mobile-data policy (internal SDK type): holds the device and
// connectivity helpers the uploader asks about network type and data limits.
package app.recording;

public final class MobileDataPolicy {
    public final Object deviceHelper;
    public final Object connectivityHelper;

    public MobileDataPolicy(Object deviceHelper, Object connectivityHelper) {
        this.deviceHelper = deviceHelper;
        this.connectivityHelper = connectivityHelper;
    }

    public Object getConnectivityHelper() { return connectivityHelper; }
}
