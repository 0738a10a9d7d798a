/* Stand-in for the session recorder SDK's settings response (renamed): its JSON. */
package settings;

import org.json.JSONObject;

public class ConfigResponse {
    public Object json;

    public ConfigResponse(JSONObject json) {
        this.json = json;
    }
}
