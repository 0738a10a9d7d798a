/* Stand-in: the session recorder SDK's HTTP client for its verify call (session-recorder SDK internal,
 * not served). Only the members app/recording calls. The recorder's backend is not part of this build,
 * so a verify request reaches no server and answers a network failure (the recorder then stays off). */
package app.recording;

import com.uxcam.internals.hl;

public class ApiClient2 {
    public ApiResponse verify(VerificationContext context, String appKey) {
        return new FailureResult(hl.NETWORK_ERROR, "Recorder backend not reachable (app key " + appKey + ")", true, null);
    }
}
