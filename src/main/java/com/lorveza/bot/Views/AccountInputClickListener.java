package com.lorveza.bot.Views;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.like.likecard.R;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.activities.OrderDetailsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Save buttons of account-entry dialogs, one per case: 4 the payer's account of a bank-transfer
 * order (number and name) is sent with the order's bank, and the order is shown again.
 */
public final class AccountInputClickListener implements View.OnClickListener {
    private final OrderDetailsActivity activity;
    private final EditText accountNumber;
    private final EditText accountName;
    private final Dialog dialog;
    private final int kind;

    public AccountInputClickListener(OrderDetailsActivity activity, EditText accountNumber, EditText accountName,
            Dialog dialog, int kind) {
        this.activity = activity;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 4) return;
        String number = accountNumber.getText() == null ? "" : accountNumber.getText().toString().trim();
        String name = accountName.getText() == null ? "" : accountName.getText().toString().trim();
        if (number.isEmpty() || name.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            return;
        }
        dialog.dismiss();
        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        BaseRequest request = new BaseRequest(activity, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/orders/changeOrderBank"),
                response -> {
                    LikeCardUtilities.dismissProgress(progressHud);
                    activity.loadOrderDetails();
                }, error -> {
                    LikeCardUtilities.dismissProgress(progressHud);
                    LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error), null);
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("orderNumber", OrderDetailsActivity.orderDetails.orderNumber);
                params.put("bankId", OrderDetailsActivity.orderDetails.bankAccountId);
                params.put("userAccountNumber", number);
                params.put("userAccountName", name);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        LikeCardUtilities.requestQueue.add(request);
    }
}
