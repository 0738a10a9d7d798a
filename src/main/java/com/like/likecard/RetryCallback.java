/*
 * Login-dialog result that re-runs a failed request. Each constructor stores one target: an order
 * listener, a category request, an orders fetch, a search or a retry listener. onSuccess
 * dispatches to the first non-null target in a fixed order and calls the matching activity method
 * with the stored arguments. onCancel does nothing.
 */
package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class RetryCallback implements ResultCallback {
    final OrderErrorListener listener;
    /**
     * Used by OrderErrorListener. Only listener is set, so onSuccess reaches the final fallback.
     */
    RetryCallback(OrderErrorListener listener) {
        this.listener = listener;
        this.requestCallback = null;
        this.errorCallback = null;}

    /**
     * Retrying reloads the same parent with a new HUD and request.
     */
    final private CategoryRequestCallback requestCallback;

    public RetryCallback(CategoryRequestCallback requestCallback) {
        this.listener = null;
        this.requestCallback = requestCallback;
        this.errorCallback = null;
    }

    /** Retry choice from the retry dialog; accepting re-runs the failed orders request unchanged. */
    final OrdersErrorCallback errorCallback;

    /**
     * For order lists; onSuccess calls fetchOrders with the stored status, search number, progress
     * flag and page.
     */
    RetryCallback(OrdersErrorCallback errorCallback) {
        this.listener = null;
        this.requestCallback = null;
        this.errorCallback = errorCallback;
    }

    /** Retrying re-runs the failed search with its keyword and refresh flag. */
    SearchErrorCallback searchCallback;

    RetryCallback(SearchErrorCallback searchCallback) {
        this.listener = null;
        this.requestCallback = null;
        this.errorCallback = null;
        this.searchCallback = searchCallback;
    }

    /** Retrying re-sends the buy-riyal order with its payment method, card and session. */
    RetryErrorListener retryErrorListener;
    RetryCallback(RetryErrorListener retryErrorListener) {
        this.listener = null;
        this.requestCallback = null;
        this.errorCallback = null;
        this.retryErrorListener = retryErrorListener;
    }

    /**
     * Checks retryErrorListener, then searchCallback, requestCallback and errorCallback, returning
     * after the first non-null one. Only when all four are null does it use listener.
     */
    @Override
    public void onSuccess(String... strings) {
        if (retryErrorListener != null) {
            retryErrorListener.activity.createOrder(retryErrorListener.item, retryErrorListener.notes, retryErrorListener.card,
                    retryErrorListener.rememberCard, retryErrorListener.sessionId, retryErrorListener.bfs3dId);
            return;
        }
        if (searchCallback != null) {
            searchCallback.activity.searchProducts(searchCallback.key, searchCallback.isRefresh);
            return;
        }
        if (requestCallback != null) {
            requestCallback.activity.loadCategories(requestCallback.parentId);
            return;
        }
        if (errorCallback != null) {
            errorCallback.activity.fetchOrders(errorCallback.status, errorCallback.searchNumber, errorCallback.showProgress, errorCallback.page);
            return;
        }
        // Fallback for the OrderErrorListener constructor: re-sends the order with its stored
        // method, notes, card, remember flag, session and 3-D Secure id.
        listener.activity.createOrder(listener.item,
                listener.notes, listener.card, listener.rememberCard,
                listener.sessionId, listener.bfs3dId);
    }

    @Override
    public void onCancel(String... strings) { }
}
