/*
 * Shows the home screen's category grid and acts on push or deep-link launch data. onCreate sets
 * up the theme and side menu, runs the shared login and settings initialization, and handles the
 * launch intent. It then calls loadCategories, which either fills the grid from a per-URL cache or
 * requests the list from the server. A successful response passes through onCategoriesLoaded,
 * which caches it when its status is "1". Both paths end in populateCategories, which splits the
 * items into featured and regular lists and creates or updates the adapter. The fields categories,
 * featuredCategories and categoriesUrl are shared across these steps, so loadCategories must run
 * before the other two.
 */
package com.like.likecard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CategoryItem;
import com.like.likecard.items.UserItem;
import com.like.likecard.ja.HomeCategoryAdapter;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.ApiConfig;
import com.like.likecard.ma.ApiStringRequest;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.SideMenu;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.tachos.admitadstatisticsdk.AdmitadTracker;

import zendesk.chat.VisitorInfo;

public class LCMainActivity extends AppCompatActivity {

	EditText searchField;
	RecyclerView categoriesGrid;
	HomeCategoryAdapter categoryAdapter;
	ArrayList<CategoryItem> categories, featuredCategories;
	/**
	 * action holds the push_action extra or the link's id query value read by handleLaunchIntent;
	 * externalUrl keeps the external_url extra opened in onCreate.
	 */
	String externalUrl = "", action = "";
	SideMenu drawer;
	/**
	 * Set by loadCategories and reused by onCategoriesLoaded as the cache key, so a response is
	 * stored under the same URL the next load looks up.
	 */
	String categoriesUrl = "";

