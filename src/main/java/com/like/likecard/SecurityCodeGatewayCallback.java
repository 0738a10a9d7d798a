/*
 * Receives the gateway's reply to the security-code update made by SecurityCodeResponseListener.
 * On success it closes that listener's HUD and, when online, starts checkBfsEnrollment with no
 * card object; on error it shows payment failed and prints the throwable.
 */
package com.like.likecard;

import android.widget.Toast;

import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.sylatix.gateway.android.sdk.GatewayCallback;
import com.sylatix.gateway.android.sdk.GatewayMap;

class SecurityCodeGatewayCallback implements GatewayCallback {

    final SecurityCodeResponseListener owner;

    SecurityCodeGatewayCallback(SecurityCodeResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(GatewayMap response) {
        try {
            owner.hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (UiUtils.isNetworkAvailable(owner.activity)) {
            // The card argument is null because this path began with a saved card, and the session
            // id comes from the owner rather than the activity field.
            owner.activity.checkBfsEnrollment(owner.item, owner.notes, null, owner.saveThisCard, owner.sessionId);
        }else {
            Toast.makeText(owner.activity,owner.activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            owner.hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUtils.showMessageDialog(owner.activity, 2, owner.activity.getString(R.string.payment_failed), null);

        throwable.printStackTrace();
    }
}
