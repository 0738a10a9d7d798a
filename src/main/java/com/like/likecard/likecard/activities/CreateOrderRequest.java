package com.like.likecard.likecard.activities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.PaymentCard;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the order of the cart (or of one product) with the chosen method, signed with the time and
 * the request signature; a card's token or saved card and its CVV go with it.
 */
public final class CreateOrderRequest extends BaseRequest {
    private final String singleProductId, optionalFieldsJson, timeStamp, paymentToken, saveThisCard, cvvCode;
    private final boolean useVipPlusPrice;
    private final PaymentMethodItem method;
    private final SavedPaymentCardItem savedCard;

    public CreateOrderRequest(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener,
                              String singleProductId, boolean useVipPlusPrice, String optionalFieldsJson, PaymentMethodItem method,
                              String timeStamp, String paymentToken, String saveThisCard, String cvvCode, SavedPaymentCardItem savedCard,
                              PaymentCard card) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.singleProductId = singleProductId;
        this.useVipPlusPrice = useVipPlusPrice;
        this.optionalFieldsJson = optionalFieldsJson;
        this.method = method;
        this.timeStamp = timeStamp;
        this.paymentToken = paymentToken;
        this.saveThisCard = saveThisCard;
        this.cvvCode = cvvCode;
        this.savedCard = savedCard;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("methodId", method.methodId());
        params.put("singleProductId", singleProductId == null ? "" : singleProductId);
        params.put("useVipPlusPrice", useVipPlusPrice ? "1" : "0");
        params.put("optionalFields", optionalFieldsJson == null ? "" : optionalFieldsJson);
        params.put("time", timeStamp);
        params.put("hash", PaymentMethodsActivity.requestSignature);
        params.put("paymentToken", paymentToken == null ? "" : paymentToken);
        params.put("saveCard", saveThisCard == null ? "0" : saveThisCard);
        params.put("cvv", cvvCode == null ? "" : cvvCode);
        params.put("savedCardId", savedCard == null ? "" : savedCard.id());
        params.put("passCode", PaymentMethodsActivity.passCode == null ? "" : PaymentMethodsActivity.passCode);
        params.put("chargeAmount", PaymentMethodsActivity.chargeAmount == null ? "" : PaymentMethodsActivity.chargeAmount);
        // What the payment screen was opened for: the paying app, an eSIM plan's ICCID and promo code, a top-up's product, amount and number.
        params.put("appId", PaymentMethodsActivity.externalPaymentAppId == null ? "" : PaymentMethodsActivity.externalPaymentAppId);
        params.put("iccid", PaymentMethodsActivity.externalPaymentIccId == null ? "" : PaymentMethodsActivity.externalPaymentIccId);
        params.put("discountCoupon", PaymentMethodsActivity.discountCoupon == null ? "" : PaymentMethodsActivity.discountCoupon);
        params.put("dingSkuCode", PaymentMethodsActivity.dingSkuCode == null ? "" : PaymentMethodsActivity.dingSkuCode);
        params.put("dingReceiveAmount", PaymentMethodsActivity.dingReceiveAmount == null ? "" : PaymentMethodsActivity.dingReceiveAmount);
        params.put("dingPhone", PaymentMethodsActivity.dingPhone == null ? "" : PaymentMethodsActivity.dingPhone);
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
