/*
 * Places a bank-transfer order again. onSuccess calls createOrder with the item, notes, account
 * name, account number and image URL held by the given BankTransferErrorListener. onFailure does
 * nothing.
 */
package com.like.likecard;

import com.like.likecard.listeners.ResultCallback;

class RetryOrderCallback implements ResultCallback {
    final BankTransferErrorListener orderErrorListener;

    RetryOrderCallback(BankTransferErrorListener orderErrorListener) {
        this.orderErrorListener = orderErrorListener;
    }

    @Override
    public void onSuccess(String... output) {

        orderErrorListener.activity.createOrder(orderErrorListener.item, orderErrorListener.notes, orderErrorListener.accountName, orderErrorListener.accountNumber, orderErrorListener.bankImage);

    }

    @Override
    public void onFailure(String... output) {

    }
};
