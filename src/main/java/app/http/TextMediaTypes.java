package app.http;

public abstract class TextMediaTypes {

    /**
     * Of the text subtypes built below, only text/plain and text/event-stream are kept in fields.
     */
    public static final MediaType2 TEXT_PLAIN;

    public static final MediaType2 TEXT_EVENT_STREAM;

    static {
        new MediaType2("text", "*");
        TEXT_PLAIN = new MediaType2("text", "plain");
        new MediaType2("text", "css");
        new MediaType2("text", "csv");
        new MediaType2("text", "html");
        new MediaType2("text", "javascript");
        new MediaType2("text", "vcard");
        new MediaType2("text", "xml");
        TEXT_EVENT_STREAM = new MediaType2("text", "event-stream");
    }
}
