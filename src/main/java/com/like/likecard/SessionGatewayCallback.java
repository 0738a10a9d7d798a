/*
 * Receives the gateway's reply to the card update made by SessionResponseListener. hud is the
 * second HUD that listener shows around updateSession, separate from owner.hud. On success it
 * closes it and, when online, calls checkBfsEnrollment with the entered card and the session id
 * stored on the activity; on error it shows payment failed.
 */
package com.like.likecard;

import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.sylatix.gateway.android.sdk.GatewayCallback;
import com.sylatix.gateway.android.sdk.GatewayMap;

class SessionGatewayCallback implements GatewayCallback {

    final SessionResponseListener owner;
    final KProgressHUD hud;
    SessionGatewayCallback(SessionResponseListener owner, KProgressHUD hud) {
        this.owner = owner;
        this.hud = hud;
    }

    @Override
    public void onSuccess(GatewayMap response) {
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (UiUtils.isNetworkAvailable(owner.activity)) {
            owner.activity.checkBfsEnrollment(owner.item, owner.notes, owner.card, owner.saveThisCard, owner.activity.sessionId);
        }else {
            Toast.makeText(owner.activity,owner.activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUtils.showMessageDialog(owner.activity, 2, owner.activity.getString(R.string.payment_failed), null);

        throwable.printStackTrace();
    }
}
