package cache;

/** The image cache key the category images are loaded under (the app's shared cache key). */
public final class CacheSignature {
    private CacheSignature() {
    }

    public static Object of(String key) {
        return key;
    }
}
