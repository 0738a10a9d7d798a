/*
 * Retry action for a failed templates request: on success it calls loadCompetitionTemplates again
 * with the stored activity and competition id. onFailure does nothing.
 */
package com.like.likecard;

import com.like.likecard.la.ResultCallback;

class TemplatesRetryCallback implements ResultCallback {
    final TemplatesErrorHandler handler;

    TemplatesRetryCallback(TemplatesErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String... results) {
        handler.owner.loadCompetitionTemplates(handler.activity, handler.competitionId);
    }

    @Override
    public void onFailure(String... results) {
    }
}
