/*
 * Bundles a raw list of items with a ThumbnailQuery, a resolver and a pool object for one
 * thumbnail lookup; the constructor only stores the references and checks nothing.
 */
package media.thumbnail;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.g;

import java.util.ArrayList;

public final class ThumbnailRequest {

    /**
     * The list reference is stored as given, so later changes by the caller show up here.
     */
    public final ArrayList items;
    public final ContentResolver resolver;
    public final g bitmapPool;
    public final ThumbnailQuery thumbnailQuery;

    public ThumbnailRequest(final ArrayList items, final ThumbnailQuery thumbnailQuery, final g bitmapPool, final ContentResolver resolver) {
        this.thumbnailQuery = thumbnailQuery;
        this.bitmapPool = bitmapPool;
        this.resolver = resolver;
        this.items = items;
    }

}
