package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.utils.AppUtils;

/** The G1 cart's save-cart failure: an error answer is shown, no answer offers to save again. */
class SaveCartErrorListener implements ApiErrorListener {
    final ShoppingCartActivity activity;
    final KProgressHUD hud;
    final String cartName;

    SaveCartErrorListener(ShoppingCartActivity activity, KProgressHUD hud, String cartName) {
        this.activity = activity;
        this.hud = hud;
        this.cartName = cartName;
    }

    @Override
    public void onError(Object error) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.showMessage(activity, 2, activity.getString(R.string.error) + "\n" + error, null);
    }

    @Override
    public void onVolleyError(VolleyError error) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.handleRequestError(activity, result -> activity.saveCart(cartName));
    }
}
