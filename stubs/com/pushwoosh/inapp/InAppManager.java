/* Stand-in for the Pushwoosh push service (its 6.x SDK is not served): events are kept in this process only. */
package com.pushwoosh.inapp;

import com.pushwoosh.tags.TagsBundle;

import java.util.ArrayList;
import java.util.List;

public class InAppManager {
    private static final InAppManager INSTANCE = new InAppManager();
    public final List<String> postedEvents = new ArrayList<>();

    public static InAppManager getInstance() {
        return INSTANCE;
    }

    public void postEvent(String event, TagsBundle attributes) {
        postedEvents.add(event);
    }
}
