/*
 * Error handler for the recommendation request. A network error is passed to
 * AppHelper.handleConnectionError with a retry callback that reruns loadRecommendations with the
 * same activity and product ids, and any other error is ignored.
 */
package com.like.likecard;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.helpers.AppHelper;

class RecommendationErrorCallback implements ErrorCallback {

    final AppCompatActivity activity;

    /**
     * Kept so the retry callback can resend the same ids.
     */
    final String productsIds;

    RecommendationErrorCallback(AppCompatActivity activity, String productsIds) {
        this.activity = activity;
        this.productsIds = productsIds;
    }

    @Override
    public void onNetworkError(VolleyError error) {
        AppHelper.handleConnectionError(activity, new RecommendationRetryCallback(this));
    }

    /**
     * Server errors are ignored, so the recommendation row keeps whatever state it had.
     */
    @Override
    public void onError(int code, Object error) {

    }
}
