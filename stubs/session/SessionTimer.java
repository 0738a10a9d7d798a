/* Stand-in for the session recorder SDK's session timer (renamed): the job that ends a session after its time. */
package session;

public class SessionTimer {
    public kotlinx.coroutines.Job job;
}
