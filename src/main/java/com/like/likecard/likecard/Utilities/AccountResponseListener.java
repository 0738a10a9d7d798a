package com.like.likecard.likecard.Utilities;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.AddressesMainActivity;
import com.like.likecard.likecard.models.AddressItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's answers, one per case: 29 the saved addresses fill AddressesMainActivity's list; 28 a
 * sign-in again (AppUtilities.login) keeps the user and tells the caller; 27 the intro's countdown
 * ended, so the intro closes.
 */
public final class AccountResponseListener implements Response.Listener, cn.iwgang.countdownview.CountdownView.OnCountdownEndListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public AccountResponseListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 29: {
                LikeActivity activity = (LikeActivity) second;
                LikeCardUtilities.dismissProgress((KProgressHUD) first);
                JSONObject json;
                try {
                    json = new JSONObject((String) response);
                } catch (Exception ex) {
                    Log.d("AddressesTask", "Unexpected error", ex);
                    json = new JSONObject();
                }
                String status = json.optString("status");
                if (AppUtilities.showSetEmailIfNeeded(activity, status)) return;
                if (json.has("data")) {
                    LikeCardUtilities.saveUserBalanceInfo(activity, json);
                    if (activity instanceof LCActivity) ((LCActivity) activity).updatePointsAndBalance();
                }
                if (status.equals("0")) {
                    LikeCardUtilities.showMessageDialog(activity, 2, json.optString("message"), null);
                }
                JSONArray list = json.optJSONArray("data");
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject o = list.optJSONObject(i);
                    if (o == null || o.optString("is_disabled").equals("1")) continue;
                    AddressItem address = new AddressItem(o.optString("id"), o.optString("country_id"), o.optString("city_id"),
                            o.optString("phone"), o.optString("title"), o.optString("type"), o.optString("map_lat"), o.optString("map_long"),
                            o.optString("area"), o.optString("street"), o.optString("building"), o.optString("flat"),
                            o.optString("is_default"), o.optString("additional_info"), o.optString("country"), o.optString("city"),
                            o.optString("is_disabled"));
                    AddressesMainActivity.addresses.add(address);
                    // The default address is the one marked until another is picked.
                    if (address.is_default().equals("1") && AddressesMainActivity.selectedAddress == null)
                        AddressesMainActivity.selectedAddress = address;
                }
                AddressesMainActivity.addressAdapter.notifyDataSetChanged();
                AddressesMainActivity.noDataView.setVisibility(AddressesMainActivity.addresses.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            case 28: {
                LikeActivity activity = (LikeActivity) first;
                callbacks.FailureCallback callback = (callbacks.FailureCallback) second;
                JSONObject json;
                try {
                    json = new JSONObject((String) response);
                } catch (Exception ex) {
                    json = new JSONObject();
                }
                String status = json.optString("status");
                if (AppUtilities.showSetEmailIfNeeded(activity, status)) return;
                if (status.equals("1")) {
                    LikeCardUtilities.saveUserBalanceInfo(activity, json);
                    JSONObject data = json.optJSONObject("data");
                    if (data != null) {
                        LikeCardUtilities.saveCurrencyInfo(data);
                        LikeCardUtilities.saveUserInfo(data);
                        LikeCardUtilities.saveRegCountryInfo(data);
                    }
                    LikeCardUtilities.loggedIn = Boolean.TRUE;
                    if (callback != null) callback.onSuccess();
                } else if (callback != null) {
                    callback.onFailure(json.optString("message"));
                }
                return;
            }
            default:
        }
    }

    @Override
    public void onEnd(cn.iwgang.countdownview.CountdownView view) {
        if (kind != 27) return;
        try {
            ((android.app.Dialog) first).dismiss();
        } catch (Exception ex) {
            Log.d("IntroDialog", "Unexpected error", ex);
        }
    }
}
