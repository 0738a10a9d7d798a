/*
 * Handles failures of the categories POST made by SubCategoriesActivity.loadCategories. A reported
 * failure shows an error dialog with the error text. A network error offers a retry that calls
 * loadCategories again through ReloadListener, which reads the activity and parent id kept in
 * these fields.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.utils.AppUtils;

class CategoriesErrorCallback implements ApiErrorListener {
    final SubCategoriesActivity activity;
    final KProgressHUD hud;
    final String parentId;

    CategoriesErrorCallback(SubCategoriesActivity activity, KProgressHUD hud, String parentId) {
        this.activity = activity;
        this.hud = hud;
        this.parentId = parentId;
    }

    @Override
    public void onFailure(Object error) {

        // Any exception thrown here is printed and swallowed, so the dialog below is still shown.
        try {
            hud.i();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        AppUtils.showDialog(activity, 2, activity.getString(R.string.error) +  "\n" + error, null);

    }

    @Override
    public void onNetworkError(VolleyError error) {
        try {
            hud.i();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        AppUtils.showRetry(activity, new ReloadListener(this));
    }
}
