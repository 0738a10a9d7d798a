package com.like.likecard.likecard.activities;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

import org.json.JSONObject;

/**
 * The answers of the address screen: 0 the phone was checked, so the address is saved; 1 the
 * address was saved, so the screen closes and the list reloads on return.
 */
public final class AddressResponseListener implements Response.Listener {
    public final UpsertAddressActivity activity;
    public final KProgressHUD progressHud;
    public final int kind;

    public AddressResponseListener(UpsertAddressActivity activity, KProgressHUD progressHud, int kind) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        LikeCardUtilities.dismissProgress(progressHud);
        JSONObject json;
        try {
            json = new JSONObject((String) response);
        } catch (Exception e) {
            Log.d(AddressResponseListener.class.getSimpleName(), "Unexpected error", e);
            json = new JSONObject();
        }
        String status = json.optString("status");
        String message = json.optString("message");
        if (AppUtilities.showSetEmailIfNeeded(activity, status)) return;
        if (!status.equals("1")) {
            LikeCardUtilities.showMessageDialog(activity, 2, status.equals("0") ? message : activity.getString(R.string.error) + ": " + message, null);
            return;
        }
        LikeCardUtilities.saveUserBalanceInfo(activity, json);
        if (kind == 0) {
            activity.saveAddress("");
            return;
        }
        if (!message.isEmpty()) Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        activity.setResult(UpsertAddressActivity.RESULT_OK);
        activity.finish();
    }
}
