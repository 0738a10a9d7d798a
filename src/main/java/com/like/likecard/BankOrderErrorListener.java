/*
 * Handles failures of the order request that PaymentBanksActivity.createOrder sends, and keeps the
 * bank, notes, account and receipt values that request was built from. A Volley error response
 * dismisses the progress HUD and opens a retry dialog. Any other error dismisses the HUD and shows
 * the error text.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.f.SuccessCallback;
import com.like.likecard.g.AppUtils;
import com.like.likecard.items.BankItem;

class BankOrderErrorListener implements ApiErrorListener {
    final PaymentBanksActivity activity;
    final KProgressHUD hud;

    final BankItem bank;
    final String notes;
    final String accountName;
    final String accountNumber;
    final String image;

    BankOrderErrorListener(PaymentBanksActivity activity, KProgressHUD hud, BankItem bank, String notes, String accountName, String accountNumber, String image) {
        this.activity = activity;
        this.hud = hud;
        this.bank = bank;
        this.notes = notes;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.image = image;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            hud.dismiss();
        } catch (Exception er) {
            er.printStackTrace();
        }

        // This listener never reads the stored order fields itself. The retry callback reaches
        // them through the reference to this listener.
        SuccessCallback cb = new BankRetryOrderCallback(this);

        AppUtils.showRetryDialog(activity, cb);
    }

    @Override
    public void onError(Object er) {
        // Hiding ProgressHUD response when got an error with your network connection or your server.
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUtils.showMessage(activity, 2, activity.getString(R.string.error) + "\n" + er, null);
    }
}
