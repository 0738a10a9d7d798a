/*
 * Handles failures of the saved-cart products request. Both callbacks first call i on the
 * request's progress HUD, printing and swallowing any exception, so the dialog still appears. A
 * plain failure shows an error dialog with the failure object appended after a newline. A Volley
 * error goes to AppUtils.handleRequestError with a RetryReloadListener, which calls
 * loadCartProducts again with the same cart id.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.utils.AppUtils;

class SavedCartDetailsErrorListener implements ApiErrorListener {
    final SavedShoppingCartDetailsActivity activity;
    final KProgressHUD hud;
    final String savedCartId;

    SavedCartDetailsErrorListener(SavedShoppingCartDetailsActivity savedShoppingCartDetailsActivity, KProgressHUD kPro,
                                  String cart) {
        activity = savedShoppingCartDetailsActivity;
        hud = kPro;
        savedCartId = cart;
    }

    @Override
    public void onFailure(Object obj) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + obj, null);
    }

    @Override
    public void onVolleyError(VolleyError volleyError) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.handleRequestError(activity, new RetryReloadListener(this));
    }
}
