/* Stand-in for the session-recording SDK (not served): an analytics service that is not rebuilt; it records nothing. */
package com.uxcam;

import com.uxcam.datamodel.UXConfig;

public final class UXCam {
    private static UXConfig config;

    private UXCam() {
    }

    public static void startWithConfiguration(UXConfig configuration) {
        config = configuration;
    }
}
