/* Stand-in for the session recorder SDK's upload tokens from a verification answer (kept as given). */
package app.recording;

import org.json.JSONObject;

public class UploadTokens {
    public final JSONObject raw;

    public UploadTokens(JSONObject raw) {
        this.raw = raw;
    }
}
