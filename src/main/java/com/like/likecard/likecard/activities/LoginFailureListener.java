package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.like.likecard.common.activities.LikeActivity;

import callbacks.FailureCallback;

/** Signing in again failed (1): the caller hears of it with the error. */
public final class LoginFailureListener implements Response.ErrorListener {
    public final LikeActivity activity;
    public final FailureCallback callback;
    public final int kind;

    public LoginFailureListener(LikeActivity activity, FailureCallback callback, int kind) {
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (callback != null) callback.onFailure(String.valueOf(error));
    }
}
