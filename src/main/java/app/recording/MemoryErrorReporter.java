/*
 * Keeps a screenshot capture reference and logs resource pool memory errors as warnings.
 */
package app.recording;

import java.util.HashMap;

/**
 * Reports memory errors of the resource pool.
 */
public final class MemoryErrorReporter {
    public final com.uxcam.screenshot.capture.w_2 screenshotCapture;

    public MemoryErrorReporter(com.uxcam.screenshot.capture.w_2 screenshotCapture) {
        this.screenshotCapture = screenshotCapture;
    }

    /**
     * Builds the tag "[ Memory ]" and sends the given reason, with a fixed site_of_error, to the
     * warning log.
     */
    public static void reportError(String error) {
        HashMap hashMap = new HashMap();
        String eventTag = "[ #event# ]".replace("#event#", "Memory");
        hashMap.put("site_of_error", "ResourcePoolMemoryController");
        hashMap.put("reason", error);
        VideoUtils.logWarning(eventTag, hashMap);
    }
}
