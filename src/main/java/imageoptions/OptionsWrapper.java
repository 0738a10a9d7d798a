package imageoptions;

/** The image loader's shared request options as the cart rows hand them on. */
public final class OptionsWrapper {
    private OptionsWrapper() {
    }

    public static Object wrap(Object options) {
        return options;
    }
}
