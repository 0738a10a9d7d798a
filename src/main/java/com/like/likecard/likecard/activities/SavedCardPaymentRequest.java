/*
 * Builds the POST body for paying with a saved card. It combines the saved card and payment method
 * given at construction with static fields of PaymentMethodsActivity, which must be set before the
 * request is sent. appId selects extra product fields, then sessionId, cardId and paymentMethodId
 * are added, and the finished map is passed to AppUtilities.generateRequestHash to produce
 * userBodyParam.
 */
package com.like.likecard.likecard.activities;

import android.util.Log;

import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;

import java.util.HashMap;
import java.util.Map;

public final class SavedCardPaymentRequest extends BaseRequest {
    public final SavedPaymentCardItem savedCard;
    public final PaymentMethodItem paymentMethod;

    public SavedCardPaymentRequest(PaymentMethodsActivity activity, String url, ResponseListener responseListener, ErrorListener errorListener, SavedPaymentCardItem savedCard, PaymentMethodItem paymentMethod) {
        super(activity, Method.POST, url, responseListener, errorListener);

        this.savedCard = savedCard;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Map getParams() {
        Map params = new HashMap<>();
        try {
            // An empty appId adds neither appId nor product fields. A null appId throws here, and
            // the catch returns an empty map.
            if (!PaymentMethodsActivity.appId.isEmpty()) {
                params.put("appId", PaymentMethodsActivity.appId);
                // Only 5, 1 and 9 add fields. For example, appId "1" adds appId, paymentType
                // recharge and chargeAmount, while any other id adds appId alone.
                switch (PaymentMethodsActivity.appId) {
                    case "5":
                        params.put("paymentType", "Ding");
                        params.put("productId", PaymentMethodsActivity.productId);
                        params.put("dingReceiveAmount", PaymentMethodsActivity.dingReceiveAmount);
                        params.put("dingSkuCode", PaymentMethodsActivity.dingSkuCode);
                        params.put("dingPhone", PaymentMethodsActivity.dingPhone);
                        break;
                    case "1":
                        params.put("paymentType", "recharge");
                        params.put("chargeAmount", PaymentMethodsActivity.chargAmount);
                        break;
                    case "9":
                        params.put("paymentType", "esim");
                        params.put("productId", PaymentMethodsActivity.productId);
                        params.put("iccid", PaymentMethodsActivity.iccid);
                    break;
                }
            }

            params.put("sessionId", PaymentMethodsActivity.sessionId);
            params.put("cardId", savedCard.id());
            params.put("paymentMethodId", paymentMethod.methodId());

            // Hashing comes last so it receives every field added above; a field put after this
            // line would be sent but not hashed.
            String userBodyParam = AppUtilities.generateRequestHash(params);
            params.put("userBodyParam", userBodyParam);
        } catch (Exception e) {
            // On failure the map is returned as filled so far, which may leave out userBodyParam
            // and later fields.
            Log.d(SavedCardPaymentRequest.class.getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
