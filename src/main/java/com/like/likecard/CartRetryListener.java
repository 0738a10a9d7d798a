/*
 * Once onSuccess fires, calls saveCart again on the listener's activity with the listener's
 * cartName; the result string is not read.
 */
package com.like.likecard;

import com.like.likecard.f.SuccessCallback;

class CartRetryListener implements SuccessCallback {
    final SaveCartErrorListener listener;

    CartRetryListener(SaveCartErrorListener listener){
        this.listener = listener;
    }
    @Override
    public void onSuccess(String result) {
        this.listener.activity.saveCart(this.listener.cartName);
    }


}
