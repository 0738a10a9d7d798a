/*
 * Shows a grid of bank accounts, fetched from the server or from a cached copy, and opens a bottom
 * dialog with the chosen bank's name and account details. onCreate sets up the side menu, the
 * header and an empty grid adapter, then calls loadBanks when a connection exists. loadBanks
 * builds the URL into the banks_url field, and onBanksResponse later uses that field as the key
 * under which it stores the raw response in secondary preferences. parseBanks rebuilds the banks
 * list and the adapter from either the cached or the fresh body, and onBankClicked indexes into
 * that same list.
 */
package com.like.likecard;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.BankItem;
import com.like.likecard.adapters.BankAccountsAdapter;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.helpers.ApiStringRequest;
import com.like.likecard.helpers.ApiConfig;
import com.like.likecard.helpers.AppHelper;
import com.like.likecard.helpers.UiUtils;
import com.like.likecard.views.SideMenu;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCBankAccountsActivity extends AppCompatActivity
{
	// Variables
	SideMenu exitHelper;
	/**
	 * Rows shown in the grid. Both onCreate and parseBanks replace this list together with the
	 * adapter, so its positions match the adapter currently set on banksGrid.
	 */
	ArrayList<BankItem> banks;
	BankAccountsAdapter adapter;

	// UI Elements
	GridView banksGrid;

	/**
	 * Fetches the bank list, or, with force false, reuses the body cached under the current URL.
	 * When the use_json_urls preference is set, the URL joins a JSON base URL with the language,
	 * the country id and a fixed path, and it is fetched by GET. Otherwise the API base URL is
	 * used with POST.
	 */
	private void loadBanks(boolean force)
	{
		final KProgressHUD progressHUD = KProgressHUD.create(this)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.l(false)
				.k(2)
				.m(0.5f);

		// banks_url must be assigned before the cache lookup and the request, because both the
		// cache read below and the cache write in onBanksResponse use it as the key.
		if(AppHelper.prefs.getBoolean("use_json_urls", false))
			banks_url = AppHelper.prefs.getString("json_base_url", "") + AppHelper.language + "/" + AppHelper.getCountry().id + "/android/bank_accounts";
		else
			banks_url = ApiConfig.baseUrl + "/api/bank_accounts";

		// Request a string response from the provided URL
		Request<String> request = new ApiStringRequest(Request.Method.GET, LCBankAccountsActivity.this,
				AppHelper.prefs.getBoolean("use_json_urls", false) ? Request.Method.GET : Request.Method.POST, banks_url,
				result -> onBanksResponse(progressHUD, result),
				new ErrorCallback()
				{
					// Both error paths dismiss the spinner first, each in its own try, so a failed
					// dismiss still lets the error dialog appear.
					@Override
					public void onErrorResponse(int statusCode, Object volleyError)
					{
						try
						{
							progressHUD.dismiss();
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}

						try
						{
							// Appends the HTTP status from the network response to the message.
							// Any exception while building the message is caught and only printed,
							// and then no dialog appears.
							VolleyError error = (VolleyError)volleyError;
							AppHelper.showMessageDialog(LCBankAccountsActivity.this, 2,
									getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode, null);
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}

					@Override
					public void onVolleyErrorResponse(VolleyError error)
					{
						try
						{
							progressHUD.dismiss();
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}

						try
						{
							AppHelper.showMessageDialog(LCBankAccountsActivity.this, 2,
									getString(R.string.error) + ": " + error.getMessage(), null);
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}
				})
		{
			// Form fields sent with the request are language, device, stored email and password,
			// country, agent and app version code. If collecting one of them throws, the remaining
			// puts are skipped, but the fields added so far are still returned.
			@Override
			protected Map<String, String> getParams()
			{
				Map<String, String> params = new HashMap<>();

				try
				{
					params.put("langId", AppHelper.languageId);
					params.put("deviceId", AppHelper.deviceId);
					params.put("email", AppHelper.prefs.getString("email", ""));
					params.put("password", AppHelper.prefs.getString("password", ""));
					params.put("storeCountryId", AppHelper.getCountry().id);
					params.put("agent", "android");
					params.put("appVersion", String.valueOf(UiUtils.getVersionCode(LCBankAccountsActivity.this)));
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

				return params;
			}
		};

		request.setRetryPolicy(new DefaultRetryPolicy(
				DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
		));

		try
		{
			// With a non-empty cached body and force false, the cached body is parsed directly,
			// with no spinner and no network call. Otherwise the Volley cache is cleared and a
			// fresh request is queued.
			String lastResult = AppHelper.secondaryPrefs.getString(banks_url, "");

			if(!lastResult.equals("") && !force)
				parseBanks(lastResult);
			else
			{
				try
				{
					progressHUD.show();
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

				AppHelper.requestQueue.getCache().clear();
				AppHelper.requestQueue.add(request);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * On success, dismisses the spinner, logs the raw body to Crashlytics and stores it under
	 * banks_url for later cache hits, then parses it.
	 */
	private void onBanksResponse(KProgressHUD progressHUD, String result)
	{
		try
		{
			progressHUD.dismiss();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		FirebaseCrashlytics.getInstance().log("CardBankAccountsActivity : banks_url:" + result);

		// Cache Last Result
		AppHelper.secondaryPrefs.edit().putString(banks_url, result).apply();

		parseBanks(result);
	}

	/**
	 * Opens the details dialog for the tapped cell; position indexes banks, the list that backs
	 * the grid's current adapter.
	 */
	private void onBankClicked(AdapterView<?> parent, View view, int position, long id)
	{
		BankItem item = banks.get(position);
		showBankDialog(item);
	}

	/**
	 * Rebuilds the list and adapter from a response body. The body is tried both as a URL-decoded
	 * JSON array and as a plain JSON object. An object is read only for message and response,
	 * while an array fills banks with one BankItem per entry.
	 */
	private void parseBanks(String stringResult)
	{
		// Loading Data
		banks = new ArrayList<>();
		adapter = new BankAccountsAdapter(this, banks);
		banksGrid.setAdapter(adapter);

		JSONArray jArray = null;
		JSONObject jObject = null;
		String message = "";
		String response = "";

		try
		{
			jArray = new JSONArray(URLDecoder.decode(stringResult, "utf-8"));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			jObject = new JSONObject(stringResult);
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

				if(jObject.has("response"))
					response = jObject.getString("response");

			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(jArray != null)
		{
			for(int r = 0; r < jArray.length(); r++)
			{
				try
				{
					// An entry missing any of its seven keys throws and is skipped, and earlier
					// entries stay in place.
					JSONObject entry = jArray.getJSONObject(r);
					banks.add(new BankItem(entry.getString("bankId"),
							entry.getString("bankName"),
							entry.getString("amazonImage"),
							entry.getString("bankAccountName"),
							entry.getString("bankAccountNumber"),
							entry.getString("userAccountName"),
							entry.getString("userAccountNumber")));

					adapter.notifyDataSetChanged();
				}
				catch(JSONException e)
				{
					e.getMessage();
				}
			}
		}

		// A response of "0" shows the server message and passes onBackPressed as the dialog
		// callback. Otherwise an empty list shows the no-data message the same way. Example: an
		// object body with response "1" adds no banks, so it falls through to the no-data dialog.
		if(response.equals("0"))
		{
			try
			{
				AppHelper.showMessageDialog(LCBankAccountsActivity.this, 2, message, this::onBackPressed);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		else if(banks.size() == 0)
		{
			try
			{
				AppHelper.showMessageDialog(LCBankAccountsActivity.this, 2, getString(R.string.no_data), this::onBackPressed);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds a cancelable dialog at the bottom of the screen with a transparent background. It
	 * fills the bank name, account number and account name from the tapped item; only the cancel
	 * button gets a handler.
	 */
	private void showBankDialog(BankItem item)
	{
		final Dialog dialog = new Dialog(LCBankAccountsActivity.this, R.style.DialogSlideAnim);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.dialog_bank_account);

		dialog.getWindow().setGravity(Gravity.BOTTOM);

		Button cancelBtn = dialog.findViewById(R.id.cancel);
		TextInputEditText accountNoFromTxt = dialog.findViewById(R.id.account_number_from);
		TextInputEditText accountNameFromTxt = dialog.findViewById(R.id.account_name_from);
		TextInputEditText bankNameFromTxt = dialog.findViewById(R.id.bank_name_from);
		bankNameFromTxt.setText(item.bankName);
		accountNoFromTxt.setText(item.bankAccountNumber);
		accountNameFromTxt.setText(item.bankAccountName);

		cancelBtn.setOnClickListener(v -> {

			if(dialog != null)
			{
				dialog.dismiss();
			}

		});

		try
		{
			dialog.show();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Back first closes an open side menu; the activity finishes only when the menu is already
	 * closed.
	 */
	@Override
	public void onBackPressed()
	{
		if(!exitHelper.isClosed())
			exitHelper.close();
		else
			finish();
	}

	/**
	 * Sets the window animation, locale and status bar colour before inflating the layout, then
	 * sets up the side menu and header. An empty adapter is attached so the grid has one before
	 * data arrives. Without a connection only a toast is shown and nothing is loaded.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().setWindowAnimations(R.style.ActivityAnimation);
		UiUtils.setLocale(LCBankAccountsActivity.this, AppHelper.language);
		UiUtils.setStatusBarColor(this, R.color.blue);

		// Set View
		setContentView(R.layout.activity_bank_accounts);

		exitHelper = new SideMenu(this);
		AppHelper.setupSideMenu(this, exitHelper);
		AppHelper.setupHeader(this);

		// Getting UI Elements
		banksGrid = findViewById(R.id.banks);

		// Loading Data
		banks = new ArrayList<>();
		adapter = new BankAccountsAdapter(this, banks);
		banksGrid.setAdapter(adapter);

		// Handlers
		banksGrid.setOnItemClickListener((parent, view, position, id) -> onBankClicked(parent, view, position, id));

		AppHelper.updateUserInfo(this);

		if(UiUtils.isConnected(LCBankAccountsActivity.this))
			loadBanks(false);
		else
			Toast.makeText(LCBankAccountsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
	}

	/**
	 * On return from another activity, reapplies the language and reloads settings and user info;
	 * the bank list is not fetched again here.
	 */
	@Override
	public void onRestart()
	{
		super.onRestart();
		UiUtils.setLocale(LCBankAccountsActivity.this, AppHelper.language);

		AppHelper.reloadSettings(this);
		AppHelper.updateUserInfo(this);
	}

	// URL of the bank accounts request, also used as its cache key
	String banks_url = "";
}
