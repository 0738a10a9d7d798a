package text;

/**
 * The app's decoder of its hidden strings. The hidden strings stay hidden: no decoding is written
 * here, so a call ends with an error instead of a value.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String xorDecodeString(String base, int key, int value, int length) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
