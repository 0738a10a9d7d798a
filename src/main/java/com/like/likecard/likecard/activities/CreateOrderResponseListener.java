package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.models.PaymentCard;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;

/** The create-order answer, handed to PaymentMethodsActivity.handleCreateOrderResponse. */
public final class CreateOrderResponseListener implements Response.Listener<String> {
    private final com.kaopiz.kprogresshud.f_2 progressHud;
    private final LCActivity activity;
    private final PaymentMethodItem method;
    private final PaymentCard card;
    private final String saveThisCard;
    private final SavedPaymentCardItem savedCard;

    public CreateOrderResponseListener(com.kaopiz.kprogresshud.f_2 progressHud, LCActivity activity, PaymentMethodItem method, PaymentCard card,
                                       String saveThisCard, SavedPaymentCardItem savedCard) {
        this.progressHud = progressHud;
        this.activity = activity;
        this.method = method;
        this.card = card;
        this.saveThisCard = saveThisCard;
        this.savedCard = savedCard;
    }

    @Override
    public void onResponse(String response) {
        PaymentMethodsActivity.handleCreateOrderResponse(progressHud, activity, method, card, saveThisCard, savedCard, response);
    }
}
