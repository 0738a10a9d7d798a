/*
 * Builds multipart media types in a static initializer. Only form-data is kept, in FORM_DATA; the
 * other instances are constructed and then not stored here.
 */
package app.http;

public abstract class MultipartMediaTypes {

    public static final MediaType FORM_DATA;

    static {
        new MediaType("multipart", "*");
        new MediaType("multipart", "mixed");
        new MediaType("multipart", "alternative");
        new MediaType("multipart", "related");
        FORM_DATA = new MediaType("multipart", "form-data");
        new MediaType("multipart", "signed");
        new MediaType("multipart", "encrypted");
        new MediaType("multipart", "byteranges");
    }
}
