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
public final class BfsResponseListener implements Response.Listener<String> {
    private final LCActivity activity;
    private final com.kaopiz.kprogresshud.f_2 progressHud;

    public BfsResponseListener(LCActivity activity, com.kaopiz.kprogresshud.f_2 progressHud, Object method, Object token, Object card, Object savedCard, Object cvv, Object save) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    public BfsResponseListener(com.kaopiz.kprogresshud.f_2 progressHud, LCActivity activity, Object method, Object savedCard, Object source, Object cvv, Object token, Object save) {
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
