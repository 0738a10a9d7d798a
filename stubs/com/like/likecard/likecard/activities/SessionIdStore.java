/* Stand-in for the session recorder SDK's store of the last session ids (renamed), oldest first, kept as a JSON array under last_session_id. */
package com.like.likecard.likecard.activities;

import android.content.SharedPreferences;
import java.util.Arrays;
import org.json.JSONArray;
import org.json.JSONException;

public class SessionIdStore {
    public static SessionIdStore instance;
    public Object sessionIds;
    public Object preferences;

    public SessionIdStore(SharedPreferences preferences) {
        this.preferences = preferences;
        String[] ids = new String[5];
        Arrays.fill(ids, "");
        try {
            JSONArray stored = new JSONArray(preferences.getString("last_session_id", "[]"));
            for (int i = 0; i < ids.length && i < stored.length(); i++) ids[i] = stored.optString(i);
        } catch (JSONException e) {
            // an unreadable list starts empty
        }
        this.sessionIds = ids;
    }
}
