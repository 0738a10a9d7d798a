/*
 * Handles failures of the orders request built in LCOrdersLogActivity.fetchOrders, keeping the
 * activity, HUD and that request's status, search text and page. A server error shows a message
 * with the response appended, while a Volley error shows a retry dialog.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.ma.AppHelper;

class OrdersErrorCallback implements ErrorCallback {
    final LCOrdersLogActivity activity;
    final KProgressHUD progressHud;
    final boolean showProgress;
    final String status, searchNumber;
    final int page;

    OrdersErrorCallback(LCOrdersLogActivity activity, boolean showProgress, KProgressHUD progressHud, String status, String searchNumber, int page) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.progressHud = progressHud;
        this.status = status;
        this.searchNumber = searchNumber;
        this.page = page;
    }

    @Override
    public void onError(int code, Object response) {
        // Same guarded HUD call as the success path, made only when that request used progress.
        if (showProgress)
            try {
                progressHud.i();
            } catch (Exception e) {
                e.printStackTrace();
            }
        AppHelper.showDialog(activity, 2, activity.getString(R.string.error) + "\n" + response, null);
    }

    @Override
    public void onVolleyError(VolleyError error) {
        if (showProgress)
            try {
                progressHud.i();
            } catch (Exception e) {
                e.printStackTrace();
            }
        // The retry dialog gets a RetryCallback built from this object, which carries the failed
        // request's status, search text and page.
        AppHelper.showRetryDialog(activity, new RetryCallback(this));
    }
}
