/*
 * Handles failed category page requests for CXCompetitionsActivity and keeps the arguments of the
 * failed loadCategoryPage call. A server error dismisses the spinner and shows an error dialog
 * with the returned body. A network error dismisses the spinner and shows a retry dialog, whose
 * CategoryRetryListener repeats the same call.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.listeners.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class CategoryFetchCallback implements ErrorCallback {

    final CXCompetitionsActivity activity;
    final KProgressHUD hud;
    final String categoryId;
    final boolean showHud;
    final int page;

    CategoryFetchCallback(CXCompetitionsActivity activity, KProgressHUD hud, String categoryId, boolean showHud, int page) {
        this.activity = activity;
        this.hud = hud;
        this.categoryId = categoryId;
        this.showHud = showHud;
        this.page = page;
    }

    @Override
    public void onError(int statusCode, Object jsonResult) {

        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppHelper.showDialog(activity, 2,
                activity.getString(R.string.error) + "\n" + jsonResult, null);
    }

    @Override
    public void onNetworkError(VolleyError volleyError) {

        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The retry listener receives this object, so it reuses the stored activity, category, HUD
        // flag and page.
        AppHelper.showRetryDialog(activity, new CategoryRetryListener(this));
    }

}
