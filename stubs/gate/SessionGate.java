/* Stand-in: the gate that decides from the stored settings whether a session may record (session-recorder SDK internal, not served). Only the members app/recording calls. */
package gate;

public class SessionGate {
    public final Object storage;
    public final int kind;

    public SessionGate(Object storage, int kind) {
        this.storage = storage;
        this.kind = kind;
    }
}
