/*
 * Confirming the retry dialog reruns loadContactTypes on the stored callback's activity with its
 * original reload flag, and declining does nothing.
 */
package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class TypesRetryCallback implements ResultCallback {
    final TypesLoadCallback outer;

    TypesRetryCallback(TypesLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String... params) {
        this.outer.activity.loadContactTypes(this.outer.reload);
    }

    @Override
    public void onFailure(String... params) {
    }
}
