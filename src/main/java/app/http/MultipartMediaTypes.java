package app.http;

public abstract class MultipartMediaTypes {

    /**
     * multipart/form-data is the only subtype this class keeps in a field.
     */
    public static final MediaType2 FORM_DATA;

    static {
        new MediaType2("multipart", "*");
        new MediaType2("multipart", "mixed");
        new MediaType2("multipart", "alternative");
        new MediaType2("multipart", "related");
        FORM_DATA = new MediaType2("multipart", "form-data");
        new MediaType2("multipart", "signed");
        new MediaType2("multipart", "encrypted");
        new MediaType2("multipart", "byteranges");
    }
}