	/**
	 * Both lists are reset first, so each call rebuilds the grid data from scratch instead of
	 * appending to an earlier load.
	 */
	private void loadCategories() {
		categories = new ArrayList<>();
		featuredCategories = new ArrayList<>();

		final KProgressHUD progressHUD = KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
		// With use_json_urls on, the URL is the stored JSON base + app code + "/" + store id +
		// "/android/categories"; otherwise the fixed API endpoint is used and the store id goes in
		// as a request parameter.
		if (AppHelper.preferences.getBoolean("use_json_urls", false)) {
			categoriesUrl = AppHelper.preferences.getString("json_base_url", "") + AppHelper.appCode + "/" + AppHelper.getStore().id + "/android/categories";
		} else {
			categoriesUrl = ApiConfig.BASE_URL + "/api2/categories";
		}
		// The third argument picks POST for the API endpoint and GET for the JSON URL. Only the
		// success path reaches onCategoriesLoaded; a failure either shows the server error or
		// offers a retry.
		Request request = new ApiStringRequest(Request.Method.GET, this,
				!AppHelper.preferences.getBoolean("use_json_urls", false) ? Request.Method.POST : Request.Method.GET,
				categoriesUrl,
				categories_url -> {
					onCategoriesLoaded(progressHUD, categories_url);
				},
				new ErrorCallback() {
					@Override
					public void onServerFailure(int errorCode, Object error) {
						try {
							progressHUD.i();
						} catch (Exception e) {
							e.printStackTrace();
						}
						AppHelper.showMessage(LCMainActivity.this, 2, getString(R.string.error) + "\n" + error, null);
					}

					@Override
					public void onConnectionFailure(VolleyError error) {
						try {
							progressHUD.i();
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						// Choosing yes restarts the whole load, including the cache check;
						// choosing no leaves the grid as it was.
						AppHelper.showRetryDialog(LCMainActivity.this, new ResultCallback() {
							@Override
							public void onYes(String... results) {
								loadCategories();
							}

							@Override
							public void onNo(String... results) {
							}
						});
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<>();
				// If the store cannot be read, the map is sent empty rather than failing the
				// request.
				try {
					params.put("storeId", AppHelper.getStore().id);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return params;
			}
		};

		request.setRetryPolicy(new DefaultRetryPolicy(0,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// A non-empty cached string for this exact URL wins and no request is sent, so the server
		// is asked only when nothing was cached for that URL.
		try {
			String cachedData = AppHelper.categoriesCache.getString(categoriesUrl, "");
			if (!cachedData.equals("")) {
				populateCategories(cachedData);
			} else {
				try {
					progressHUD.p();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Clearing Volley's own response cache makes the queued request go to the network
				// instead of returning a stored Volley entry.
				AppHelper.requestQueue.getCache().clear();
				AppHelper.requestQueue.add(request);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A push_action extra takes precedence over a data URI. With neither, or with a URI lacking an
	 * id parameter, nothing happens.
	 */
	private void handleLaunchIntent() {
		String type = "";
		if (getIntent().hasExtra("push_action")) {
			type = "push";
		} else if (getIntent().getData() != null && getIntent().getData().getQueryParameter("id") != null) {
			type = "link";
		}
		if (!type.equals("")) {
			if (type.equals("push")) {
				action = getIntent().getStringExtra("push_action");
				if (action.equals("zendesk")) {
					// Missing Zendesk extras fall back to empty strings, so a push with no name
					// still builds a visitor whose name is just the joining space.
					String first_name = getIntent().hasExtra("zendesk_user_fname") ? getIntent().getStringExtra("zendesk_user_fname") : "";
					String last_name = getIntent().hasExtra("zendesk_user_lname") ? getIntent().getStringExtra("zendesk_user_lname") : "";
					String mail = getIntent().hasExtra("zendesk_user_mail") ? getIntent().getStringExtra("zendesk_user_mail") : "";
					String mobile = getIntent().hasExtra("zendesk_user_mobile") ? getIntent().getStringExtra("zendesk_user_mobile") : "";
					VisitorInfo user = VisitorInfo.builder()
							.withName(first_name + " " + last_name)
							.withEmail(mail)
							.withPhoneNumber(mobile)
							.build();
					AppHelper.startZendesk(this, user, "likecard");
				}
			} else if (type.equals("link")) {
				action = getIntent().getData().getQueryParameter("id");
				// Ids other than the four listed are stored in action but start nothing.
				switch (action) {
					case "vipPlus":
						startActivity(new Intent(this, LCWebViewActivity.class).putExtra("url", AppHelper.preferences.getString("customerLevelVipPlus", "")));
						break;
					case "vip":
						startActivity(new Intent(this, LCWebViewActivity.class).putExtra("url", AppHelper.preferences.getString("customerLevelVip", "")));
						break;
					case "cx_chat":
					case "chat":
						try {
							UserItem u = AppHelper.getUser();
							// A signed-out user opens chat with no visitor info. cx_chat and chat
							// differ only in the last argument, "challengex" versus "likecard".
							if (u != null) {
								String email = AppHelper.preferences.getString("email", "");
								VisitorInfo user = VisitorInfo.builder()
										.withName(u.userFirstName + " " + u.userlastName)
										.withEmail(email)
										.withPhoneNumber(u.userMobile)
										.build();
								AppHelper.startZendesk(this, user, action.equals("cx_chat") ? "challengex" : "likecard");
							} else {
								AppHelper.startZendesk(this, null, action.equals("cx_chat") ? "challengex" : "likecard");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
				}
			}
		}
	}


	/**
	 * The raw response is parsed here only to read its status. A parse failure leaves status
	 * empty, so the body is not cached but is still handed to populateCategories.
	 */
	private void onCategoriesLoaded(final KProgressHUD progressHUD, final String categories_url) {
		try {
			progressHUD.i();
		} catch (Exception e) {
			e.printStackTrace();
		}

		FirebaseCrashlytics.getInstance().log("CardMainActivity : categories_url:" + categories_url);

		JSONObject mJsonArray = null;
		try {
			mJsonArray = new JSONObject(categories_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String status = "";
		try {
			if (mJsonArray != null && mJsonArray.has("status")) {
				status = mJsonArray.getString("status");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Only status "1" responses are cached, keyed by categoriesUrl, so error bodies are never
		// replayed from the cache on later loads.
		if (status.equals("1")) {
			AppHelper.categoriesCache.edit().putString(categoriesUrl, categories_url).apply();
		}
		populateCategories(categories_url);
	}


	/**
	 * Every stored preference is cleared, not just the session, before the user is sent to login.
	 */
	private void logout() {
		AppHelper.preferences.edit().clear().apply();
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}


	private void openSearch(View v) {
		startActivity(new Intent(this, LCSearchProductsActivity.class));
	}


	/**
	 * Accepts either a bare JSON array or an object with status, message and data. When the object
	 * has a data key, its array replaces any array parsed before it.
	 */
	private void populateCategories(String json) {
		String msg = "";
		JSONArray mJsonArray = null;
		String status = "";
		try {
			mJsonArray = new JSONArray(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		JSONObject mainJson = null;
		try {
			mainJson = new JSONObject(json);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (mainJson != null) {
			try {
				msg = mainJson.has("message") ? mainJson.getString("message") : "";
				status = mainJson.has("status") ? mainJson.getString("status") : "";
				if (mainJson.has("data")) {
					// When a data key is present, the whole object is also saved as user data and
					// user info is refreshed before the list is read.
					AppHelper.saveUserData(mainJson);
					AppHelper.refreshUserInfo(LCMainActivity.this);
					mJsonArray = mainJson.getJSONArray("data");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (mJsonArray != null) {
			// Whenever an array was found, an empty CategoryItem sits at index 0 of categories,
			// ahead of the parsed items.
			categories.add(new CategoryItem("", "", "", "", "", "", "", "", "", "", new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
			for (int i = 0; i < mJsonArray.length(); i++) {
				try {
					CategoryItem categoryItem = AppHelper.parseCategory(mJsonArray.getJSONObject(i));
					if (categoryItem != null) {
						// Example: data [{type "1"}, {type "2"}] gives featuredCategories =
						// [first] and categories = [blank, second]. Items for which parseCategory
						// returns null are dropped.
						if (categoryItem.categoryType.equals("1")) {
							featuredCategories.add(categoryItem);
						} else {
							categories.add(categoryItem);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		// Status "0" shows the message and logs out once it is dismissed, leaving the grid
		// untouched. Any other status, or none, updates the grid.
		if (!status.equals("") && status.equals("0")) {
			try {
				AppHelper.showMessage(LCMainActivity.this, 2, msg, () -> {
					logout();
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// The adapter and the two-column staggered layout are created once; later loads only
			// push the new lists into the existing adapter.
			if (categoryAdapter == null) {
				categoriesGrid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
				categoryAdapter = new HomeCategoryAdapter(LCMainActivity.this, categories, featuredCategories);
				categoriesGrid.setAdapter(categoryAdapter);
			} else {
				categoryAdapter.update(categories, featuredCategories);
			}
		}
	}


	@Override
	public void onBackPressed() {
		if (drawer.isOpen()) {
			drawer.close();
		} else {
			// Confirming exit finishes the activities, then kills the process and exits the VM, so
			// static state such as the initialized and popupShown flags starts fresh on the next
			// launch.
			AppHelper.showConfirmDialog(this, getString(R.string.confirmation),
					getString(R.string.confirm_exit_message), R.string.ok, R.string.cancel,
					new ResultCallback() {
						@Override
						public void onYes(String... results) {
							finish();
							try {
								finishAffinity();
							} catch (Exception e) {
								e.printStackTrace();
							}
							android.os.Process.killProcess(android.os.Process.myPid());
							System.exit(0);
						}

						@Override
						public void onNo(String... results) {
						}
					});
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setWindowAnimations(R.style.ActivityAnimation);


		// The theme is applied before setContentView so the inflated layout picks it up.
		UiUtils.setAppTheme(this, AppHelper.appCode);
		UiUtils.setStatusBarColor(this, R.color.blue);

		setContentView(R.layout.activity_main);

		drawer = new SideMenu(this);
		AppHelper.setSideMenu(this, drawer);
		AppHelper.setupActivity(this);

		// Other screens, such as the inbox's back handling, read this flag to decide whether back
		// should finish or open this screen.
		AppHelper.mainOpened = true;

		categories = new ArrayList<>();
		featuredCategories = new ArrayList<>();
		categoriesGrid = findViewById(R.id.categories_grid);
		searchField = findViewById(R.id.search);

		// The onNo path leaves initialized false, so the next screen start runs checkLogin again;
		// only onYes sets the flag.
		if (!AppHelper.initialized) {
			AppHelper.checkLogin(this, new ResultCallback() {
				@Override
				public void onYes(String... results) {
					AppHelper.refreshStore(LCMainActivity.this);
					AppHelper.loadSettings(LCMainActivity.this);
					AppHelper.refreshUserInfo(LCMainActivity.this);
					handleLaunchIntent();
					AppHelper.initialized = true;
				}

				@Override
				public void onNo(String... results) {
					AppHelper.refreshUserInfo(LCMainActivity.this);
					handleLaunchIntent();
				}
			});
		} else {
			AppHelper.loadSettings(this);
			AppHelper.refreshUserInfo(this);
			handleLaunchIntent();
			// Launches after initialization skip the login check and start a sync task instead.
			new AppHelper.SyncTask(this, null).execute();
		}

		// An external_url extra is opened with an ACTION_VIEW intent, while onCreate carries on
		// setting up this screen.
		if (getIntent().hasExtra("external_url")) {
			try {
				externalUrl = getIntent().getExtras().getString("external_url");
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				i.setData(Uri.parse(externalUrl));
				startActivity(i);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// With no network the grid stays empty; this path does not read the category cache.
		if (UiUtils.isNetworkAvailable(this)) {
			loadCategories();
		} else {
			Toast.makeText(LCMainActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
		}

		AppHelper.checkForUpdates(LCMainActivity.this, new ResultCallback() {
			@Override
			public void onYes(String... results) {
			}

			@Override
			public void onNo(String... results) {
			}
		});

		// The popup is considered once per process. popupShown is set even when the expiry, read
		// as epoch milliseconds, has passed, but a parse failure skips the flag so the check runs
		// again next time.
		if (AppHelper.popupUrl != null && !AppHelper.popupUrl.equals("") && !AppHelper.popupShown) {
			try {
				Date expiry = new Date(Long.parseLong(AppHelper.popupExpiry));
				if (expiry.after(new Date())) {
					AppHelper.showPopup(LCMainActivity.this, AppHelper.popupUrl);
				}
				AppHelper.popupShown = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		AppHelper.trackScreen(this, "home", "");
		AppHelper.initTracking(this);

		searchField.setOnClickListener(v -> openSearch(v));

		searchField.setVisibility(AppHelper.preferences.getBoolean("enableSearch", false) ? View.VISIBLE : View.GONE);
		// The launch intent is passed through onNewIntent by hand so its data URI also reaches the
		// Admitad tracker.
		onNewIntent(getIntent());

		searchField.clearFocus();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls see this intent. Here only the tracker receives
		// the new data; handleLaunchIntent is not rerun.
		setIntent(intent);
		if (intent.getData() != null) {
			AdmitadTracker admitadTracker = AdmitadTracker.getInstance();
			admitadTracker.handleDeeplink(intent.getData());
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Request code 1 with a single granted result reruns the update check; a denial or any
		// other code does nothing.
		if (requestCode == 1) {
			if ((grantResults.length == 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
				AppHelper.checkForUpdates(LCMainActivity.this, new ResultCallback() {
					@Override
					public void onYes(String... results) {
					}

					@Override
					public void onNo(String... results) {
					}
				});
			}
		}
	}


	@Override
	public void onRestart() {
		super.onRestart();

		// On return to this screen the theme, store and user are refreshed and the search field is
		// reset, but the category grid is not reloaded.
		UiUtils.setAppTheme(this, AppHelper.appCode);

		AppHelper.refreshStore(this);
		AppHelper.refreshUserInfo(this);

		searchField.setText("");
		searchField.clearFocus();

		new AppHelper.SyncTask(this, null).execute();
	}
}
