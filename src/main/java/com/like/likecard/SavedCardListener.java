/*
 * Handles the Volley response for a saved-card payment step and, on success, adds the card's
 * security code to an existing gateway session. The JSON body's response field decides the
 * outcome: "1" calls updateSession with only the security code and sends the reply to
 * SecurityCodeCallback, while anything else shows a payment_failed alert. The gateway, session id
 * and payment data come in through the constructor and are read back later by
 * SecurityCodeCallback.
 */
package com.like.likecard;

import android.widget.Toast;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.items.SavedCreditCardItem;
import com.like.likecard.utils.AppUtils;
import com.sylatix.gateway.android.sdk.Gateway;
import com.sylatix.gateway.android.sdk.GatewayMap;

import org.json.JSONArray;
import org.json.JSONObject;

class SavedCardListener implements Response.Listener<String> {
    final PaymentMethodsActivity activity;
    final KProgressHUD hud;
    final String securityCode;
    final Gateway gateway;
    final String sessionId;
    final PaymentMethodItem paymentMethod;
    final String reference;
    final SavedCreditCardItem savedCard;
    final String extraData;

    SavedCardListener(PaymentMethodsActivity activity,
                                 KProgressHUD hud,
                                 final String securityCode,
                                 final Gateway gateway,
                                 final String sessionId,
                                 final PaymentMethodItem paymentMethod,
                                 final String reference,
                                 final SavedCreditCardItem savedCard,
                                 final String extraData){
        this.activity = activity;
        this.hud = hud;
        this.securityCode = securityCode;
        this.gateway = gateway;
        this.sessionId = sessionId;
        this.paymentMethod = paymentMethod;
        this.reference = reference;
        this.savedCard = savedCard;
        this.extraData = extraData;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Errors from the hud call are logged and ignored, so the response is still processed.
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            new JSONArray(response);
        } catch(Exception e) {}

        JSONObject obj = null;
        try {
            // An unparsable body leaves obj null and res empty, which leads to the failure alert
            // with nothing after the colon.
            obj = new JSONObject(response);
        } catch(Exception e) {}
        String message = "";
        String res = "";
        if (obj != null) {
            try {
                if (obj.has("message"))
                    message = obj.getString("message");
                if (obj.has("response"))
                    res = obj.getString("response");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(res.equals("1")) {
            // Only the security code goes into this update; SecurityCodeCallback reads this
            // listener's fields when the gateway replies.
            final GatewayMap map = new GatewayMap()
                    .set("sourceOfFunds.provided.card.securityCode", securityCode);
            gateway.updateSession(sessionId, "51", map, new SecurityCodeCallback(this));

        } else {
            AppUtils.showAlertDialog(
                    activity,
                    2,
                    activity.getString(R.string.payment_failed) + ": " + message,
                    null
            );
        }

        // This runs after either branch, so on failure a non-empty server message appears both in
        // the alert and in this toast.
        if(!message.equals("")) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
