/*
 * Handles the two error outcomes of a single tab template request. onError shows the error text
 * followed by errorResponse. onFailure, which receives the VolleyError, opens a retry dialog whose
 * TemplateViewRetryCallback repeats loadTemplateView with the competition and template ids stored
 * here. Both methods call the hud first inside a try, so the message still appears if that call
 * throws.
 */
package com.like.likecard;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.ma.AppHelper;

class TemplateViewErrorHandler implements ErrorCallback {
    final CXCompetitionDetailsActivity owner;
    final KProgressHUD hud;
    final AppCompatActivity activity;
    final String competitionId;
    /**
     * The tab template id from the failed request, reused unchanged on retry.
     */
    final String templateId;

    TemplateViewErrorHandler(CXCompetitionDetailsActivity owner, KProgressHUD hud, AppCompatActivity activity, String competitionId, String templateId) {
        this.owner = owner;
        this.hud = hud;
        this.activity = activity;
        this.competitionId = competitionId;
        this.templateId = templateId;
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
        } catch (Exception exx) {
            exx.printStackTrace();
        }
        AppHelper.showRetryDialog(activity, new TemplateViewRetryCallback(this));
    }
}
