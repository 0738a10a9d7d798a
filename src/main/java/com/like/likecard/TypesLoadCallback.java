/*
 * Keeps the activity, the HUD and the reload flag of one type load, and calls i() on that HUD
 * before reporting. A server error is shown with the server's text. On a network error, it hands
 * itself to TypesRetryCallback so a retry can reach both the activity and the flag.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.utils.AppHelper;

// Error handling of the complaint types request; a network error offers to retry the load.
class TypesLoadCallback implements ErrorCallback {
    final LCContactUsAddActivity activity;
    final KProgressHUD hud;
    /**
     * Passed back to loadContactTypes on retry, so the retry keeps the original choice between the
     * stored copy and the network.
     */
    final boolean reload;

    TypesLoadCallback(LCContactUsAddActivity activity, KProgressHUD hud, boolean reload) {
        this.activity = activity;
        this.hud = hud;
        this.reload = reload;
    }

    @Override
    public void onError(int errorCode, Object errorMessage) {
        try {
            this.hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppHelper.showMessage(this.activity, 2, this.activity.getString(R.string.error) + "\n" + errorMessage, null);
    }

    @Override
    public void onNetworkError(VolleyError error) {
        try {
            this.hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppHelper.showRetryDialog(this.activity, new TypesRetryCallback(this));
    }
}
