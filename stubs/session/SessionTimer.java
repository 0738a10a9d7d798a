/* Stand-in for the session recorder SDK's session timer (renamed): the job that ends a session after its time. */
package session;

public class SessionTimer {
    public kotlinx.coroutines.Job job;
    /** Whether a session is being timed, and when it ended (0 while it runs). */
    public boolean isRunning;
    public long stopTime;

    public long clock() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
