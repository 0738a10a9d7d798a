/*
 * Retry handler that ignores the response string and calls loadCategories again with the parent id
 * stored in the failed CategoriesErrorCallback.
 */
package com.like.likecard;

import com.like.likecard.f.SuccessCallback;

class ReloadListener implements SuccessCallback {
    final CategoriesErrorCallback callback;

    ReloadListener(CategoriesErrorCallback c) {
        callback = c;
    }
    @Override
    public void onSuccess(String response) {
        callback.activity.loadCategories(callback.parentId);
    }

}
