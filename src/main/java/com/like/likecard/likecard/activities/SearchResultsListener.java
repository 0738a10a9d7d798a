package com.like.likecard.likecard.activities;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.like.likecard.common.utilities.LikeCardUtilities;

import org.json.JSONObject;

/**
 * The app's answers to requests, one per case: 3 a page of a product search, kept under the URL,
 * the word and the page when its status is "1".
 */
public final class SearchResultsListener implements Response.Listener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public SearchResultsListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        if (kind == 3) {
            SearchProductsActivity activity = (SearchProductsActivity) first;
            activity.progressBar.setVisibility(View.GONE);
            try {
                if ("1".equals(new JSONObject((String) response).optString("status")))
                    LikeCardUtilities.secondaryPrefs.edit().putString((String) second + third + "_" + fourth, (String) response).commit();
            } catch (Exception e) {
                Log.d(SearchResultsListener.class.getSimpleName(), "Unexpected error", e);
            }
            activity.parseProductsResponse((String) response, false);
        }
    }
}
