/* Stand-in for the session recorder SDK's reason a session is recorded offline. */
package app.recording;

public class OfflineReason {
    public static final OfflineReason NETWORK_ERROR = new OfflineReason("NETWORK_ERROR");
    public final String reason;

    public OfflineReason(String reason) {
        this.reason = reason;
    }
}
