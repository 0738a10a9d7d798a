/* Stand-in for the session recorder SDK's occlusion settings (obfuscated name): the privacy rules of the settings response. */
package com.uxcam.screenshot.capture;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class n {
    public Object videoRules;
    public boolean recordGesture;
    public final List<JSONObject> textFieldRules = new ArrayList<>();
    public Object occlusion;

    public n() {
    }

    public n(Object occlusion) {
        this.occlusion = occlusion;
    }

    public void h(JSONObject settings, boolean recordGesture) {
        this.videoRules = settings;
        this.recordGesture = recordGesture;
    }

    public void e(JSONArray videoPrivacy, boolean recordGesture) {
        this.videoRules = videoPrivacy;
        this.recordGesture = recordGesture;
    }

    public void f(JSONObject rule) {
        textFieldRules.add(rule);
    }

    public void d(List<JSONObject> rules) {
        textFieldRules.addAll(rules);
    }
}
