package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** A failed product load: the progress closes and the user may load the same list again. */
public final class HashUtils implements Response.ErrorListener {
    public final ProductsActivity activity;
    public final KProgressHUD progress;
    public final String url;
    public final boolean includeParentCategory;

    public HashUtils(ProductsActivity activity, KProgressHUD progress, String url, boolean includeParentCategory) {
        this.activity = activity;
        this.progress = progress;
        this.url = url;
        this.includeParentCategory = includeParentCategory;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progress);
        activity.swipeContainer.setRefreshing(false);
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error,
                () -> activity.loadProducts(url, includeParentCategory));
    }
}
