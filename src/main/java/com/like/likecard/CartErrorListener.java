/*
 * Handles a failed request for one saved cart's products. Either kind of failure first dismisses
 * the progress HUD. A server error then shows the error text followed by the returned data, and a
 * network error offers a retry that reloads the same cart.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.helpers.AppHelper;

class CartErrorListener implements ErrorCallback {
    final LCSavedShoppingCartDetailsActivity activity;
    final KProgressHUD hud;
    final String cartId;

    CartErrorListener(LCSavedShoppingCartDetailsActivity activity, KProgressHUD hud,
                      String cartId) {
        this.activity = activity;
        this.hud = hud;
        this.cartId = cartId;
    }

    @Override
    public void onError(int statusCode, Object data) {
        try {
            this.hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.showMessageDialog(this.activity, 2,
                this.activity.getString(R.string.error) + "\n" + data, null);
    }

    @Override
    public void onNetworkError(VolleyError error) {
        try {
            this.hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passes itself so the retry action can reach both the activity and the cart id.
        AppHelper.showNetworkErrorDialog(this.activity, new CartRetryAction(this));
    }
}
