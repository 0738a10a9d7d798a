package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.PaymentCard;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;

/** Making the order failed on the way: the user may send the same order again. */
public final class CreateOrderErrorListener implements Response.ErrorListener {
    private final com.kaopiz.kprogresshud.f_2 progressHud;
    private final LCActivity activity;
    private final PaymentMethodItem method;
    private final String token, cvv, save, singleProductId, optionalFieldsJson;
    private final PaymentCard card;
    private final SavedPaymentCardItem savedCard;
    private final boolean useVipPlusPrice;

    public CreateOrderErrorListener(com.kaopiz.kprogresshud.f_2 progressHud, LCActivity activity, PaymentMethodItem method, String token,
                                    PaymentCard card, SavedPaymentCardItem savedCard, String cvv, String save, String singleProductId,
                                    boolean useVipPlusPrice, String optionalFieldsJson) {
        this.progressHud = progressHud;
        this.activity = activity;
        this.method = method;
        this.token = token;
        this.card = card;
        this.savedCard = savedCard;
        this.cvv = cvv;
        this.save = save;
        this.singleProductId = singleProductId;
        this.useVipPlusPrice = useVipPlusPrice;
        this.optionalFieldsJson = optionalFieldsJson;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showConfirmDialog(activity, activity.getString(R.string.connection_error), R.string.retry, R.string.cancel,
                () -> PaymentMethodsActivity.createOrder(activity, method, token, card, savedCard, cvv, save, singleProductId,
                        useVipPlusPrice, optionalFieldsJson));
    }
}
