/* Stand-in: where an occlusion rule comes from (session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.uxcam.screenshot.occlusion;

public enum Source {
    CONFIG
}
