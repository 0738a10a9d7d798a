/* Stand-in for the session recorder SDK's base of a result of a cancellation still pending (its kinds extend it). */
package app.recording;

public abstract class PendingResult {
}
