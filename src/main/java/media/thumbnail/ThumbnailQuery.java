/*
 * Looks up the file path of a mini thumbnail in the MediaStore for an image or video content Uri.
 * The kind fixed at construction picks the image or the video thumbnail table, and the resolver's
 * Cursor is returned to the caller as is.
 */
package media.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery {

    /**
     * Both projections ask only for the DATA column, so the returned cursor has a single column
     * holding the thumbnail's path.
     */
    public static final String[] imageProjection = {MediaStore.Images.Media.DATA},
            videoProjection = {MediaStore.Video.Media.DATA};

    public final int kind;
    public final ContentResolver resolver;

    public ThumbnailQuery(final ContentResolver resolver, final int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    // Kind 0 looks up image thumbnails, any other kind video thumbnails
    public final Cursor queryThumbnail(final Uri uri) {
        switch (kind) {
            case 0:
                // The Uri's last path segment is bound to the placeholder as the media row id and
                // filtered to MINI_KIND; the cursor may be null or empty, and the caller must
                // close it.
                return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, imageProjection, MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND + " AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?", new String[]{uri.getLastPathSegment()}, null);
            default:
                return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, videoProjection, MediaStore.Video.Thumbnails.KIND + " = " + MediaStore.Video.Thumbnails.MINI_KIND + " AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }

}
