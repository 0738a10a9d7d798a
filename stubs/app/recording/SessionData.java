/* Stand-in: the upload context of one session (session-recorder SDK internal, not served): its backend
 * id and the storage tokens the backend handed out for it, which are the payload the uploader posts
 * files with. Only the members app/recording calls. */
package app.recording;

import org.json.JSONObject;

public class SessionData {
    public static final class Credentials {
        public JSONObject s3Tokens;
    }

    public final Credentials credentials = new Credentials();
    public String backendSessionId;

    /** The upload payload: the stored tokens, null until the backend gave some. */
    public JSONObject getParams() {
        return credentials.s3Tokens;
    }
}
