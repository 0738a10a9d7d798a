package com.like.likecard.likecard.activities;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** A failed search page: the spinner stops and the user may load the same page again. */
public final class LoginPromptListener implements Response.ErrorListener {
    public final SearchProductsActivity activity;
    public final String keyWord;
    public final int page;

    public LoginPromptListener(SearchProductsActivity activity, String keyWord, int page) {
        this.activity = activity;
        this.keyWord = keyWord;
        this.page = page;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error,
                () -> activity.loadProducts(page, keyWord));
    }
}
