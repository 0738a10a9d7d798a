/* Stand-in: the recorder's builder of one SDK log event (session-recorder SDK internal, not served): a
 * message and its parameters, sent to the device log at the given level (1 info, 2 error). Only the
 * members app/recording calls. */
package com.like.likecard.likecard.activities;

import android.util.Log;
import java.util.LinkedHashMap;

public final class LogEventBuilder {
    public final int type;
    public String message;
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public LogEventBuilder(int type) {
        this.type = type;
    }

    public LogEventBuilder put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public void send(int level) {
        Log.println(level >= 2 ? Log.ERROR : Log.INFO, "recorder", message + " " + params);
    }
}
