/*
 * Single shared instance of a stateless ControllerState subtype.
 */
package app.recording;

public final class IdleState extends ControllerState {

    public static final IdleState INSTANCE = new IdleState();
}
