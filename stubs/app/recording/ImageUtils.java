/* Stand-in for the session recorder SDK's bitmap pool: a frame's bitmap that is done with is handed
 * back with its metadata and released. */
package app.recording;

import android.graphics.Bitmap;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static void processBitmap(Bitmap bitmap, Object metadata) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
