package com.like.likecard.likecard.Utilities;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.ProductsActivity;
import com.like.likecard.likecard.activities.SubCategoriesActivity;
import com.like.likecard.superapp.activities.LoginActivity;

import org.json.JSONObject;

import callbacks.FailureCallback;

import android.view.View;

import com.like.likecard.databinding.DialogKaCouponBinding;
import com.like.likecard.karaz.data.model.home.Coupon;
import com.like.likecard.karaz.ui.activities.HomeActivity;

import callbacks.ResultCallback2;
import viewmodel.MainViewModel;

/**
 * The app's answers to store requests, one per case: 6 the products of a category and 7 the
 * categories under a parent (kept under their URL and id when the status is "1"); 4 the passcode was set or reset, 5 the
 * registration countries, 11 the e-mail sign-in of the sign-in screen (these three are StoreResponseHandler's cases).
 * 3 (onErrorResponse): the Google Pay token was refused; StoreResponseHandler's error answer handles it.
 * 12 (onSlideDone()): the coupon card's slider was pulled open, so the code shows and the coupon's view is
 * recorded.
 */
public final class StoreResponseListener implements Response.Listener, Response.ErrorListener, ResultCallback2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public StoreResponseListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        if (kind == 3) new StoreResponseHandler(first, second, third, fourth, 3).onErrorResponse(error);
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 4:
                // The passcode answer is StoreResponseHandler case 4 (kept, then confirmed by its code).
                new StoreResponseHandler(first, second, third, fourth, 4).onResponse(response);
                return;
            case 5:
                // The registration countries' answer is StoreResponseHandler case 5 (kept under the URL, then parsed).
                new StoreResponseHandler(first, second, third, fourth, 5).onResponse(response);
                return;
            case 11:
                // The sign-in screen's answer is StoreResponseHandler's sign-in case (its default).
                new StoreResponseHandler(first, second, third, fourth, 11).onResponse(response);
                return;
            case 6: {
                ProductsActivity activity = (ProductsActivity) first;
                LikeCardUtilities.dismissProgress((KProgressHUD) second);
                activity.swipeContainer.setRefreshing(false);
                cacheIfOk((String) third + fourth, (String) response);
                activity.parseProductsResponse((String) response, false);
                return;
            }
            case 7: {
                SubCategoriesActivity activity = (SubCategoriesActivity) first;
                LikeCardUtilities.dismissProgress((KProgressHUD) second);
                cacheIfOk((String) third + fourth, (String) response);
                activity.handleCategoriesResponse((String) response, (String) fourth, false);
                return;
            }
            default:
        }
    }

    public final void onSlideDone() {
        if (kind == 12) {
            HomeActivity activity = (HomeActivity) first;
            Coupon coupon = (Coupon) second;
            ((DialogKaCouponBinding) third).coupon2.setVisibility(View.VISIBLE);
            MainViewModel.viewCoupon(activity, coupon.getCoupon_id());
        }
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String message) {
    }

    private static void cacheIfOk(String key, String response) {
        try {
            if ("1".equals(new JSONObject(response).optString("status")))
                LikeCardUtilities.secondaryPrefs.edit().putString(key, response).commit();
        } catch (Exception e) {
            Log.d(StoreResponseListener.class.getSimpleName(), "Unexpected error", e);
        }
    }
}
