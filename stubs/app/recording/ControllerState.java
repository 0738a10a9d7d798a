/* Stand-in: the base of the session recorder's controller states (SDK class, renamed; not in the first
 * commit). IdleState adds nothing to it. */
package app.recording;

public abstract class ControllerState {
}
