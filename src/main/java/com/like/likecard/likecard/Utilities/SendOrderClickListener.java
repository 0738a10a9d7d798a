package com.like.likecard.likecard.Utilities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;
import com.like.likecard.likecard.activities.SubmitCreditCardActivity;
import com.like.likecard.likecard.models.CryptoCurrencyItem;
import com.like.likecard.likecard.models.PaymentMethodItem;

/**
 * The fees dialog's confirm button: the wallet and other direct methods make the order at once;
 * a card method first asks the card (SubmitCreditCardActivity, request 2).
 */
public final class SendOrderClickListener implements View.OnClickListener {
    private final EditText notes;
    private final PaymentMethodItem method;
    private final LCActivity activity;
    private final Dialog dialog;

    public SendOrderClickListener(EditText notes, PaymentMethodItem method, LCActivity activity, CryptoCurrencyItem crypto, Dialog dialog, int kind) {
        this.notes = notes;
        this.method = method;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        String lib = method.methodLib() == null ? "" : method.methodLib();
        if (lib.equalsIgnoreCase("BFS") || lib.equalsIgnoreCase("checkout") || lib.equalsIgnoreCase("adyen")) {
            activity.startActivityForResult(new Intent(activity, SubmitCreditCardActivity.class).putExtra("payment_method", method), 2);
            return;
        }
        PaymentMethodsActivity.createOrder(activity, method, "", null, null, "", "0", PaymentMethodsActivity.singleProductId,
                PaymentMethodsActivity.useVipPlusPrice, PaymentMethodsActivity.optionalFieldsJson);
    }
}
