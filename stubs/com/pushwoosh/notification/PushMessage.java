/* Stand-in for the Pushwoosh push service (its 6.x SDK is not served): one received message. */
package com.pushwoosh.notification;

import android.os.Bundle;

import org.json.JSONObject;

public class PushMessage {
    private final Bundle data;

    /** data holds the message's fields: "header", "title", "u" (custom data JSON), "b" (big picture) ... */
    public PushMessage(Bundle data) {
        this.data = data;
    }

    public String getHeader() {
        return data.getString("header");
    }

    public String getMessage() {
        return data.getString("title");
    }

    public String getBigPictureUrl() {
        return data.getString("b");
    }

    public String getCustomData() {
        return data.getString("u");
    }

    public Bundle toBundle() {
        return data;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (String key : data.keySet()) {
            try {
                json.put(key, String.valueOf(data.get(key)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return json;
    }
}
