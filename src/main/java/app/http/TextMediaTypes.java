/*
 * Builds text media types in a static initializer, keeping only plain text and event-stream in
 * fields. The other constructed instances are not stored anywhere here.
 */
package app.http;

public abstract class TextMediaTypes {

    public static final MediaType TEXT_PLAIN;

    public static final MediaType TEXT_EVENT_STREAM;

    static {
        new MediaType("text", "*");
        TEXT_PLAIN = new MediaType("text", "plain");
        new MediaType("text", "css");
        new MediaType("text", "csv");
        new MediaType("text", "html");
        new MediaType("text", "javascript");
        new MediaType("text", "vcard");
        new MediaType("text", "xml");
        TEXT_EVENT_STREAM = new MediaType("text", "event-stream");
    }
}
