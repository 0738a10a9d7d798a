package transitions;

/** The image loader's request options (app.imaging.ImageRequestOptions) under the name these files import. */
public class TransitionFactory extends app.imaging.ImageRequestOptions {
}
