/*
 * Handles failures of the change-number request, keeping the activity, HUD, phone and country
 * captured when changeNumber queued it. onError shows the response body in an error dialog.
 * onVolleyError offers a retry whose listener reads these fields back to call changeNumber again
 * with the same values.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.RegCountryItem;
import com.like.likecard.listeners.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class ChangeNumberErrorListener implements ErrorCallback {
    final ActivateActivity activity;
    final KProgressHUD hud;
    final String phone;
    final RegCountryItem country;

    ChangeNumberErrorListener(ActivateActivity activity, KProgressHUD hud, String phone, RegCountryItem country) {
        this.activity = activity;
        this.hud = hud;
        this.phone = phone;
        this.country = country;
    }

    @Override
    public void onError(int statusCode, Object responseBody) {
        try {
            hud.i();
        } catch (Exception e){
            e.printStackTrace();
        }
        AppHelper.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + responseBody, null);
    }

    @Override
    public void onVolleyError(VolleyError error) {
        try {
            hud.i();
        } catch (Exception e){
            e.printStackTrace();
        }
        AppHelper.showRetryDialog(activity, new ChangeNumberRetryListener(this));
    }
}
