/*
 * Handles failures of the products request. Both paths stop the swipe spinner. A server error
 * shows an error dialog with the message appended on a new line, and a Volley error shows a
 * connection error whose retry reloads the products with the same forceRefresh flag.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.helpers.AppHelper;

class ProductsResponseHandler implements ErrorCallback {
    /**
     * These fields are package-private so RetryListener can reach the activity and the flag.
     */
    final LCFavouriteProductsActivity activity;
    final KProgressHUD hud;
    final boolean forceRefresh;

    ProductsResponseHandler(LCFavouriteProductsActivity activity, KProgressHUD hud, boolean forceRefresh) {
        this.activity = activity;
        this.hud = hud;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onError(int statusCode, Object message) {
        activity.refreshLayout.setRefreshing(false);
        try {
            hud.i();
        } catch (Exception e) {e.printStackTrace();}
        AppHelper.showDialog(activity, 2, activity.getString(R.string.error) + "\n" + message, null);
    }

    @Override
    public void onVolleyError(VolleyError volleyError) {
        activity.refreshLayout.setRefreshing(false);
        try {
            hud.i();
        } catch (Exception e) {e.printStackTrace();}
        AppHelper.showConnectionError(activity, new RetryListener(this));
    }
}
