/*
 * Handles failures of a bank-transfer request from LCPaymentBanksActivity: each error path first
 * calls a method on the progress HUD, then shows a dialog. Server errors show an alert with the
 * returned object appended; network errors show a connection-error dialog with a retry callback.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.BankItem;
import com.like.likecard.listeners.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class BankTransferErrorListener implements ErrorCallback {
    final LCPaymentBanksActivity activity;
    final KProgressHUD hud;
    final BankItem item;
    final String notes;
    final String accountName;
    final String accountNumber;
    final String bankImage;

    BankTransferErrorListener(LCPaymentBanksActivity activity, KProgressHUD hud, BankItem item, String notes, String accountName, String accountNumber, String bankImage) {
        this.activity = activity;
        this.hud = hud;
        this.item = item;
        this.notes = notes;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.bankImage = bankImage;
    }

    @Override
    public void onError(int code, Object o) {
        // Exceptions from the HUD call are only printed, so the dialog below still shows.
        try {
            hud.i();
        } catch (Exception ec) {
            ec.printStackTrace();
        }

        // String concatenation turns a null error object into the text "null".
        AppHelper.showAlert(activity, 2, activity.getString(R.string.error) + "\n" + o, null);

    }

    @Override
    public void onNetworkError(VolleyError error) {

        try {
            hud.i();
        } catch (Exception ec) {
            ec.printStackTrace();
        }

        // The retry callback receives this listener, whose fields hold the transfer details.
        AppHelper.showConnectionErrorDialog(activity, new RetryOrderCallback(this));


    }
};
