/*
 * Handles errors for redeem requests, which come from LCChargePocketActivity or, through the
 * instanceof check in RetryRedeemCallback, from LuckyRedeemActivity. onFailure shows the response
 * body under the error title, while a Volley error offers a retry dialog whose callback resends
 * the stored code.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.ma.AppHelper;

//----------------------------------------------------------------------------------------------
class RedeemErrorListener implements ErrorCallback {
    /**
     * Package-private so RetryRedeemCallback can read the activity and code when it resends.
     */
    final android.app.Activity activity;
    final KProgressHUD hud;
    final String code;

    RedeemErrorListener(android.app.Activity activity, KProgressHUD hud, String code) {
        this.activity = activity;
        this.hud = hud;
        this.code = code;
    }

    @Override
    public void onFailure(int statusCode, Object responseBody) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.showAlert(activity, 2, activity.getString(R.string.error) + "\n" + responseBody, null);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.showRetryDialog(activity, new RetryRedeemCallback(this));
    }
}
