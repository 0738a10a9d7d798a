// Stand-in for the session recorder SDK's static state (internal SDK type): the monthly mobile-data
// limit in MB (0 = no limit).
package com.uxcam.datamodel;

public final class UxCamState {
    public static int mobileDataLimitMb;

    private UxCamState() {
    }
}
