/* Stand-in: the events buffered before a session starts (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

import org.json.JSONArray;

public final class EventBuffer {
    public volatile JSONArray events = new JSONArray();
}
