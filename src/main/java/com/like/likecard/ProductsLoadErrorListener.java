/*
 * Handles failed product loads for one loadProducts call, keeping its HUD, category and refresh
 * flag. Both failure paths stop the swipe spinner. A plain failure shows an error dialog with the
 * message and no retry. A Volley error goes to the shared request-error handler with a retry
 * callback that repeats the same load.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.g.AppUtils;

class ProductsLoadErrorListener implements ApiErrorListener {
    final ProductsActivity activity;
    final KProgressHUD hud;
    final String categoryId;
    final boolean refresh;

    ProductsLoadErrorListener(ProductsActivity activity, KProgressHUD hud, String categoryId, boolean refresh) {
        this.activity = activity;
        this.hud = hud;
        this.categoryId = categoryId;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(Object message) {
        // swipeContainer is a package-private field of the activity, so this class has to stay in
        // the same package.
        activity.swipeContainer.setRefreshing(false);//Stop Swipe Loading
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The message is shown after a newline under the generic error text, and the dialog has no
        // closure, so closing it triggers nothing.
        AppUtils.showDialog(activity, 2, activity.getString(R.string.error) + "\n" + message, null);

    }

    @Override
    public void onVolleyError(final VolleyError error) {
        activity.swipeContainer.setRefreshing(false);//Stop Swipe Loading
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The retry callback reads the activity, category and refresh flag back from this
        // listener.
        AppUtils.handleRequestError(activity, new ProductsLoadRetryCallback(this));
    }
}
