/*
 * On success, calls loadComplaintTypes again on the listener's activity, passing the listener's
 * forceRefresh flag so the reload keeps the original cache mode.
 */
package com.like.likecard;

import com.like.likecard.f.SuccessCallback;

class RefreshCallback implements SuccessCallback {
    final ErrorListener errorListener;

    RefreshCallback(ErrorListener paramErrorListener) {
        this.errorListener = paramErrorListener;
    }

    @Override
    public void onSuccess(String paramString) {
        this.errorListener.activity.loadComplaintTypes(this.errorListener.forceRefresh);
    }
}
