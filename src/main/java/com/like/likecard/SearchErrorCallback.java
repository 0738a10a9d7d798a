/*
 * Reports failures of a product search back to SearchProductsActivity, and both error paths first
 * stop the swipe-refresh spinner and hide the progress bar. A plain error then shows a dialog with
 * the error text. A Volley error goes to AppUtils.handleVolleyError together with a RetryCallback
 * built from this object, which holds the activity, the key and the refresh flag.
 */
package com.like.likecard;

import android.view.View;

import com.android.volley.VolleyError;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.utils.AppUtils;

class SearchErrorCallback implements ApiErrorListener
{

	SearchProductsActivity activity;
	String key;
	boolean isRefresh;

	SearchErrorCallback(SearchProductsActivity searchProductsActivity, String key, boolean isRefresh)
	{
		this.activity = searchProductsActivity;
		this.key = key;
		this.isRefresh = isRefresh;
	}

	@Override
	public void onError(Object result)
	{
		activity.swipeContainer.setRefreshing(false);
		try
		{
			// Hide progress
			activity.progressBar.setVisibility(View.GONE);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		final String title = activity.getString(R.string.error);
		// The dialog text is the localized error title, a line break, then the string form of
		// result.
		AppUtils.showDialog(activity, 2, title + "\n" + result, null);
	}

	@Override
	public void onVolleyError(VolleyError result)
	{
		activity.swipeContainer.setRefreshing(false);
		try
		{
			// Hide progress
			activity.progressBar.setVisibility(View.GONE);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		AppUtils.handleVolleyError(activity, new RetryCallback(this));
	}

}
