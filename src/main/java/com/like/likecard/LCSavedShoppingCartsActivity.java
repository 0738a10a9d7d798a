/*
 * Lists the user's saved shopping carts. onCreate and onRestart reset the shared list and, when
 * the network is up, call loadSavedCarts. That method shows a blocking HUD and queues the request.
 * Its response handler parses the carts into the static savedCarts list and binds them through a
 * new adapter to the static cartsList, if one is attached. onDestroy drops the view references
 * only while they still belong to the instance being destroyed.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.SavedCartListItem;
import com.like.likecard.adapters.SavedCartsAdapter;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.helpers.ApiStringRequest;
import com.like.likecard.helpers.ApiConfig;
import com.like.likecard.helpers.AppHelper;
import com.like.likecard.helpers.UiUtils;
import com.like.likecard.views.SideMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCSavedShoppingCartsActivity extends AppCompatActivity {

	/**
	 * Static so the static loader can bind results; while it is null, responses are parsed but not
	 * shown.
	 */
	public static ListView cartsList;
	SideMenu drawer;
	public static SavedCartsAdapter cartsAdapter;
	public static ArrayList<SavedCartListItem> savedCarts;

	public static void loadSavedCarts(final AppCompatActivity activity) {
		// progress dialog
		final KProgressHUD hud = KProgressHUD.create(activity)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setCancellable(false)
				.setAnimationSpeed(2)
				.setDimAmount(0.5f);
		try {
			hud.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reset before the request so the response appends to a fresh list rather than to a
		// previous load's carts.
		savedCarts = new ArrayList<>();
		String url = ApiConfig.BASE_URL + "/api2/shopping_cart/savedCarts";
		Request<String> request = new ApiStringRequest(Request.Method.GET, activity, Request.Method.POST, url,
				response -> {

					// API response
					JSONArray jsonArray2 = null;
					String message = "", status = "";

					try {
						hud.dismiss();
					} catch (Exception e) {
						e.printStackTrace();
					}

					/*
					 * Get response
					 */
					JSONObject resp = null;
					// The body is tried two ways: a bare JSON array is used directly as the cart
					// list, while an object supplies message, status and a data array; whichever
					// parse fails leaves its variable null.
					try {
						jsonArray2 = new JSONArray(response);
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						resp = new JSONObject(response);
					} catch (Exception e) {
						e.printStackTrace();
					}
					/*
					 * Get msg from Api and show it in dialog
					 */
					try {
						if (resp != null && resp.has("message")) {
							message = resp.getString("message");
						}
						if (resp != null && resp.has("status")) {
							status = resp.getString("status");
						}
						// Status "0" shows the server message and leaves the screen. For an object
						// response, any other value, including a missing status, expects a "data"
						// array after the response data is saved.
						if (status.equals("0")) {
							try {
								AppHelper.showMessageDialog(activity, 2, message, () -> activity.onBackPressed());
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else if (resp != null) {
							// save response data
							AppHelper.saveResponseData(resp);
							// then refresh the user data
							AppHelper.refreshUserData(activity);
							// then get cart data
							jsonArray2 = resp.getJSONArray("data");
						}
						// If an object response had no data array, getJSONArray above threw and
						// control jumped to the outer catch. Neither this loop nor the no-data
						// dialog then runs, but the adapter below is still set with the empty
						// list.
						if (jsonArray2 != null) {
							for (int i = 0; i < jsonArray2.length(); i++) {
								// Each entry is parsed on its own, so an entry missing cartId,
								// created_on or name is dropped and the rest still load.
								try {
									JSONObject object = jsonArray2.getJSONObject(i);
									savedCarts.add(new SavedCartListItem(
											/* cartId= */ object.getString("cartId"),
											/* created_on= */ object.getString("created_on"),
											/* name= */ object.getString("name")));
								} catch (JSONException ex) {
									ex.getMessage();
								}
							}
						}
						// Empty results bring the no-data dialog unless status was "0", which
						// already showed the server message. For example, status "1" with data []
						// shows no-data and then calls the activity's onBackPressed.
						if (savedCarts.size() == 0 && !status.equals("0")) {
							try {
								AppHelper.showMessageDialog(activity, 2, activity.getString(R.string.no_data), () -> activity.onBackPressed());
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// With no attached list view, for example after onDestroy cleared it, the
					// parsed carts stay in savedCarts but nothing is displayed.
					if (cartsList == null) {
						return;
					}
					// prepare carts adapter
					cartsAdapter = new SavedCartsAdapter(activity, savedCarts);
					cartsList.setAdapter(cartsAdapter);
					cartsList.setScrollingCacheEnabled(false);
				}, new ErrorCallback() {
			@Override
			public void onError(int statusCode, Object data) {
				try {
					hud.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Server errors offer no retry; the returned data is appended to the error text as
				// a string.
				AppHelper.showMessageDialog(activity,
						2,
						activity.getString(R.string.error) + "\n" + data, null);
			}

			@Override
			public void onNetworkError(VolleyError error) {
				try {
					hud.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Confirming the retry starts a complete new load with a new HUD for the same
				// activity.
				AppHelper.showNetworkErrorDialog(activity, new ResultCallback() {
					@Override
					public void onConfirm(String... message) {
						LCSavedShoppingCartsActivity.loadSavedCarts(activity);
					}

					@Override
					public void onCancel(String... message) {
					}
				});
			}
		}) {
			@Override
			protected Map<String, String> getParams() {
				return new HashMap<>();
			}
		};
		// no timeout, one retry
		request.setRetryPolicy(new DefaultRetryPolicy(
				0,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// clear cached responses
		AppHelper.requestQueue.getCache().clear();
		// add request to queue
		AppHelper.requestQueue.add(request);


	}

	/**
	 * An open side menu takes the first back press. After that, the screen finishes if the main
	 * activity is open, or else starts it without finishing this one.
	 */
	@Override
	public void onBackPressed() {

		// close the side menu first
		if (!drawer.isClosed()) {
			drawer.close();
		} else {
			if (AppHelper.isMainActivityOpen) {
				finish();
			} else {
				startActivity(new Intent(this, LCMainActivity.class));
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Slide animation between activities
		getWindow().setWindowAnimations(R.style.ActivityAnimation);


		// Apply the saved language and set the status bar color
		UiUtils.setLocale(this, AppHelper.language);
		UiUtils.setStatusBarColor(this, R.color.blue);

		setContentView(R.layout.activity_saved_shopping_lists);

		//init menu
		drawer = new SideMenu(this);
		AppHelper.setupSideMenu(this, drawer);
		AppHelper.initSession(this);

		cartsList = (ListView) findViewById(R.id.saved_shopping_carts_list);

		// country selection dialog
		if (!AppHelper.countrySelected) {
			AppHelper.showCountryDialog(this, new ResultCallback() {

				@Override
				public void onConfirm(String... message) {
					AppHelper.applyCountry(LCSavedShoppingCartsActivity.this);
					AppHelper.refreshUserData(LCSavedShoppingCartsActivity.this);
					AppHelper.countrySelected = true;
				}

				@Override
				public void onCancel(String... message) {
					AppHelper.refreshUserData(LCSavedShoppingCartsActivity.this);
				}
			});
		} else {
			AppHelper.applyCountry(this);
			AppHelper.refreshUserData(this);
		}

		// Reset here too, so the static list is empty even when offline and no load starts.
		savedCarts = new ArrayList<>();

		if (UiUtils.isNetworkAvailable(this)) {
			loadSavedCarts(this);
		} else {
			Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onRestart() {

		super.onRestart();

		UiUtils.setLocale(this, AppHelper.language);
		AppHelper.onActivityRestarted(this);
		AppHelper.refreshUserData(this);
		// Every return to this screen reloads the list from the server, with the same offline
		// toast as onCreate.
		savedCarts = new ArrayList<>();

		if (UiUtils.isNetworkAvailable(this)) {
			loadSavedCarts(this);
		} else {
			Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onDestroy() {
		// Clears the static references only if they still point at this instance's view, so
		// destroying an older instance does not detach a newer one that has already replaced them.
		if (cartsList != null && cartsList == findViewById(R.id.saved_shopping_carts_list)) {
			cartsList = null;
			cartsAdapter = null;
		}
		super.onDestroy();
	}
}
