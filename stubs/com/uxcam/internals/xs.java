/* Stand-in: the SDK debug log kind of xv (session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.uxcam.internals;

public final class xs extends xv {
    xs() {
        super(4, "DEBUG_LOG");
    }

    @Override
    public boolean a(String fileName) {
        return "UXCamDebugLog.log".equals(fileName);
    }
}
