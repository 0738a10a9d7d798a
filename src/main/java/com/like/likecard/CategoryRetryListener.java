/*
 * On success of the retry dialog, reloads the failed category page with the stored category, HUD
 * flag and page; onFailure does nothing.
 */
package com.like.likecard;

import com.like.likecard.listeners.ResultCallback;

class CategoryRetryListener implements ResultCallback {

    final CategoryFetchCallback callback;

    CategoryRetryListener(CategoryFetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String... strings) {
        callback.activity.loadCategoryPage(callback.categoryId, callback.showHud, callback.page);
    }

    @Override
    public void onFailure(String... strings) {
    }

}
