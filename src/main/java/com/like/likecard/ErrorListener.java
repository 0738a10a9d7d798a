/*
 * Handles errors for the complaint-types request and holds the activity, its progress HUD and the
 * reload flag. A request error shows an error dialog with the request text on a new line. A Volley
 * error passes control to AppUtils.handleRequestError with a RefreshCallback that reloads the
 * types using the same flag.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.g.AppUtils;

class ErrorListener implements ApiErrorListener {
    final ContactUsAddActivity activity;
    final KProgressHUD hud;
    /**
     * The use_old value given to loadComplaintTypes, which RefreshCallback passes back unchanged.
     */
    final boolean forceRefresh;

    ErrorListener(ContactUsAddActivity here, KProgressHUD hud, boolean paramBoolean) {
        this.activity = here;
        this.hud = hud;
        this.forceRefresh = paramBoolean;
    }

    @Override
    public void onRequestError(Object request) {
        try {
            this.hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.showMessageDialog(this.activity, 2, this.activity.getString(R.string.error) + "\n" + request, null);
    }

    @Override
    public void onVolleyError(VolleyError volleyError) {
        try {
            this.hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // reloads the types once the error has been handled
        AppUtils.handleRequestError(this.activity, new RefreshCallback(this));
    }
}
