/* Stand-in for UXCam (not served): told the rectangles to hide in a screenshot. */
package com.uxcam.screenshot.screenshotTaker;

import java.util.List;

public interface OcclusionReadyCallback {
    void onRectsReady(List rects);
}
