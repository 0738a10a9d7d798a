/*
 * Error handler for the save-cart request: both kinds of error first call i() on the HUD. A server
 * error shows an error dialog with the error's string form, while a network error goes to
 * AppHelper.handleConnectionError with a retry that saves again under the same name.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.helpers.AppHelper;

class SaveCartErrorCallback implements ErrorCallback {

    final LCShoppingCartActivity activity;
    final KProgressHUD hud;
    /**
     * Kept so a retry saves under the name the user typed.
     */
    final String cartName;

    SaveCartErrorCallback(LCShoppingCartActivity activity, KProgressHUD hud, String cartName) {
        this.activity = activity;
        this.hud = hud;
        this.cartName = cartName;
    }

    @Override
    public void onError(int code, Object error) {
        //Dismiss loader
        try {
            hud.i();
        } catch (Exception re) {
            re.printStackTrace();
        }
        AppHelper.showDialog(activity, 2, activity.getString(R.string.error) + "\n" + error, null);

    }

    @Override
    public void onNetworkError(VolleyError error) {
        //Dismiss loader
        try {
            hud.i();
        } catch (Exception re) {
            re.printStackTrace();
        }
        // Each retry calls saveCart again, which builds a new HUD and a new instance of this
        // handler.
        AppHelper.handleConnectionError(activity, new SaveCartRetryCallback(this));
    }
}
