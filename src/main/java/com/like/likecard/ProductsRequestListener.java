/*
 * Handles failed product requests for LCRewardProductsActivity. Both callbacks stop the swipe
 * spinner and call hud.i(). onError then shows an error dialog, while onNetworkError offers a
 * retry through ProductsRetryListener, which reads this object's activity and reload flag.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class ProductsRequestListener implements ErrorCallback {
    final LCRewardProductsActivity activity;

    final KProgressHUD hud;

    /**
     * The force value of the load that failed, kept so a retry loads the same way.
     */
    final boolean reload;

    ProductsRequestListener(LCRewardProductsActivity activity, KProgressHUD hud, boolean reload) {
        this.activity = activity;
        this.hud = hud;
        this.reload = reload;
    }

    @Override
    public void onError(int i, Object obj) {
        this.activity.refreshLayout.setRefreshing(false);
        try {
            this.hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The failure object is appended after a line break in its string form.
        AppHelper.showDialog(this.activity, 2, this.activity.getString(R.string.error) + "\n" + obj, null);
    }

    @Override
    public void onNetworkError(VolleyError volleyError) {
        this.activity.refreshLayout.setRefreshing(false);
        try {
            this.hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.showRetryDialog(this.activity, new ProductsRetryListener(this));
    }
}
