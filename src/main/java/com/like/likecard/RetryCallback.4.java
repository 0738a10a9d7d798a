package com.like.likecard;

import com.like.likecard.listeners.ResultCallback;

/**
 * Retrying reloads the same parent with a new HUD and request.
 */
class RetryCallback implements ResultCallback {

    final private CategoryRequestCallback requestCallback;

    public RetryCallback(CategoryRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onSuccess(String... args) {
        requestCallback.activity.loadCategories(requestCallback.parentId);
    }

    /**
     * Declining the retry leaves the screen as it is.
     */
    @Override
    public void onFailure(String... args) {
    }
}
