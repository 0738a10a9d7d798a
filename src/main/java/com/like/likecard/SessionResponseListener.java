/*
 * Handles the create_session reply started by createBfsSession and moves the card into the gateway
 * session. It stores the returned sessionId on the activity and, on response "1" with a non-empty
 * id, builds a Gateway and sends either the saved card's token and CVV or the full entered card
 * through updateSession, with SessionGatewayCallback taking the outcome. Saved cards whose token
 * is LOCAL skip the gateway update and go to payWithSavedCard instead.
 */
package com.like.likecard;

import android.widget.Toast;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.CreditCard;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.items.SavedCreditCardItem;
import com.sylatix.gateway.android.sdk.Gateway;
import com.sylatix.gateway.android.sdk.GatewayMap;

import org.json.JSONException;
import org.json.JSONObject;

class SessionResponseListener implements Response.Listener<String> {

    final BuyRiyalPaymentMethodsActivity activity;
    final KProgressHUD hud;
    final SavedCreditCardItem savedCard;
    final String cvv;
    final PaymentMethodItem item;
    final String notes;
    final String saveThisCard;
    final CreditCard card;

    SessionResponseListener(BuyRiyalPaymentMethodsActivity activity, KProgressHUD hud, SavedCreditCardItem savedCard, String cvv, PaymentMethodItem item, String notes, String saveThisCard, CreditCard card) {
        this.activity = activity;
        this.hud = hud;
        this.savedCard = savedCard;
        this.cvv = cvv;
        this.item = item;
        this.notes = notes;
        this.saveThisCard = saveThisCard;
        this.card = card;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Closes the create_session HUD; a second HUD is shown below for the gateway update.
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject responseObject = null;

        try {
            responseObject = new JSONObject(response);
        }catch (Exception e){}

        String message = "",status = "";
        if(responseObject!=null){
            try {
                if(responseObject.has("message")){
                    message = responseObject.getString("message");
                }
                if(responseObject.has("response")){
                    status = responseObject.getString("response");
                }
                // Written only when the key is present, so without it the check below sees
                // whatever id the activity already held.
                if(responseObject.has("sessionId")){
                    activity.sessionId = responseObject.getString("sessionId");
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        // Both must hold; a status "1" without any session id goes to the message dialog.
        if(status.equals("1") && !activity.sessionId.equals("")){
            final KProgressHUD hud = KProgressHUD.create(activity);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            hud.setCancellable(false);
            hud.setAnimationSpeed(2);
            hud.setDimAmount(0.5f);

            try {
                hud.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A new Gateway is set up for each reply with the merchant id and the ASIA_PACIFIC
            // region.
            Gateway gateway = new Gateway();
            gateway.setMerchantId("YOUR_MERCHANT_ID");
            gateway.setRegion(Gateway.Region.ASIA_PACIFIC);

            GatewayMap request = null;

            // A saved card with a token and a CVV takes precedence over an entered card when both
            // are present.
            if(savedCard!=null && savedCard.token !=null && cvv!=null) {

                // cards saved locally are paid through the server instead of the gateway token
                if(savedCard.token.equals("LOCAL")){
                    if(UiUtils.isNetworkAvailable(activity)) {
                        activity.payWithSavedCard(gateway, activity.sessionId, item, notes, savedCard, cvv, saveThisCard);
                    }
                    else {
                        Toast.makeText(activity,activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                    // The gateway HUD closes here because this path never calls updateSession;
                    // payWithSavedCard shows its own HUD.
                    try {
                        hud.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }

                request = new GatewayMap()
                        .set("sourceOfFunds.token", savedCard.token)
                        .set("sourceOfFunds.provided.card.securityCode", cvv);
            }
            else if(card!=null){
                // The expiry "MM/YY" is split on "/", so "08/27" gives month "08" and year "27".
                request = new GatewayMap()
                        .set("sourceOfFunds.provided.card.nameOnCard", card.getCardHolder())
                        .set("sourceOfFunds.provided.card.number", card.getCardNumber())
                        .set("sourceOfFunds.provided.card.securityCode", card.getCvvCode())
                        .set("sourceOfFunds.provided.card.expiry.month", card.getExpiredDate().split("/")[0])
                        .set("sourceOfFunds.provided.card.expiry.year", card.getExpiredDate().split("/")[1]);
            }
            // The callback gets this listener, for item, notes, card and saveThisCard, and the HUD
            // shown above.
            gateway.updateSession(activity.sessionId, "51", request, new SessionGatewayCallback(this, hud));
        }
        else {
            try {
                // Any other status, or a missing id, shows the server message, which is empty if
                // the body had none.
                AppUtils.showMessageDialog(activity, 2, message, null);
            } catch (Exception e) {
            }
        }
    }
}
