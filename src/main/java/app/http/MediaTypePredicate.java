package app.http;

/**
 * Tells whether a media type is accepted.
 */
public interface MediaTypePredicate {
    boolean accept(MediaType mediaType);
}
