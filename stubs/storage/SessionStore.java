/* Stand-in for the session recorder SDK's session store (renamed; its files name it storage.SessionStore,
 * analytics.SessionStore, app.recording.SessionStore and session.SessionManager): the state of the
 * current session. */
package storage;

import android.content.Context;

public class SessionStore {
    public static SessionStore instance;
    public final int mode;
    public Context context;
    public long startTime;
    public boolean isActive;
    public Object activityReference;
    public Object mediaProjection;
    public int state;
    public boolean stopRequested;

    public SessionStore() {
        this(0);
    }

    public SessionStore(int mode) {
        this.mode = mode;
    }

    public SessionStore(Context context) {
        this(0);
        this.context = context;
    }

    public void setMediaProjection(Object mediaProjection) {
        this.mediaProjection = mediaProjection;
    }
}
