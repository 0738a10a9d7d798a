package app.imaging;

/** The image loader's request options (app.imaging.ImageRequestOptions) under the name these files import. */
public class CacheSignature extends app.imaging.ImageRequestOptions {
}
