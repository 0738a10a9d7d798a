package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

/**
 * The card gateway's answer: its message is shown. The stand-in gateways take no payment, so no
 * order is paid here.
 */
public final class AdyenResponseListener implements Response.Listener<String> {
    private final LCActivity activity;
    private final com.kaopiz.kprogresshud.f_2 progressHud;

    public AdyenResponseListener(int kind, com.kaopiz.kprogresshud.f_2 progressHud, LCActivity activity, String orderNumber) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onResponse(String response) {
        LikeCardUtilities.dismissProgress(progressHud);
        String message;
        try {
            message = new org.json.JSONObject(response).optString("message");
        } catch (Exception e) {
            message = "";
        }
        LikeCardUtilities.showMessageDialog(activity, 2, message.isEmpty() ? activity.getString(R.string.payment_failed) : message, null);
    }
}
