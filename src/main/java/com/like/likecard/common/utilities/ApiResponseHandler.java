package com.like.likecard.common.utilities;

import android.util.Log;

import cn.iwgang.countdownview.CountdownView;

import com.android.volley.Response;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.likecard.Utilities.AppUtilities;

import logging.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chooses behaviour by taskType: 0 ends the session, while 1 and any other value only log and
 * parse the body. a() runs when a countdown ends.
 */
public final class ApiResponseHandler implements Response.Listener, CountdownView.OnCountdownEndListener {
    private final int taskType;
    private final LikeActivity activity;

    public ApiResponseHandler(final LikeActivity activity, final int taskType) {
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public final void onResponse(final Object o) {
        switch (this.taskType) {
            default: {
                final LikeActivity activity = this.activity;
                final String s = (String)o;
                // A body that fails to parse is logged as an error and otherwise ignored.
                Log.d("SendBlockParamsTask", s);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(s);
                }
                catch (Exception ex) {
                    ErrorLogger.log(activity, "Unexpected error", ex);
                    jsonObject = null;
                }
                if (jsonObject != null) {
                    try {
                        if (jsonObject.has("message")) {
                            jsonObject.getString("message");
                        }
                        if (jsonObject.has("response")) {
                            jsonObject.getString("response");
                        }
                    }
                    catch (JSONException ex2) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", ex2);
                    }
                    break;
                }
                break;
            }
            case 1: {
                final LikeActivity activity2 = this.activity;
                final String s2 = (String)o;
                Log.d("SendQueryAppsParamsTask", s2);
                JSONObject jsonObject2;
                try {
                    jsonObject2 = new JSONObject(s2);
                }
                catch (Exception ex3) {
                    ErrorLogger.log(activity2, "Unexpected error", ex3);
                    jsonObject2 = null;
                }
                if (jsonObject2 != null) {
                    try {
                        if (jsonObject2.has("message")) {
                            jsonObject2.getString("message");
                        }
                        if (jsonObject2.has("response")) {
                            jsonObject2.getString("response");
                        }
                    }
                    catch (JSONException ex4) {
                        Log.d(activity2.getClass().getSimpleName(), "Unexpected error", ex4);
                    }
                    break;
                }
                break;
            }
            // Logout response: whatever the body says, even one that fails to parse, the session
            // is cleared and the app restarted.
            case 0: {
                final LikeActivity activity3 = this.activity;
                final String s3 = (String)o;
                JSONObject jsonObject3;
                try {
                    jsonObject3 = new JSONObject(s3);
                }
                catch (Exception ex5) {
                    ErrorLogger.log(activity3, "Unexpected error", ex5);
                    jsonObject3 = null;
                }
                String status = "";
                String message = "";
                if (jsonObject3 != null) {
                    try {
                        message = jsonObject3.has("message") ? jsonObject3.getString("message") : "";
                        if (jsonObject3.has("status")) {
                            status = jsonObject3.getString("status");
                        }
                    }
                    catch (JSONException ex6) {
                        Log.d(activity3.getClass().getSimpleName(), "Unexpected error", ex6);
                    }
                }
                // The dialog appears only when status is the string "0". A missing status stays ""
                // and shows nothing.
                if (status.equals("0")) {
                    try {
                        LikeCardUtilities.showMessageDialog(activity3, 2, message, null);
                    }
                    catch (Exception ex7) {
                        ErrorLogger.log(activity3, "Unexpected error", ex7);
                    }
                }
                LikeCardUtilities.clearAllPreferences();
                LikeCardUtilities.loggedIn = false;
                AppUtilities.requestCount = 0;
                // commit() writes synchronously, so logged_out is stored before restartApp clears
                // the task.
                LikeCardUtilities.tertiaryPrefs.edit().putBoolean("logged_out", true).commit();
                AppUtils2.restartApp(activity3);
                break;
            }
        }
    }

    @Override
    public void onEnd(CountdownView view) {
        AppUtilities.updateTabState(this.activity, 1);
    }
}
