/*
 * Handles failed category loads for the subcategories screen. Each error path first dismisses the
 * progress HUD, ignoring any failure to do so, then shows a dialog.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.listeners.ErrorCallback;
import com.like.likecard.helpers.AppHelper;

class CategoryRequestCallback implements ErrorCallback {

    final LCSubCategoriesActivity activity;
    final KProgressHUD hud;
    final String parentId;

    public CategoryRequestCallback(LCSubCategoriesActivity activity, KProgressHUD hud, String parentId) {
        this.activity = activity;
        this.hud = hud;
        this.parentId = parentId;
    }

    @Override
    public void onError(int errorCode, Object errorMessage) {
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The server's error message goes on a new line under the localized error title.
        AppHelper.showDialog(activity, 2, activity.getString(R.string.error) + "\n" + errorMessage, null);
    }

    @Override
    public void onNetworkError(VolleyError error) {
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Network failures offer a retry instead, handing this callback on with its activity, HUD
        // and parent id.
        AppHelper.showRetryDialog(activity, new RetryCallback(this));
    }
}
