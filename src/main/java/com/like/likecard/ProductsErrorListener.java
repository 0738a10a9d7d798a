/*
 * Handles failures of the product-list requests for either LCProductsActivity or
 * RewardProductsActivity. Each constructor sets exactly one of the two screen fields and leaves
 * the other null, and onError and onNetworkError branch on which one is set. Both paths first stop
 * that screen's refresh spinner and call hud.i(). A server error then shows an error dialog with
 * the returned data appended. A network error goes to a retry or relogin flow that reuses this
 * listener's stored category id and flags.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class ProductsErrorListener implements ErrorCallback {
    final LCProductsActivity activity;
    final KProgressHUD hud;
    final String categoryId;
    final boolean reload;

    /** The G1 reward products screen's failure: a retry reloads it with the same refresh flag (ReloginListener). */
    final RewardProductsActivity rewardsActivity;
    final boolean refresh;

    ProductsErrorListener(RewardProductsActivity activity, KProgressHUD hud, boolean refresh) {
        this.activity = null;
        this.rewardsActivity = activity;
        this.hud = hud;
        this.categoryId = "";
        // Here reload and refresh get the same value, so either one can be read later.
        this.reload = refresh;
        this.refresh = refresh;
    }

    ProductsErrorListener(LCProductsActivity activity, KProgressHUD hud, String categoryId, boolean reload) {
        this.rewardsActivity = null;
        this.refresh = reload;
        this.activity = activity;
        this.hud = hud;
        this.categoryId = categoryId;
        this.reload = reload;
    }

    @Override
    public void onError(final int errorCode, Object data) {
        if (rewardsActivity != null) {
            rewardsActivity.refreshLayout.setRefreshing(false);
            try {
                hud.i();
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppHelper.showDialog(rewardsActivity, 2, rewardsActivity.getString(R.string.error) + "\n" + data, null);
            return;
        }
        // This branch is reached only when the products-screen constructor set activity.
        activity.swipeContainer.setRefreshing(false);
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.showDialog(activity, 2, activity.getString(R.string.error) + "\n" + data, null);
    }

    @Override
    public void onNetworkError(VolleyError error) {
        if (rewardsActivity != null) {
            rewardsActivity.refreshLayout.setRefreshing(false);
            try {
                hud.i();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The rewards screen's network errors go through AppHelper.handleRequestError with a
            // ReloginListener that wraps this listener.
            AppHelper.handleRequestError(rewardsActivity, new ReloginListener(this));
            return;
        }
        activity.swipeContainer.setRefreshing(false);
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ProductsRetryCallback is created only on this branch, where activity is non-null.
        AppHelper.showRetryDialog(activity, new ProductsRetryCallback(this));
    }
}
