/*
 * Retry action for a failed tab template request: on success it calls loadTemplateView again with
 * the activity, competition id and template id held by the handler. onFailure does nothing.
 */
package com.like.likecard;

import com.like.likecard.la.ResultCallback;

class TemplateViewRetryCallback implements ResultCallback {
    final TemplateViewErrorHandler handler;

    TemplateViewRetryCallback(TemplateViewErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String... results) {
        CXCompetitionDetailsActivity owner = handler.owner;
        owner.loadTemplateView(handler.activity, handler.competitionId, handler.templateId);
    }

    @Override
    public void onFailure(String... results) {
    }
}
