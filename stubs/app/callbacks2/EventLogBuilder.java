/* Stand-in for the session recorder SDK's internal event log entry: an event name put into a
 * "#event#" template, named values, and a level it is written at (to the platform log here, as the
 * SDK's log server is not served). */
package app.callbacks2;

import android.util.Log;
import org.json.JSONException;
import org.json.JSONObject;

public class EventLogBuilder {
    private static final String TEMPLATE = "#event#";

    public final int kind;
    public Object template = TEMPLATE;
    public Object messageTemplate = TEMPLATE;
    public String eventName = TEMPLATE;
    private String site;
    private final JSONObject params = new JSONObject();

    public EventLogBuilder(int kind) {
        this.kind = kind;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setEvent(String site) {
        this.site = site;
    }

    public EventLogBuilder put(String key, Object value) {
        try {
            params.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException ignored) {
            // a key is never null here
        }
        return this;
    }

    public EventLogBuilder param(String key, Object value) {
        return put(key, value);
    }

    public EventLogBuilder addProperty(String key, Object value) {
        return put(key, value);
    }

    public EventLogBuilder putInt(String key, int value) {
        return put(key, value);
    }

    public EventLogBuilder putString(String key, String value) {
        return put(key, value);
    }

    /** The entry's text: event name (or site), then its values. */
    public String message() {
        String event = !TEMPLATE.equals(messageTemplate) ? String.valueOf(messageTemplate)
                : !TEMPLATE.equals(template) ? String.valueOf(template)
                : !TEMPLATE.equals(eventName) ? eventName : site;
        return event + " " + params;
    }

    /** Level 1 is information, 2 an error, anything else debug. */
    public void log(int level) {
        int priority = level == 1 ? Log.INFO : level == 2 ? Log.ERROR : Log.DEBUG;
        Log.println(priority, "UXCam:", message());
    }

    public void send(int level) {
        log(level);
    }
}
