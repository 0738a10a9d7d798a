/*
 * Pairs a Uri with the inherited base class, whose constructor takes the bitmap size.
 */
package app.upload;

import android.net.Uri;

final public class UriCacheEntry extends com.bumptech.glide.load.engine.bitmap_recycle.a_2 {
    public Uri uri;

    public UriCacheEntry(int bitmapSize) {
        super(bitmapSize);
    }
}
