package com.like.likecard.common.activities;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.reflect.TypeToken;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.superapp.models.AppItem;
import com.like.likecard.superapp.models.ImageAdItem;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import callback.ActionCallback;

/**
 * Base of the super-app screens (splash, grid): loads the super-app's settings, the app list and
 * the story banners, and asks before leaving the grid.
 */
public abstract class SAActivity extends LikeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!confirmExit()) finish();
            }
        });
    }

    @Override
    public void onSetupHook() {
    }

    /** True when the screen asks before it closes on back. */
    public boolean confirmExit() {
        return false;
    }

    /** Loads the app list, banners, gift, announcement and flags from /api2/settings. */
    public final void loadContent(ActionCallback callback) {
        StringRequest request = new BaseRequest(this, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/settings"), (Response.Listener<String>) response -> {
            try {
                JSONObject json = new JSONObject(response);
                if (!"1".equals(json.optString("status"))) {
                    callback.onFailure(json.optString("message"));
                    return;
                }
                JSONObject data = json.getJSONObject("data");
                LikeActivity.appItems = LikeCardUtilities.gson.fromJson(data.optString("apps", "[]"), new TypeToken<ArrayList<AppItem>>() { }.getType());
                LikeActivity.bannerItems = LikeCardUtilities.gson.fromJson(data.optString("banners", "[]"), new TypeToken<ArrayList<ImageAdItem>>() { }.getType());
                LikeCardUtilities.prefs.edit()
                        .putString("special_gift_object", data.optString("special_gift", ""))
                        .putString("announcement_object", data.optString("announcement", ""))
                        .commit();
                LikeCardUtilities.saveResponseData(this, data.optJSONObject("settings") == null ? new JSONObject() : data.getJSONObject("settings"));
                LikeCardUtilities.saveUserBalanceInfo(this, json);
                callback.onSuccess();
            } catch (Exception e) {
                callback.onFailure(String.valueOf(e.getMessage()));
            }
        }, (Response.ErrorListener) error -> callback.onFailure(String.valueOf(error.getMessage()))) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("langId", LikeCardUtilities.languageId);
                params.put("storeId", LikeCardUtilities.prefs.getString("storeId", ""));
                params.put("deviceId", LikeCardUtilities.deviceId);
                return params;
            }
        };
        LikeCardUtilities.requestQueue.add(request);
    }

    /** Loads the content again, not from the cache. */
    public final void reloadContent(ActionCallback callback) {
        LikeCardUtilities.requestQueue.getCache().clear();
        loadContent(callback);
    }
}
