/*
 * Retry-dialog callback that reruns the failed search with its original query and flag; cancelling
 * does nothing.
 */
package com.like.likecard;

import com.like.likecard.la.ResultCallback;

class SearchRetryCallback implements ResultCallback {

    final SearchErrorHandler handler;

    SearchRetryCallback(SearchErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void retrySearch(String... args) {
        handler.activity.search(handler.query, handler.forceRefresh);
    }

    @Override
    public void onCancel(String... args) {

    }
}
