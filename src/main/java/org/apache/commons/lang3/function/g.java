package org.apache.commons.lang3.function;

import android.content.Intent;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.superapp.activities.MainActivity;
import com.like.likecard.superapp.activities.SplashActivity;

import org.json.JSONObject;

/**
 * The app's answer handlers, one per case: 17 is the splash's route check, which opens the app
 * grid on the sub-app that owns the route, or the plain grid when the route is unknown.
 */
public final class g implements Response.Listener<String> {

    private final Object first;
    private final Object second;
    private final int caseIndex;

    public g(Object first, Object second, int caseIndex) {
        this.first = first;
        this.second = second;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onResponse(String response) {
        switch (caseIndex) {
            case 17: {
                SplashActivity activity = (SplashActivity) first;
                LikeCardUtilities.dismissProgress((f_2) second);
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject data = json.optJSONObject("data");
                    if ("1".equals(json.optString("status")) && data != null && !data.optString("appId").isEmpty()) {
                        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("appId", data.optString("appId")));
                        activity.finish();
                        return;
                    }
                } catch (Exception e) {
                    common.ErrorLogger.log(activity, "Unexpected error", e);
                }
                activity.openMainActivity();
                return;
            }
            default:
        }
    }
}
