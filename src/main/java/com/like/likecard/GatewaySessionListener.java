/*
 * Handles the text response of a Volley request that opens a payment gateway session, then puts
 * card data into that session. The body is read as JSON. When its response field is "1" and a
 * sessionId is present, a new Gateway is set up for the chosen payment method. For a LOCAL saved
 * card, the gateway is handed back to the activity. Otherwise the session is updated with a
 * GatewayMap of card fields. The gateway's reply goes to PaymentCallback, which copies this
 * listener's fields and takes the second progress hud.
 */
package com.like.likecard;

import android.widget.Toast;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CreditCard;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.items.SavedCreditCardItem;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.sylatix.gateway.android.sdk.Gateway;
import com.sylatix.gateway.android.sdk.GatewayMap;

import org.json.JSONException;
import org.json.JSONObject;

class GatewaySessionListener implements Response.Listener<String> {
    final PaymentMethodsActivity activity;
    final KProgressHUD hud;

    final PaymentMethodItem paymentMethod;
    final SavedCreditCardItem savedCard;
    final String securityCode;
    final String reference;
    final String extraData;
    final CreditCard card;

    GatewaySessionListener(PaymentMethodsActivity activity,
                            KProgressHUD hud,
                            PaymentMethodItem paymentMethod,
                            SavedCreditCardItem savedCard,
                            String securityCode,
                            String reference,
                            String extraData,
                            CreditCard card){
        this.activity = activity;
        this.hud = hud;
        this.paymentMethod = paymentMethod;
        this.savedCard = savedCard;
        this.securityCode = securityCode;
        this.reference = reference;
        this.extraData = extraData;
        this.card = card;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Exceptions from the hud call are only logged, so a failure there cannot stop the
            // response from being handled.
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject obj = null;
        try {
            // A body that is not a JSON object leaves obj null, so message, res and sessionId stay
            // empty and the else branch runs.
            obj = new JSONObject(response);
        } catch(Exception e) {}

        String message = "";
        String res = "";
        String sessionId = "";
        if (obj != null) {
            try {
                if (obj.has("message"))
                    message = obj.getString("message");
                if (obj.has("response"))
                    res = obj.getString("response");
                if (obj.has("sessionId"))
                    sessionId = obj.getString("sessionId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Both a response of exactly "1" and a non-empty sessionId are needed; for example
        // {"response":"1"} without a sessionId falls to the alert branch.
        if(res.equals("1") && !sessionId.equals("")){

            KProgressHUD gatewayHud = KProgressHUD.create(activity);
            gatewayHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            gatewayHud.l(false);
            gatewayHud.k(2);
            gatewayHud.m(0.5f);
            try {
                gatewayHud.p();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Gateway gateway = new Gateway();

            // Method id 21 is checked first, so it wins even when methodLib is BFS; any other
            // method leaves the merchant id unset on this Gateway.
            if(paymentMethod.methodId.equals("21")){
                gateway.setMerchantId("LIKECARD");
            } else if(paymentMethod.methodLib.equals("BFS")){
                gateway.setMerchantId("550100063024");
            }
            gateway.setRegion(Gateway.Region.ASIA_PACIFIC);

            GatewayMap map = null;
            // The saved-card path needs the saved card, its token and a security code all
            // non-null; otherwise it falls back to the typed card, if there is one.
            if(savedCard != null && savedCard.token != null && securityCode != null) {
                // A LOCAL token skips the session update below: the activity receives the gateway
                // and session id directly, and the method returns right after the second hud's
                // call.
                if (savedCard.token.equals("LOCAL")) {
                    if(UiUtils.isNetworkAvailable(activity)){
                        activity.payWithSavedCardGateway(
                                gateway,
                                sessionId,
                                paymentMethod,
                                reference,
                                savedCard,
                                securityCode,
                                extraData
                        );
                    } else {
                        Toast.makeText(activity,
                                activity.getString(R.string.no_connection),
                                Toast.LENGTH_LONG).show();
                    }

                    try {
                        gatewayHud.i();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                } else {
                    map= new GatewayMap()
                            .set("sourceOfFunds.token", savedCard.token)
                            .set("sourceOfFunds.provided.card.securityCode", securityCode);
                }
            } else if(card != null) {
                try{
                    // The expiry text is split on a slash, so "08/27" gives month "08" and year
                    // "27"; text without a slash throws on index 1, which is caught and leaves map
                    // null.
                    map = new GatewayMap()
                            .set("sourceOfFunds.provided.card.nameOnCard", card.getCardHolder())
                            .set("sourceOfFunds.provided.card.number", card.getCardNumber())
                            .set("sourceOfFunds.provided.card.securityCode", card.getCvvCode())
                            .set("sourceOfFunds.provided.card.expiry.month", card.getExpiredDate().split("/")[0])
                            .set("sourceOfFunds.provided.card.expiry.year", card.getExpiredDate().split("/")[1]);
                } catch(Exception e) {
                    e.printStackTrace();
                    map = null;
                }
            }

            // A null map means no usable card source was given or building it failed, so the
            // wrong_data alert is shown instead of calling the gateway.
            if(map == null){
                try {
                    gatewayHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AppUtils.showAlertDialog(activity, 2, activity.getString(R.string.wrong_data), null);
                } catch(Exception e) {}
            } else {
                // The gateway replies asynchronously to PaymentCallback, which takes over the
                // request data and gatewayHud.
                gateway.updateSession(sessionId, "51", map, new PaymentCallback(this, gatewayHud));
            }

        } else {
            // Failures show the server's message, which is empty when the body lacked one or did
            // not parse.
            try {
                AppUtils.showAlertDialog(activity, 2, message, null);
            } catch(Exception e){}
        }
    }
}
