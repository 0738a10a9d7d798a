package com.like.likecard.likecard.activities;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.ArrayList;

import callbacks.FailureCallback;

/** The installed-apps report failed (1): after an expired session it is renewed and the list sent again; nothing is shown. */
public final class InstalledAppsErrorListener implements Response.ErrorListener, FailureCallback {
    public final LikeActivity activity;
    public final ArrayList appsList;
    public final int kind;

    public InstalledAppsErrorListener(LikeActivity activity, ArrayList appsList, int kind) {
        this.activity = activity;
        this.appsList = appsList;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse answer = error.networkResponse;
        if (answer != null && answer.statusCode == 422) AppUtilities.refreshToken(activity, this);
    }

    @Override
    public void onSuccess(String... messages) {
        AppUtilities.sendUserInstalledApps(activity, appsList);
    }

    @Override
    public void onFailure(String... messages) {
    }
}
