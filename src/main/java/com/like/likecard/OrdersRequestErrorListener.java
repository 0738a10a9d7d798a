/*
 * Handles failed order requests for OrdersLogActivity. It keeps the arguments of the loadOrders
 * call it was created for, so after a Volley error renews the session, SessionRetryCallback can
 * repeat that exact call.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.g.AppUtils;

class OrdersRequestErrorListener implements ApiErrorListener {

    final OrdersLogActivity activity;
    final boolean showProgress;
    final KProgressHUD hud;
    final String status;
    final String orderNumber;
    final int page;

    /**
     * After closing the HUD the request opened, shows the error text followed by params in a
     * message dialog.
     */
    @Override
    public void onError(Object params) {

        // Close progress
        if (showProgress) {
            try {
                hud.i();
            } catch (Exception finalException) {
                finalException.printStackTrace();
            }
        }

        AppUtils.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + params, null);

    }

    /**
     * A Volley failure leads to a session renewal; on success the same request is issued again,
     * which creates a new HUD of its own.
     */
    @Override
    public void onVolleyError(VolleyError erCode) {

        // Close progress
        if (showProgress) {
            try {
                hud.i();
            } catch (Exception finalException) {
                finalException.printStackTrace();
            }
        }

        // Renew session
        AppUtils.renewSession(activity, new SessionRetryCallback(this));
    }

    OrdersRequestErrorListener(OrdersLogActivity activity, boolean showProgress, KProgressHUD hud, String status, String orderNumber, int page) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.hud = hud;
        this.status = status;
        this.orderNumber = orderNumber;
        this.page = page;
    }
}
