/*
 * Error callback for one search request: both methods hide the activity's progress bar, then
 * onFailure shows an error message with the returned result and onErrorResponse offers a retry
 * dialog. It keeps the query and flag of the failed search so that SearchRetryCallback can repeat
 * that exact call.
 */
package com.like.likecard;

import android.view.View;

import com.android.volley.VolleyError;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.ma.AppHelper;

class SearchErrorHandler implements ErrorCallback {

    final LCSearchProductsActivity activity;
    final String query;
    /**
     * The isRetry value of the failed search, passed back unchanged on retry.
     */
    final boolean forceRefresh;

    SearchErrorHandler(LCSearchProductsActivity activity, String query, boolean forceRefresh) {
        this.activity = activity;
        this.query = query;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onFailure(int code, Object result) {
        try {
            activity.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppHelper.showMessage(activity, 2,
                activity.getString(R.string.error) + "\n" + result, null);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            activity.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppHelper.showRetryDialog(activity, new SearchRetryCallback(this));
    }
}
