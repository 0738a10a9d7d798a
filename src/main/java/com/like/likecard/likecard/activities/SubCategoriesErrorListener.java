package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** A failed category load: the progress closes and the user may try the same category again. */
public final class SubCategoriesErrorListener implements Response.ErrorListener {
    public final SubCategoriesActivity activity;
    public final KProgressHUD progress;
    public final String categoryId;

    public SubCategoriesErrorListener(SubCategoriesActivity activity, KProgressHUD progress, String categoryId) {
        this.activity = activity;
        this.progress = progress;
        this.categoryId = categoryId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progress);
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error,
                () -> activity.fetchCategories(categoryId));
    }
}
