package images;

/** The image loader's request options (app.imaging.ImageRequestOptions) under the name these files import. */
public class ImageOptions extends app.imaging.ImageRequestOptions {
}
