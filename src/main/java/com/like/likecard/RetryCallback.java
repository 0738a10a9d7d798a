package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class RetryCallback implements ResultCallback {
    final OrderErrorListener listener;
    RetryCallback(OrderErrorListener listener) {
        this.listener = listener;}

    @Override
    public void onSuccess(String... strings) {
        listener.activity.createOrder(listener.item,
                listener.notes, listener.card, listener.rememberCard,
                listener.sessionId, listener.bfs3dId);
    }

    @Override
    public void onCancel(String... strings) { }
}
