/* Stand-in: the SDK's recording-state switches (session-recorder SDK internal, not served). Only the members app/recording calls. */
package state;

public class StateStore {
    public volatile boolean enabled;
    /** Whether tracking events (fragment tracking) are on. */
    public volatile boolean event;
}
