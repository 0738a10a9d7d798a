/*
 * Handles taps on the recharge screen, with the action fixed at construction choosing what
 * happens: 0 asks for a media pick with request code 3, 1 opens the QR scanner with request code
 * 15, 2 starts a balance top-up, and any other value submits the entered code through the
 * activity. The top-up path checks the amount field, builds one analytics item from it and opens
 * the payment methods screen with the amount in several extras.
 */
package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.like.likecard.R;
import com.like.likecard.common.activities.QRCodeScannerActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.AnalyticsProductItem;

import java.util.ArrayList;

public final class RechargeClickListener implements View.OnClickListener {
    /**
     * Each button gets its own listener instance, and this value never changes after construction.
     */
    public final int action;
    public final RechargeActivity activity;

    public RechargeClickListener(RechargeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LikeCardUtilities.requestMediaPick(activity, 3);
                break;
            case 1:
                activity.startActivityForResult(new Intent(activity, QRCodeScannerActivity.class),
                        15);
                break;
            case 2:
                // An empty field shows fill_data and shakes the field without leaving the screen.
                if (activity.amountField.getText().toString().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.fill_data),
                            Toast.LENGTH_LONG).show();
                    AppUtils2.shakeView(activity.amountField);
                } else {
                    String amount = activity.amountField.getText().toString();
                    ArrayList<AnalyticsProductItem> list = new ArrayList<>();
                    try {
                        // If the amount is not numeric, the error is logged, the user is told
                        // and payment does not open.
                        list.add(new AnalyticsProductItem("0", "balance_topup",
                                Double.parseDouble(amount), LikeCardUtilities.prefs.getString("iso_currency", "").toUpperCase(),
                                Double.parseDouble(amount), 1L));
                    } catch (Exception e) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                        Toast.makeText(activity, activity.getString(R.string.fill_data),
                                Toast.LENGTH_LONG).show();
                        AppUtils2.shakeView(activity.amountField);
                        return;
                    }
                    // The raw text, not the parsed number, is passed as the total, charge and
                    // final amounts. It goes with VAT "0", payment case 2, external payment app id
                    // "1" and product id "0".
                    activity.startActivity(new Intent(activity,
                            PaymentMethodsActivity.class)
                            .putExtra("total_final_with_vat_value", amount)
                            .putExtra("chargeAmount", amount)
                            .putExtra("analytics_products", list)
                            .putExtra("vat_value", "0")
                            .putExtra("total_final", amount)
                            .putExtra("payment_case", 2)
                            .putExtra("external_payment_app_id", "1")
                            .putExtra("singleProductId", "0"));
                    // Focus is cleared on both inputs after the payment screen has been started.
                    activity.amountField.clearFocus();
                    activity.code.clearFocus();
                }
                break;
            default:
                activity.submitCode();
                break;
        }
    }
}
