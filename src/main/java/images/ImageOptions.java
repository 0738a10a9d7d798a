package images;

/** The image loader's shared options (LikeCardUtilities.requestOptions), handed to a request as they are. */
public final class ImageOptions {
    private ImageOptions() {
    }

    public static Object from(Object options) {
        return options;
    }
}
