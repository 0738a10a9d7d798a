/*
 * Retry listener for a failed order: on success it calls createOrder again on the stored activity,
 * passing all six saved arguments; a failure result does nothing.
 */
package com.like.likecard;

import com.like.likecard.la.ResultCallback;

class SaveCardRetryListener implements ResultCallback {
    final SaveCardCallback callback;

    SaveCardRetryListener(SaveCardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String... result) {
        callback.activity.createOrder(callback.item, callback.defaultNoteValue, callback.card,
                callback.savedCard, callback.firstValue, callback.secondValue);
    }

    @Override
    public void onFailure(String... msg) {

    }
}
