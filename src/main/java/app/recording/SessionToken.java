package app.recording;

/**
 * Holds a non-null session token value.
 */
public final class SessionToken {

    public final String value;

    public SessionToken(String value) {
        // getClass() rejects a null value with NullPointerException before it is stored.
        value.getClass();
        this.value = value;
    }
}
