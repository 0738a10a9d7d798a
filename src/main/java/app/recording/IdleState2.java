/*
 * Idle marker state with a shared INSTANCE whose toString prints Idle.
 */
package app.recording;

/**
 * Singleton state used while idle.
 */
public final class IdleState2 extends AbstractMarker {

    public static final IdleState2 INSTANCE = new IdleState2();

    public IdleState2() {
    }

    @Override
    public String toString() {
        return "Idle";
    }

}
