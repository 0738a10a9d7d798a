/*
 * Handles the two error outcomes of the join request from CXCompetitionDetailsActivity. onError
 * shows the error text followed by errorResponse. onFailure, which receives the VolleyError, opens
 * a retry dialog whose JoinRetryCallback calls joinCompetition again with the same activity and
 * id. Both methods call the hud first inside a try, so an exception there cannot block the
 * message.
 */
package com.like.likecard;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.ma.AppHelper;

class JoinErrorHandler implements ErrorCallback {
    final CXCompetitionDetailsActivity owner;
    final KProgressHUD hud;
    final AppCompatActivity activity;
    /**
     * The id that was passed to joinCompetition, kept for the retry.
     */
    final String competitionId;

    JoinErrorHandler(CXCompetitionDetailsActivity owner, KProgressHUD hud, AppCompatActivity activity, String competitionId) {
        this.owner = owner;
        this.hud = hud;
        this.activity = activity;
        this.competitionId = competitionId;
    }

    @Override
    public void onError(int errorCode, Object errorResponse) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.showMessage(activity, 2, activity.getString(R.string.error) + "\n" + errorResponse, null);
    }

    @Override
    public void onFailure(VolleyError exception) {
        try {
            hud.i();
        } catch (Exception exxx) {
            exxx.printStackTrace();
        }
        AppHelper.showRetryDialog(activity, new JoinRetryCallback(this));
    }
}
