/*
 * Handles failures of the change-bank request that OrderDetailsActivity.changeOrderBank sends, and
 * keeps every value that request posted. Both callbacks first dismiss that request's progress HUD.
 * A plain error is shown in an error dialog. A Volley error passes AppUtils.handleConnectionError
 * a ChangeBankRetryCallback, which can resend the same values through changeOrderBank.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.g.AppUtils;

class ChangeBankErrorListener implements ApiErrorListener {
	final OrderDetailsActivity activity;
	final KProgressHUD hud;
	final String bankId;
	final String orderNote;
	final String accountName;
	final String accountNumber;
	final String bankTransferImage;

	ChangeBankErrorListener(OrderDetailsActivity activity, KProgressHUD hud, String bankId, 
							String orderNote, String accountName, String accountNumber, 
							String bankTransferImage) {
		this.activity = activity;
		this.hud = hud;
		this.bankId = bankId;
		this.orderNote = orderNote;
		this.accountName = accountName;
		this.accountNumber = accountNumber;
		this.bankTransferImage = bankTransferImage;
	}

	@Override
	public void onError(Object Error) {
		try {
			hud.dismiss();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// String concatenation turns Error into its toString text, or "null" when it is null, and
		// places it on a new line under the localized error title.
		String message = activity.getString(R.string.error) + "\n" + Error;
		AppUtils.showDialog(activity, 2, message, null);
	}

	@Override
	public void onVolleyError(VolleyError Error) {
		try {
			hud.dismiss();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		ChangeBankRetryCallback callback = new ChangeBankRetryCallback(this);
		AppUtils.handleConnectionError(activity, callback);
	}
}
