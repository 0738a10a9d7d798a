/*
 * Handles failed loadMinePage requests. An error response dismisses the spinner and shows the
 * error text with the returned body. A network error dismisses the spinner and offers a retry
 * through MineRetryListener, which reuses the stored HUD flag and page.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.listeners.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class MineFetchCallback implements ErrorCallback {

    final CXCompetitionsActivity activity;
    final KProgressHUD hud;
    final boolean showHud;
    final int page;

    MineFetchCallback(CXCompetitionsActivity activity, KProgressHUD hud, boolean showHud, int page) {
        this.activity = activity;
        this.hud = hud;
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

        // Passing this object lets the retry repeat the exact page that failed.
        AppHelper.showRetryDialog(activity, new MineRetryListener(this));
    }

}
