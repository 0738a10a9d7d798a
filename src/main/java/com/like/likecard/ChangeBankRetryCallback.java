/*
 * Resends a failed change-bank request: onSuccess ignores its argument and calls changeOrderBank
 * on the listener's activity with the bank id, note, account name, account number and transfer
 * image that ChangeBankErrorListener kept.
 */
package com.like.likecard;

import com.like.likecard.f.SuccessCallback;

class ChangeBankRetryCallback implements SuccessCallback {
	final ChangeBankErrorListener listener;

	ChangeBankRetryCallback(ChangeBankErrorListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(String response) {
		ChangeBankErrorListener self = listener;
		OrderDetailsActivity activity = self.activity;
		String bankId = self.bankId;
		String orderNote = self.orderNote;
		String accountName = self.accountName;
		String accountNumber = self.accountNumber;
		String bankTransferImage = self.bankTransferImage;
		activity.changeOrderBank(bankId, orderNote, accountName, accountNumber, bankTransferImage);
	}
}
