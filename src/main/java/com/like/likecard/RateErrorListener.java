/*
 * Handles failures of the rating request from OrderDetailsActivity.submitRating and keeps its
 * rating and remark. Both callbacks dismiss the progress HUD first. A plain error goes into an
 * error dialog, and a Volley error passes a RateRetryCallback to AppUtils.handleConnectionError so
 * that the same rating can be submitted again.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.g.AppUtils;

class RateErrorListener implements ApiErrorListener {
	final OrderDetailsActivity activity;
	final KProgressHUD hud;
	final String rating;
	final String rateText;

	RateErrorListener(OrderDetailsActivity activity, KProgressHUD hud, String rating, String rateText) {
		this.activity = activity;
		this.hud = hud;
		this.rating = rating;
		this.rateText = rateText;
	}

	@Override
	public void onError(Object Error) {
		try {
			hud.dismiss();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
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
		RateRetryCallback callback = new RateRetryCallback(this);
		AppUtils.handleConnectionError(activity, callback);
	}
}
