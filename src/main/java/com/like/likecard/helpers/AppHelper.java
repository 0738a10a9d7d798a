package com.like.likecard.helpers;

import android.app.Activity;

import com.android.volley.Request;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;

import org.json.JSONObject;

/** utils.AppHelper under the name these screens import, with the names they call it by. */
public class AppHelper extends com.like.likecard.utils.AppHelper {

    /** Set once the store settings have been loaded in this run. */
    public static boolean initialDataLoaded;

    /** Loads the store settings ({status, data:{...}}) and keeps them; yes when they came. */
    public static void loadInitialData(Activity activity, ResultCallback callback) {
        requestQueue.add(new ApiStringRequest(0, activity, Request.Method.POST, ApiConfig.baseUrl + "/api2/settings", response -> {
            try {
                JSONObject json = new JSONObject(response);
                if ("1".equals(json.optString("status"))) {
                    processResponse(json);
                    ResultCallback.yes(callback);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ResultCallback.no(callback);
        }, new ErrorCallback() {
            @Override
            public void onError(int code, Object body) {
                ResultCallback.no(callback);
            }

            @Override
            public void onNetworkError(com.android.volley.VolleyError error) {
                ResultCallback.no(callback);
            }
        }));
    }

    public static void applyInitialData(Activity activity) {
        refreshViews(activity);
    }

    public static void handleRestart(Activity activity) {
        refreshSession(activity);
    }

    public static void openLink(Activity activity, String link) {
        openMedia(activity, link);
    }

    public static void showAttachmentOptions(Activity activity) {
        showAttachOptions(activity);
    }

    public static void showConnectionError(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }
}
