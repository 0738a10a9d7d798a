/* Stand-in for the session recorder SDK's screen size: the display size scaled so that its width is
 * at most the target size (a target of 0 or less keeps the display size). */
package screen;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import app.AppUtils;

public final class ScreenSizeCalculator {
    private static final ScreenSizeCalculator INSTANCE = new ScreenSizeCalculator();
    public int cacheKey = -1;
    public boolean needsUpdate = true;
    public int width;
    public int height;

    public static ScreenSizeCalculator getInstance() {
        return INSTANCE;
    }

    public void update(Rect bounds, int targetSize) {
        Context context = AppUtils.getApplicationContext();
        if (context == null) return;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int w = bounds != null && bounds.width() > 0 ? bounds.width() : metrics.widthPixels;
        int h = bounds != null && bounds.height() > 0 ? bounds.height() : metrics.heightPixels;
        if (targetSize > 0 && w > targetSize) {
            h = Math.round(h * (targetSize / (float) w));
            w = targetSize;
        }
        width = w;
        height = h;
        cacheKey = targetSize;
    }
}
