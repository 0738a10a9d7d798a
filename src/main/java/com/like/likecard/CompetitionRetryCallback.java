/*
 * Retry action for a network failure of loadCompetitions: confirming calls it again on the
 * listener's activity with the listener's stored position; declining does nothing.
 */
package com.like.likecard;

import com.like.likecard.listeners.ResultCallback;

class CompetitionRetryCallback implements ResultCallback {

    final CompetitionErrorListener listener;

    CompetitionRetryCallback(CompetitionErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPositive(String... params) {
        listener.activity.loadCompetitions(listener.position);
    }

    @Override
    public void onNegative(String... params) {

    }
}
