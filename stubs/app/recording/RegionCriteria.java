/* Stand-in for the session recorder SDK's recording-region rule parsed from settings (kept as given). */
package app.recording;

import org.json.JSONObject;

public class RegionCriteria {
    public final JSONObject raw;

    public RegionCriteria(JSONObject raw) {
        this.raw = raw;
    }
}
