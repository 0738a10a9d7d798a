package app.http;

/**
 * A media type (type/subtype); "*" matches any part.
 */
public final class MediaType {
    public final String type;
    public final String subtype;

    public MediaType(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    public boolean matches(MediaType other) {
        return (type.equals("*") || other.type.equals("*") || type.equalsIgnoreCase(other.type))
                && (subtype.equals("*") || other.subtype.equals("*") || subtype.equalsIgnoreCase(other.subtype));
    }
}
