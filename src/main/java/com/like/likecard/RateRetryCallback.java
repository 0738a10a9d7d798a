/*
 * Resubmits a failed rating: onSuccess ignores its argument and calls submitRating again with the
 * rating and remark that RateErrorListener kept.
 */
package com.like.likecard;

import com.like.likecard.f.SuccessCallback;

class RateRetryCallback implements SuccessCallback {
	final RateErrorListener listener;

	RateRetryCallback(RateErrorListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(String response) {
		RateErrorListener self = listener;
		OrderDetailsActivity activity = self.activity;
		String rating = self.rating;
		String rateText = self.rateText;
		activity.submitRating(rating, rateText);
	}
}
