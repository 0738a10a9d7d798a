/* Stand-in for the session recorder SDK's session listener (renamed). */
package recorder;

public interface SessionListener {
}
