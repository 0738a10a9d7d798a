/*
 * Holds a bitmap with its source Uri, a cache flag and a key, on top of the inherited base class.
 */
package app.upload;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Cached bitmap data.
 */
final public class BitmapCacheEntry extends com.bumptech.glide.load.engine.bitmap_recycle.a_2 {
    public Bitmap bitmap;
    public Uri uri;
    public boolean cached;
    public String key;

    public BitmapCacheEntry(int bitmapSize) {
        super(bitmapSize);
    }
}
