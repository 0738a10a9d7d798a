package com.like.likecard;

import com.like.likecard.listeners.SuccessCallback;

class CartRetryListener implements SuccessCallback {
    final CartErrorListener listener;

    CartRetryListener(CartErrorListener listener){
        this.listener = listener;
    }
    @Override
    public void onSuccess(String result) {
        this.listener.activity.saveCart(this.listener.name);
    }


}
