/*
 * Handles failures of loadCompetitions: both paths dismiss the progress indicator first, server
 * errors show a message dialog with the error object's text, and network errors show a connection
 * dialog whose retry reloads at the same stored position.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.listeners.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class CompetitionErrorListener implements ErrorCallback {

    /**
     * The activity, indicator and scroll position of the failed request, kept so a retry can
     * repeat it unchanged.
     */
    final CXMainActivity activity;
    final KProgressHUD hud;
    final int position;

    CompetitionErrorListener(CXMainActivity activity, KProgressHUD hud, int position) {
        this.activity = activity;
        this.hud = hud;
        this.position = position;
    }

    @Override
    public void onError(int errorCode, Object errorObject) {
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + errorObject, null);
    }

    @Override
    public void onNetworkError(VolleyError error) {
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.showConnectionErrorDialog(activity, new CompetitionRetryCallback(this));
    }
}
