/* Stand-in for the session recorder SDK's session queues (not rebuilt): handed on as the screen
 * tracker's and activity tracker's source; nothing of it is called. */
package app.recording;

public class SessionQueues {
}
