package imaging;

/** The image loader's request options as the screens hand them on (the app's shared options object). */
public final class ImageOptions {
    private ImageOptions() {
    }

    public static Object of(Object options) {
        return options;
    }

    public static Object from(Object options) {
        return options;
    }
}
