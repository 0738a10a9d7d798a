/*
 * Retry action for a failed join: on success it calls joinCompetition on the handler's owner with
 * the stored activity and competition id. onFailure does nothing.
 */
package com.like.likecard;

import com.like.likecard.la.ResultCallback;

class JoinRetryCallback implements ResultCallback {
    final JoinErrorHandler handler;

    JoinRetryCallback(JoinErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String... results) {
        CXCompetitionDetailsActivity owner = handler.owner;
        owner.joinCompetition(handler.activity, handler.competitionId);
    }

    @Override
    public void onFailure(String... results) {
    }
}
