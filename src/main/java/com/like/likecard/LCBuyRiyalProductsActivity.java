/*
 * Lists buy-riyal offers and past winners in a RecyclerView, with a how-to-use banner driven by a
 * parent category. onCreate authenticates or refreshes the account, reads an optional
 * parentCategory extra, attaches an adapter over the products list and starts loadProducts.
 * Swipe-to-refresh goes through refreshProducts, which swaps in a fresh list and adapter first.
 * loadProducts posts the country and a getParent flag. onProductsResponse fills products, may
 * replace parentCategory from the response, then updates the adapter's image ads and the banner.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.BuyRiyalProductWinnerItem;
import com.like.likecard.items.CategoryItem;
import com.like.likecard.adapters.BuyRiyalProductsAdapter;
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

public class LCBuyRiyalProductsActivity extends AppCompatActivity
{
	// Variables
	SideMenu exitHelper;
	/**
	 * Rows for the adapter: a header row with empty fields first, then offer and winner entries in
	 * the order the server sends them.
	 */
	ArrayList<BuyRiyalProductWinnerItem> products;
	/**
	 * Comes from the launching intent or from the last response. While it is null, getParent is
	 * sent as "1" and the banner setup after a response is skipped.
	 */
	CategoryItem parentCategory;
	BuyRiyalProductsAdapter adapter;

	// UI Elements
	private SwipeRefreshLayout swipeContainer;
	RelativeLayout howToUseLayout;
	RecyclerView productsList;

	/**
	 * Shows the spinner and posts to the buy_rial endpoint. Rows are appended to products, so a
	 * caller that wants a clean list must replace the list first, as refreshProducts does.
	 */
	private void loadProducts()
	{
		final KProgressHUD progressHUD = KProgressHUD.create(this)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.l(false)
				.k(2)
				.m(0.5f);

		try
		{
			progressHUD.show();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		String products_url = ApiConfig.baseUrl + "/api2/buy_rial";

		// Request a string response from the provided URL
		Request<String> request = new ApiStringRequest(Request.Method.GET, LCBuyRiyalProductsActivity.this,
				Request.Method.POST, products_url,
				result -> onProductsResponse(progressHUD, result),
				new ErrorCallback()
				{
					// Each error path stops the swipe indicator and dismisses the spinner before
					// reporting, so neither stays visible after a failure.
					@Override
					public void onErrorResponse(int statusCode, Object volleyError)
					{
						swipeContainer.setRefreshing(false);

						try
						{
							progressHUD.dismiss();
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}

						AppHelper.showMessageDialog(LCBuyRiyalProductsActivity.this, 2,
								getString(R.string.error) + "\n" + volleyError, null);
					}

					@Override
					public void onVolleyErrorResponse(VolleyError error)
					{
						swipeContainer.setRefreshing(false);

						try
						{
							progressHUD.dismiss();
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}

						// Hands a retry callback to AppHelper.handleConnectionError; its success
						// path calls loadProducts again, with a new spinner and a new request.
						AppHelper.handleConnectionError(LCBuyRiyalProductsActivity.this, new ResultCallback()
						{
							@Override
							public void onSuccess(String... args)
							{
								loadProducts();
							}

							@Override
							public void onFailure(String... args)
							{

							}
						});
					}
				})
		{
			@Override
			protected Map<String, String> getParams()
			{
				Map<String, String> params = new HashMap<>();

				try
				{
					params.put("countryId", AppHelper.getCountry().id);
					// getParent is "1" only when no parent category is known yet, so the response
					// can supply one.
					params.put("getParent", parentCategory == null ? "1" : "0");
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

				return params;
			}
		};

		request.setRetryPolicy(new DefaultRetryPolicy(
				0,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
		));

		// Add the request to the RequestQueue.
		AppHelper.requestQueue.getCache().clear();
		AppHelper.requestQueue.add(request);
	}

	/**
	 * Opens the category's how-to-use link when it is non-empty. This listener is only set once
	 * parentCategory is non-null.
	 */
	private void onHowToUseClicked(View view)
	{
		if(!parentCategory.howToUse.equals(""))
		{
			AppHelper.openLink(LCBuyRiyalProductsActivity.this, parentCategory.howToUse);
		}
	}

	/**
	 * Parses the body as either a JSON array or a JSON object. From an object it reads message,
	 * status and parentCategory. A data array in the object replaces jArray, after AppHelper has
	 * first updated state from the response and refreshed user info.
	 */
	private void onProductsResponse(KProgressHUD progressHUD, String result)
	{
		swipeContainer.setRefreshing(false);

		try
		{
			progressHUD.dismiss();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		JSONArray jArray = null;
		JSONObject jObject = null;
		String message = "";
		String status = "";

		try
		{
			jArray = new JSONArray(result);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			jObject = new JSONObject(result);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		if(jObject != null)
		{
			try
			{
				if(jObject.has("message"))
					message = jObject.getString("message");

				if(jObject.has("status"))
					status = jObject.getString("status");

				if(jObject.has("parentCategory"))
					parentCategory = AppHelper.parseCategory(jObject.getJSONObject("parentCategory"));

				if(jObject.has("data"))
				{
					AppHelper.updateFromResponse(jObject);
					AppHelper.updateUserInfo(LCBuyRiyalProductsActivity.this);

					jArray = jObject.getJSONArray("data");
				}
			}
			catch(JSONException e)
			{
				e.getMessage();
				e.printStackTrace();
			}
		}

		if(jArray != null)
		{
			// Whenever an array was obtained, a header row with empty fields is added at index 0,
			// ahead of the entries.
			BuyRiyalProductWinnerItem headerItem = new BuyRiyalProductWinnerItem("", "", "", "",
					"", "");

			products.add(headerItem);

			for(int r = 0; r < jArray.length(); r++)
			{
				try
				{
					JSONObject entry = jArray.getJSONObject(r);

					// Each entry's type decides its row. pyOne builds an offer row, and
					// pyOneWinner builds a winner row whose win_date defaults to an empty string.
					// Any other or missing type adds nothing, and a missing required key throws
					// and skips only that entry.
					if(entry.has("type"))
					{
						if(entry.getString("type").equals("pyOne"))
						{
							products.add(new BuyRiyalProductWinnerItem(
									entry.getString("offerId"),
									entry.getString("productId"),
									entry.getString("productName"),
									entry.getString("oldPrice"),
									entry.getString("newPrice"),
									entry.getString("newPriceWithVat"),
									entry.getString("vat_value"),
									entry.getString("productAmazonImage"),
									entry.getString("productCurrency"),
									entry.getString("type"),
									entry.getBoolean("in_stock"),
									entry.getBoolean("isDisabled")));

						}
						else if(entry.getString("type").equals("pyOneWinner"))
						{
							products.add(new BuyRiyalProductWinnerItem(
									entry.getString("type"),
									entry.getString("winner_name"),
									entry.getString("gift_desc"),
									entry.getString("gift_image"),
									entry.getString("endDate"),
									entry.has("win_date") ? entry.getString("win_date") : ""));
						}
					}

					adapter.notifyDataSetChanged();
				}
				catch(JSONException e)
				{
					e.printStackTrace();
				}
			}
		}

		// Because the header row is added whenever an array was parsed, products is empty here
		// only when neither form produced an array. Example: the object
		// {"status":"0","message":"..."} with no data shows that message and passes onBackPressed
		// as the dialog callback.
		if(status.equals("0") && products.size() == 0)
		{
			try
			{
				AppHelper.showMessageDialog(LCBuyRiyalProductsActivity.this, 2, message, this::onBackPressed);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}

		// Once a parent category is known, its image ads are pushed into the adapter, and the
		// banner is shown only when howToUse is non-empty.
		if(parentCategory != null)
		{
			adapter.imageAds = parentCategory.image_ads;

			// Show/Hide Banner
			adapter.notifyDataSetChanged();
			howToUseLayout.setVisibility(parentCategory.howToUse.equals("") ? View.GONE : View.VISIBLE);
			howToUseLayout.setOnClickListener(view -> onHowToUseClicked(view));
		}
	}

	/**
	 * Back closes an open side menu first. Otherwise it finishes when the main activity is
	 * running, or it starts LCMainActivity without finishing this one.
	 */
	@Override
	public void onBackPressed()
	{
		if(!exitHelper.isClosed())
			exitHelper.close();
		else
		{
			if(AppHelper.mainActivityRunning)
			{
				finish();
			}
			else
			{
				Intent intent = new Intent(LCBuyRiyalProductsActivity.this, LCMainActivity.class);
				startActivity(intent);
			}
		}
	}

	/**
	 * Entry point for swipe-to-refresh: it replaces the list and the adapter so the reload does
	 * not append to the old rows, then loads when connected. Without a connection only a toast is
	 * shown.
	 */
	private void refreshProducts()
	{
		products = new ArrayList<>();
		adapter = new BuyRiyalProductsAdapter(this, products, parentCategory != null ? parentCategory.image_ads : null);
		productsList.setAdapter(adapter);
		productsList.setLayoutManager(new LinearLayoutManager(this));

		if(UiUtils.isConnected(LCBuyRiyalProductsActivity.this))
			loadProducts();
		else
			Toast.makeText(LCBuyRiyalProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
	}

	/**
	 * Inflates the layout and sets up the side menu and header. It then either authenticates,
	 * setting AppHelper.authenticated and refreshing the account on success, or refreshes the
	 * account directly. The parentCategory extra is read before the adapter is built, so its image
	 * ads reach the adapter from the start.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().setWindowAnimations(R.style.ActivityAnimation);
		UiUtils.setLocale(LCBuyRiyalProductsActivity.this, AppHelper.language);
		UiUtils.setStatusBarColor(this, R.color.blue);

		// Set View
		setContentView(R.layout.activity_buy_riyal_products);

		exitHelper = new SideMenu(this);
		AppHelper.setupSideMenu(this, exitHelper);
		AppHelper.setupHeader(this);

		// Getting UI Elements
		howToUseLayout = findViewById(R.id.how_to_use_layout);
		swipeContainer = findViewById(R.id.products_list_swipeContainer);
		productsList = findViewById(R.id.products_list);

		// Loading Data
		products = new ArrayList<>();

		// Authenticate
		if(!AppHelper.authenticated)
		{
			AppHelper.authenticate(this, new ResultCallback()
			{
				@Override
				public void onSuccess(String... args)
				{
					AppHelper.refreshAccount(LCBuyRiyalProductsActivity.this);
					AppHelper.updateUserInfo(LCBuyRiyalProductsActivity.this);

					AppHelper.authenticated = true;
				}

				@Override
				public void onFailure(String... args)
				{
					AppHelper.updateUserInfo(LCBuyRiyalProductsActivity.this);
				}
			});
		}
		else
		{
			AppHelper.refreshAccount(this);
			AppHelper.updateUserInfo(this);
		}

		// Getting Parent Category
		if(getIntent().hasExtra("parentCategory"))
			parentCategory = (CategoryItem)getIntent().getExtras().getSerializable("parentCategory");

		adapter = new BuyRiyalProductsAdapter(this, products, parentCategory != null ? parentCategory.image_ads : null);
		productsList.setAdapter(adapter);
		productsList.setLayoutManager(new LinearLayoutManager(this));

		// SwipeRefreshLayout
		swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
		swipeContainer.setOnRefreshListener(() -> refreshProducts());

		AppHelper.trackVisit(this, "categories", "350");

		AppHelper.prepareScreen(this);

		if(UiUtils.isConnected(LCBuyRiyalProductsActivity.this))
			loadProducts();
		else
			Toast.makeText(LCBuyRiyalProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
	}

	/**
	 * On return, the language, settings and user info are applied again; the products are not
	 * reloaded.
	 */
	@Override
	public void onRestart()
	{
		super.onRestart();
		UiUtils.setLocale(LCBuyRiyalProductsActivity.this, AppHelper.language);

		AppHelper.reloadSettings(this);
		AppHelper.updateUserInfo(this);
	}
}
