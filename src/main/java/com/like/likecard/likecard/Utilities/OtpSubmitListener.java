package com.like.likecard.likecard.Utilities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;
import com.like.likecard.likecard.models.PaymentMethodItem;

/** The mobile payment's code: an entered code is sent for the order. */
public final class OtpSubmitListener implements View.OnClickListener {
    private final EditText input;
    private final LCActivity activity;
    private final String orderNumber;
    private final PaymentMethodItem method;
    private final Dialog dialog;

    public OtpSubmitListener(EditText input, LCActivity activity, String orderNumber, PaymentMethodItem method, Dialog dialog) {
        this.input = input;
        this.activity = activity;
        this.orderNumber = orderNumber;
        this.method = method;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String code = String.valueOf(input.getText()).trim();
        if (code.isEmpty()) {
            input.setError(activity.getString(R.string.fill_data));
            return;
        }
        dialog.dismiss();
        PaymentMethodsActivity.verifyOtp(activity, orderNumber, code, method);
    }
}
