package imageoptions;

/** The image loader's request options (app.imaging.ImageRequestOptions) under the name these files import. */
public class RequestOptionsFactory extends app.imaging.ImageRequestOptions {
}
