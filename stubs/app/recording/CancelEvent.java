/* Stand-in for the session recorder SDK's base of a outcome of cancelling a session (its kinds extend it). */
package app.recording;

public abstract class CancelEvent {
}
