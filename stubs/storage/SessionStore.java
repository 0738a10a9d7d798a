/* Stand-in for the session recorder SDK's session store (renamed). */
package storage;

public class SessionStore {
    public static SessionStore instance;
    public final int mode;

    public SessionStore(int mode) {
        this.mode = mode;
    }
}
