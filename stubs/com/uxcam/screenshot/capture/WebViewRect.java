/* Stand-in: an area of a web view that the screen recorder hides (SDK class; not in the first commit). */
package com.uxcam.screenshot.capture;

import android.graphics.Rect;

public class WebViewRect {
    public final Rect rect;

    public WebViewRect(Rect rect) {
        this.rect = rect;
    }
}
