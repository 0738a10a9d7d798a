package com.like.likecard;

import com.like.likecard.f.SuccessCallback;

/** Retrying PaymentBanksActivity's bank-transfer order after a lost connection. */
class BankRetryOrderCallback implements SuccessCallback {
    final BankOrderErrorListener listener;

    BankRetryOrderCallback(BankOrderErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        listener.activity.createOrder(listener.bank, listener.notes, listener.accountName, listener.accountNumber, listener.image);
    }
}
