/* Stand-in for the session recorder SDK's secondary screen-name markers (not rebuilt). */
package app.callbacks2;

public final class Taggers {
    public static final String SESSION_START = "SESSION_START";

    private Taggers() {
    }
}
