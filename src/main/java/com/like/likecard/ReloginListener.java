/*
 * Reloads the reward products after a successful callback, calling loadProducts on the activity
 * held by the given ProductsErrorListener with that listener's refresh flag.
 */
package com.like.likecard;

import com.like.likecard.f.SuccessCallback;

class ReloginListener implements SuccessCallback {
    final ProductsErrorListener errorListener;

    ReloginListener(ProductsErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onSuccess(String response) {
        errorListener.rewardsActivity.loadProducts(errorListener.refresh);
    }
}
