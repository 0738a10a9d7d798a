/*
 * Handles the server's reply to payWithSavedCard. When the body's response key is "1", it writes
 * the CVV into the gateway session with updateSession and passes the outcome to
 * SecurityCodeGatewayCallback; otherwise it shows the error message.
 */
package com.like.likecard;

import android.widget.Toast;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.items.PaymentMethodItem;
import com.sylatix.gateway.android.sdk.Gateway;
import com.sylatix.gateway.android.sdk.GatewayMap;

import org.json.JSONArray;
import org.json.JSONObject;

class SecurityCodeResponseListener implements Response.Listener<String> {

    final BuyRiyalPaymentMethodsActivity activity;
    final KProgressHUD hud;
    /**
     * The CVV entered for the saved card; it is sent only in the gateway update.
     */
    final String securityCode;
    final Gateway gateway;
    final String sessionId;
    final PaymentMethodItem item;
    final String notes;
    final String saveThisCard;

    SecurityCodeResponseListener(BuyRiyalPaymentMethodsActivity activity,KProgressHUD hud, String securityCode, Gateway gateway, String sessionId, PaymentMethodItem item, String notes, String saveThisCard) {
        this.activity = activity;
        this.hud = hud;
        this.securityCode = securityCode;
        this.gateway = gateway;
        this.sessionId = sessionId;
        this.item = item;
        this.notes = notes;
        this.saveThisCard = saveThisCard;
    }

    @Override
    public void onResponse(String response) {
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }


        JSONArray responseArray = null;
        try {
            responseArray = new JSONArray(response);
        }catch (Exception e){}
        JSONObject responseObject = null;

        try {
            responseObject = new JSONObject(response);
        }catch (Exception e){}

        // Both stay empty when the key or the object is missing, so a body that is not an object
        // ends in the error dialog.
        String message = "",status = "";
        if(responseObject!=null){
            try {
                if(responseObject.has("message")){
                    message = responseObject.getString("message");
                }
                if(responseObject.has("response")){
                    status = responseObject.getString("response");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if(status.equals("1")){
            GatewayMap request = new GatewayMap()
                 .set("sourceOfFunds.provided.card.securityCode", securityCode);
            // "51" is passed to updateSession as given; SecurityCodeGatewayCallback reads this
            // listener's fields to continue.
            gateway.updateSession(sessionId, "51", request, new SecurityCodeGatewayCallback(this));
        }
        else {
            AppUtils.showMessageDialog(activity, 2, activity.getString(R.string.error) + ": " + message, null);
        }
        // A non-empty message is also toasted in either case, so on failure it appears both in the
        // dialog and in the toast.
        if (!message.equals("")) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
