/*
 * Handles a network response and a countdown's end for one LikeActivity, doing what the taskType
 * given at construction selects. The response is treated as a JSON string. Task type 1 and every
 * other value except 0 parse it, log it under their own tag and read its message and response
 * fields. Task type 0 reads status and message, may show a message dialog, then wipes the stored
 * session and restarts the app. Parse failures are logged and never stop that logout path.
 */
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
 * parse the body. onEnd runs when a countdown ends.
 */
public final class ApiResponseHandler implements Response.Listener, CountdownView.OnCountdownEndListener {
    /**
     * Fixed per instance; it picks the branch that onResponse runs.
     */
    private final int taskType;
    private final LikeActivity activity;

    public ApiResponseHandler(final LikeActivity activity, final int taskType) {
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public final void onResponse(final Object response) {
        // Label order does not matter: 0 and 1 reach their own cases, and every other value falls
        // to default, which differs from case 1 only in its log tag.
        switch (this.taskType) {
            default: {
                final LikeActivity activity = this.activity;
                // The listener expects a String body; any other response type throws
                // ClassCastException here.
                final String body = (String)response;
                Log.d("SendBlockParamsTask", body);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(body);
                }
                catch (Exception ex) {
                    ErrorLogger.log(activity, "Unexpected error", ex);
                    // A body that is not a JSON object leaves jsonObject null, so the field reads
                    // below are skipped.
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
                    catch (JSONException ex) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", ex);
                    }
                    break;
                }
                break;
            }
            case 1: {
                final LikeActivity activity = this.activity;
                final String body = (String)response;
                Log.d("SendQueryAppsParamsTask", body);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(body);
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
                    catch (JSONException ex) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", ex);
                    }
                    break;
                }
                break;
            }
            case 0: {
                final LikeActivity activity = this.activity;
                final String body = (String)response;
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(body);
                }
                catch (Exception ex) {
                    ErrorLogger.log(activity, "Unexpected error", ex);
                    jsonObject = null;
                }
                // Both default to empty, so a missing field or a failed parse leaves status empty
                // and no dialog appears, yet the logout below still runs.
                String status = "";
                String message = "";
                if (jsonObject != null) {
                    try {
                        // A JSONException at the status read leaves message set while status stays
                        // empty.
                        message = jsonObject.has("message") ? jsonObject.getString("message") : "";
                        if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        }
                    }
                    catch (JSONException ex) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", ex);
                    }
                }
                // Only status "0" shows a dialog: {"status":"0","message":"m"} shows the text m,
                // while {"status":"1"} goes straight to the logout steps.
                if (status.equals("0")) {
                    try {
                        LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(activity, "Unexpected error", ex);
                    }
                }
                // Runs for every response in this branch: session state in memory and in
                // preferences is reset before the restart.
                LikeCardUtilities.clearAllPreferences();
                LikeCardUtilities.loggedIn = false;
                AppUtilities.requestCount = 0;
                // Written after clearAllPreferences and with commit, which writes synchronously,
                // so the flag is stored before restartApp starts the launch activity.
                LikeCardUtilities.tertiaryPrefs.edit().putBoolean("logged_out", true).commit();
                AppUtils2.restartApp(activity);
                break;
            }
        }
    }

    @Override
    public void onEnd(CountdownView view) {
        // Called when the countdown this listener is attached to reaches zero.
        AppUtilities.updateTabState(this.activity, 1);
    }
}
