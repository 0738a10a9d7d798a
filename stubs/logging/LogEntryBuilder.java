/* Stand-in for the session recorder SDK's log entry builder: one JSON entry with time, level, message and parameters. */
package logging;

import android.content.Context;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class LogEntryBuilder {
    public final Context context;

    public LogEntryBuilder(Context context) {
        this.context = context;
    }

    public JSONObject build(String message, String type, Map<String, ?> params) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("time", System.currentTimeMillis());
            entry.put("type", type);
            entry.put("message", message);
            if (params != null) entry.put("params", new JSONObject(params));
        } catch (JSONException e) {
            // the entry keeps what was put
        }
        return entry;
    }
}
