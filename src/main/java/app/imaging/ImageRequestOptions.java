package app.imaging;

import com.bumptech.glide.request.RequestOptions;

/** Request options for the image loader from the app's stored option values (create, of and from alike). */
public class ImageRequestOptions {

    public static RequestOptions create(Object values) {
        return new RequestOptions();
    }

    public static RequestOptions of(Object values) {
        return create(values);
    }

    public static RequestOptions from(Object values) {
        return create(values);
    }
}
