package com.like.likecard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.OptionalFieldItem;
import com.like.likecard.items.OptionalFieldOptionItem;
import com.like.likecard.items.ProductWinnerItem;
import com.like.likecard.items.SavedCartProductItem;
import com.like.likecard.adapters.CartProductAdapter;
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

/**
 * Shows the products of one saved cart and lets the user reorder or delete it. Only cartItems is
 * static; each instance keeps its own cartId, list view and adapter.
 */
public class LCSavedShoppingCartDetailsActivity extends AppCompatActivity {
	
	RecyclerView cartList;	
	static ArrayList<SavedCartProductItem> cartItems;
	CartProductAdapter adapter;
	String cartId = "";
	SideMenu drawer;
	Button reorderButton, deleteButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Slide animation between activities
		getWindow().setWindowAnimations(R.style.ActivityAnimation);


		// Apply the saved language and set the status bar color
		UiUtils.setLocale(this, AppHelper.language);
		UiUtils.setStatusBarColor(this, R.color.blue);

		setContentView(R.layout.activity_saved_shopping_cart_items);
		drawer = new SideMenu(this);
		AppHelper.setupSideMenu(this, drawer);
		AppHelper.initSession(this);
		UiUtils.initToolbar(this);
		deleteButton = (Button) findViewById(R.id.delete_cart);
		reorderButton = (Button) findViewById(R.id.reorder);
		cartList = (RecyclerView) findViewById(R.id.cart_list);
		AppHelper.refreshUserData(this);
		// The "cartId" extra is required. Without any extras, getExtras() returns null and
		// onCreate throws.
		cartId = getIntent().getExtras().getString("cartId");		
		// re-order cart items
		reorderButton.setOnClickListener(view -> confirmReorder(view));
		// delete cart button
		deleteButton.setOnClickListener(view -> confirmDelete(view));
		// load products
		if (UiUtils.isNetworkAvailable(this)) {
			loadProducts(cartId);
		} else {
			Activity activity = this;
			Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Package-private so CartRetryAction can call it again after a network error. The HUD is
	 * non-cancellable and is dismissed only by showProducts or CartErrorListener. cartItems is
	 * reset here, so each reload replaces the list instead of appending to it.
	 */
	final void loadProducts(final String savedCartId) {
		// set progress dialog
		final KProgressHUD hud = KProgressHUD.create(this)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setCancellable(false)
				.setAnimationSpeed(2)
				.setDimAmount(0.5f);
		// Showing the HUD can throw if the window is no longer valid. The failure is only logged
		// so the request still goes out.
		try {
			hud.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String url = ApiConfig.BASE_URL + "/api2/products";

		cartItems = new ArrayList<>();
		Request<String> request = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST, url,
				response -> showProducts(hud, response),
				new CartErrorListener(this, hud, savedCartId)) {
			@Override
			protected Map<String, String> getParams() {
				// save to the parameters list
				Map<String, String> params = new HashMap<>();
				try {
					// savedCartId is put first. If reading the selected country throws, the
					// request still carries the cart id without countryId.
					params.put("savedCartId", savedCartId);
					params.put("countryId", AppHelper.getSelectedCountry().id);
				} catch (Exception e) {
					e.printStackTrace();
				}

				return params;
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
	 * Accepts either a bare JSON array or an object with message, status and data. Both parses are
	 * tried and the one that fails is only logged. A "data" array in an object takes the place of
	 * the bare array.
	 */
	private void showProducts(KProgressHUD hud, String response) {
		cartItems = new ArrayList<>();
		// API response
		JSONArray cartEntries = null;
		String message = "", status = "";

		try {
			// Dismissed before parsing, so the spinner goes away even when the response cannot be
			// read.
			hud.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
		/**
		 * Get response
		 */
		JSONObject resp = null;
		try {
			cartEntries = new JSONArray(response);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			resp = new JSONObject(response);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/**
		 * Get msg from API and show it in dialog
		 */
		if (resp != null) {
			try {
				if (resp.has("message")) {
					message = resp.getString("message");
				}
				if (resp.has("status")) {
					status = resp.getString("status");
				}
				// Response data is saved and user data refreshed before the list is read. If
				// "data" is not an array, the JSONException leaves cartEntries null and the list
				// empty.
				if (resp.has("data")) {
					// save response data
					AppHelper.saveResponseData(resp);
					// then refresh the user data
					AppHelper.refreshUserData(this);
					// then get cart data
					cartEntries = resp.getJSONArray("data");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		if (cartEntries != null) {
			for (int i = 0; i < cartEntries.length(); i++) {
				// Each cart entry has its own try. A missing or mistyped key drops only that
				// entry, including its offer products, and the rest still show.
				try {
					JSONObject object = cartEntries.getJSONObject(i);
					ArrayList<ProductWinnerItem> offerProduct = new ArrayList<>();
					// offerProducts is optional. Every offer product it holds must have all the
					// keys read below, or the whole cart entry is dropped.
					if (object.has("offerProducts")) {
						for (int j = 0; j < object.getJSONArray("offerProducts").length(); j++) {
							JSONObject product2 = object.getJSONArray("offerProducts").getJSONObject(j);

							// optional fields
							ArrayList<OptionalFieldItem> optionalFields = new ArrayList<>();
							// check optional fields status
							if (product2.getString("optionalFieldsExist").equals("1")) {
								JSONArray optionalFieldsArray = product2.getJSONArray("productOptionalFields");
								for (int op = 0; op < optionalFieldsArray.length(); op++) {
									JSONObject option = optionalFieldsArray.getJSONObject(op);
									ArrayList<OptionalFieldOptionItem> options = new ArrayList<>();
									for (int k = 0; k < option.getJSONArray("options").length(); k++) {
										// get option id
										String optionID = option.getJSONArray("options").getJSONObject(k).getString("id");
										String opLabel = option.getJSONArray("options").getJSONObject(k).getString("label");
										options.add(new OptionalFieldOptionItem(optionID, opLabel));
									}
									optionalFields.add(new OptionalFieldItem(
											/* id= */option.getString("id"),
											/* optionalFieldID= */ option.getString("optionalFieldID"),
											/* required= */ option.getString("required").equals("1"),
											/* label= */ option.getString("label"),
											/* fieldTypeId= */ option.getString("fieldTypeId"),
											/* defaultValue= */ option.getString("defaultValue"),
											/* hint= */ option.getString("hint"),
											/* options= */ options));
								}// end for
							}// end if

							offerProduct.add(new ProductWinnerItem(
									/* winner */"product",
									/* productId= */product2.getString("productId"),
									/* categoryId */product2.getString("categoryId"),
									/* productName */product2.getString("productName"),
									/* vipPlusPrice */product2.has("vipPlusPrice") ? product2.getString("vipPlusPrice") : "",
									/* productPrice */product2.getString("productPrice"),
									/* productNewPrice */product2.getString("productNewPrice"),
									/* productNewOfferPrice */"",
									/* productAmazonImage */product2.getString("productAmazonImage"),
									/* productCurrency */product2.getString("productCurrency"),
									/* in_stock */product2.getBoolean("in_stock"),
									/* optionalFieldsExist= */product2.getString("optionalFieldsExist").equals("1"),
									/* productOptionalFields a list */optionalFields,
									/* priceWithVat */product2.getString("priceWithVat"),
									/* productVat */product2.getString("productVat"),
									/* vat_value */product2.getString("vat_value"),
									/* isOfferPackage */false, "", false, new ArrayList<>(), "", "", "",
									"", "", "", "", "",
									"", "", "", "", "", "", false));
						}
					}
					cartItems.add(new SavedCartProductItem(
							/* productId= */object.getString("productId"),
							/* categoryId */object.getString("categoryId"),
							/* productName */object.getString("productName"),
							/* productPrice */object.getString("productPrice"),
							/* productNewPrice */object.getString("productNewPrice"),
							/* priceWithVat */object.getString("priceWithVat"),
							/* productAmazonImage */object.getString("productAmazonImage"),
							/* productCurrency */object.getString("productCurrency"),
							/* in_stock */object.getBoolean("in_stock"),
							/* rewardPoints */object.getString("rewardPoints"),
							/* vatValue */object.getString("vat_value"),
							/* isOffer */object.getBoolean("isOffer"),
							/* offerExpireDate */object.getString("offerExpireDate"),
							/* array offerProducts */offerProduct,
							/* savedCartQty */object.getString("savedCartQty")));
				} catch (JSONException ex) {
					ex.printStackTrace();
				}
			}
		}
		// vat_applied defaults to "0" when it was never stored. A new adapter and layout manager
		// are set on every load, replacing the previous list.
		adapter = new CartProductAdapter(this, cartItems, AppHelper.preferences.getString("vat_applied", "0"));
		cartList.setAdapter(adapter);
		cartList.setLayoutManager(new LinearLayoutManager(this));
		/**
		 * Check response Status
		 */
		if (status.equals("0")) {
			// Status "0" shows the server message and leaves the screen when the dialog closes.
			// Status stays "" when absent or for a bare array, so those cases go to the else
			// branch.
			try {
				AppHelper.showMessageDialog(this, 2, message, this::onBackPressed);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Any other status with no parsed items shows no_data and also leaves the screen.
			if (cartItems.size() == 0) {
				try {
					AppHelper.showMessageDialog(this, 2, getString(R.string.no_data), this::onBackPressed);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Network is checked when the user confirms, not when the dialog opens. This screen's cartId is
	 * used.
	 */
	private void confirmReorder(View v) {
		final Activity activity = this;
		AppHelper.showConfirmDialog(this, getString(R.string.confirmation),
				getString(R.string.confirmation_reorder_Saved_cart),
				R.string.ok, R.string.cancel, new ResultCallback() {
					@Override
					public void onConfirm(String... message) {
						if (UiUtils.isNetworkAvailable(activity)) {
							AppHelper.reorderSavedCart(activity, cartId);
						} else {
							Toast.makeText(activity, activity.getString(R.string.no_connection),
									Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onCancel(String... message) {
					}
				});
	}

	/**
	 * Same flow as reorder, but deletes the saved cart identified by this screen's cartId.
	 */
	private void confirmDelete(View v) {
		final Activity activity = this;
		AppHelper.showConfirmDialog(this, getString(R.string.confirmation), getString(R.string.confirmation_delete_Saved_cart),
				R.string.ok, R.string.cancel, new ResultCallback() {
					@Override
					public void onConfirm(String... message) {
						if (UiUtils.isNetworkAvailable(activity)) {
							AppHelper.deleteSavedCart(activity, cartId);
						} else {
							Toast.makeText(activity, activity.getString(R.string.no_connection),
									Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onCancel(String... message) {
					}
				});
	}

	/**
	 * The first back press closes an open side menu; only a back press with the menu closed
	 * finishes the screen.
	 */
	@Override
	public void onBackPressed() {
		// close the side menu first
		if (!drawer.isClosed()) {
			drawer.close();
		} else {
			finish();
		}
	}

	/**
	 * Re-applies the saved language and reloads the products, so changes made on other screens
	 * show when returning here.
	 */
	@Override
	public void onRestart() {

		super.onRestart();

		UiUtils.setLocale(this, AppHelper.language);
		AppHelper.onActivityRestarted(this);
		AppHelper.refreshUserData(this);
		if (UiUtils.isNetworkAvailable(this)) {
			loadProducts(cartId);
		} else {
			Activity activity = this;
			Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
		}
	}

}
