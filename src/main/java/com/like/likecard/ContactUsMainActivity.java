/*
 * Shows the user's list of support complaints and lets them open one or add a new one. onCreate
 * sets up the theme, drawer and views, then loads the list when a network is available. onRestart
 * re-applies the theme, refreshes the session, re-initialises the drawer and reloads, so returning
 * from the add or replies screen shows a fresh list. loadMessages POSTs session and device fields
 * to the complaints log endpoint and fills a list that both the adapter and the row click handler
 * read.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.d.MessageAdapter;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.g.ApiConfig;
import com.like.likecard.g.ApiRequest;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.ContactUsMessageItem;
import com.like.likecard.views.DrawerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsMainActivity extends AppCompatActivity {

	/**
	 * Drawer controller; the back button closes it before it leaves the screen.
	 */
	DrawerController overlay;
	ListView messagesList;
	Button addButton;

	MessageAdapter adapter;

	/**
	 * Backing list shared by the adapter and the row click handler. loadMessages replaces it on
	 * each load, so a reload starts empty and does not append duplicates.
	 */
	ArrayList<ContactUsMessageItem> messages;

	private void loadMessages() {

		// Non-cancellable spinner. Each callback dismisses it first; the show and dismiss calls
		// are wrapped so a failure there does not stop the rest.
		final KProgressHUD hud = KProgressHUD.create(ContactUsMainActivity.this);
		hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
		hud.setCancellable(false);
		hud.k(2);
		hud.m(0.5f);
		try {
			hud.p();
		} catch (Exception e2) {
			e2.printStackTrace();
		}

		// A new list and adapter are bound before the request is sent, so old rows disappear as
		// soon as a reload starts.
		messages = new ArrayList<>();
		adapter = new MessageAdapter(ContactUsMainActivity.this, R.layout.list_item_contact_us_message, messages);
		messagesList.setAdapter(adapter);

		String url = ApiConfig.baseUrl + "/api/complaints/log";

		Request<String> virtualcardBalance = new ApiRequest(ContactUsMainActivity.this, Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						try {
							hud.i();
						} catch (Exception e) {
							e.printStackTrace();
						}

						// The body is parsed both as an array and as an object; at most one
						// succeeds. A bare array body leaves store null and data set.
						JSONArray data = null;
						try {
							data = new JSONArray(response);
						} catch (Exception e) {
						}

						JSONObject store = null;
						try {
							store = new JSONObject(response);
						} catch (Exception e) {
						}

						if (store != null) {

							try {

								if (store.has("message")) {
									store.getString("message");
								}

								if (store.has("response")) {
									store.getString("response");
								}

								// An object body replaces data with its "complaints" array. An
								// object without that key leaves data null, so no rows are added
								// and the empty toast shows.
								if(store.has("complaints"))
									data = store.getJSONArray("complaints")

								;

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						if (data != null) {

							// Each element has its own try. A row missing any required key is
							// skipped while the others are kept; for example, three items where
							// the second lacks "agent" give two rows.
							for (int i = 0; i < data.length(); i++) {
								try {
									JSONObject object = data.getJSONObject(i);

									messages.add(new ContactUsMessageItem(object.getString("row_id"),
											object.getString("complaint_type"),
											object.getString("user_id"),
											object.getString("complaint_text"),
											object.getString("agent"),
											object.getString("unix_time"),
											object.getString("open"),
											object.has("ticket_media_link") ? object.getString("ticket_media_link") : ""));

									// The adapter is notified after each added row rather than
									// once after the loop.
									adapter.notifyDataSetChanged();

								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						}

						// Also reached when the body is neither valid JSON array nor object.
						if(messages.size() == 0) {
							Toast.makeText(ContactUsMainActivity.this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
						}

					}
				},
				new ApiErrorListener() {
					@Override
					public void onError(Object errorResponse) {

						try {
							hud.i();
						} catch (Exception e) {
							e.printStackTrace();
						}

						try {
							VolleyError error = (VolleyError) errorResponse;

							AppUtils.showAlert(ContactUsMainActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode, null);

						} catch (Exception e) {
						}
					}
					@Override
					public void onErrorResponse(VolleyError volleyError) {

						try {
							hud.i();
						} catch (Exception e) {
							e.printStackTrace();
						}

						try {
							if (volleyError.networkResponse == null)
								AppUtils.showAlert(ContactUsMainActivity.this, 2, getString(R.string.error) + ": " + volleyError.getMessage(), null);
						} catch (Exception e) {
						}
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				try {
					params.put("langId", AppUtils.langId);
					params.put("deviceId", AppUtils.deviceId);
					params.put("email", AppUtils.prefs.getString("email", ""));
					params.put("password", AppUtils.prefs.getString("password", ""));
					params.put("userId", AppUtils.getUser().userId);
					params.put("countryId", AppUtils.getCountry().id);
					params.put("agent", "android");
					params.put("appVersion", String.valueOf(UiUtils.getVersionCode(ContactUsMainActivity.this)));
				} catch (Exception e) {
					e.printStackTrace();
				}

				return params;
			}
		};

		// Uses Volley's default timeout, retry count and backoff.
		virtualcardBalance.setRetryPolicy(new DefaultRetryPolicy(
				DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Clears the entire shared queue cache, not just this URL, before queueing.
		AppUtils.requestQueue.getCache().clear();
		AppUtils.requestQueue.add(virtualcardBalance);
	}
	@Override
	public void onBackPressed() {
		// Close the drawer first; leave the screen only when it is already closed
		if(!overlay.isClosed()) {
			overlay.close();
		} else {
			finish();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setWindowAnimations(R.style.ActivityAnimation);

		UiUtils.applyTheme(ContactUsMainActivity.this, AppUtils.themeId);
		UiUtils.setStatusBarColor(ContactUsMainActivity.this, R.color.blue);

		setContentView(R.layout.activity_contact_us_main);

		AppUtils.setOverlay(ContactUsMainActivity.this, overlay = new DrawerController(this));
		UiUtils.initViews(ContactUsMainActivity.this);

		addButton = findViewById(R.id.add);
		messagesList = findViewById(R.id.messages_list);
		Button submit = findViewById(R.id.send);

		AppUtils.initDrawer(ContactUsMainActivity.this);

		messagesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Passes the tapped row's row_id as "message_id"; the position indexes the current
				// messages list.
				startActivity(new Intent(ContactUsMainActivity.this, ContactUsRepliesActivity.class).putExtra("message_id", messages.get(position).row_id));
			}
		});

		// With no network, only a toast is shown and the list stays unset until a later restart.
		if (UiUtils.isNetworkAvailable(ContactUsMainActivity.this)) {
				loadMessages();
		} else {
			Toast.makeText(ContactUsMainActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
		}

		addButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(ContactUsMainActivity.this, ContactUsAddActivity.class));
			}
		});

	}
	@Override
	public void onRestart() {
		// Runs when the user comes back from another screen, such as the add or replies screen.
		super.onRestart();

		UiUtils.applyTheme(ContactUsMainActivity.this, AppUtils.themeId);
		AppUtils.refreshSession(ContactUsMainActivity.this);
		AppUtils.initDrawer(ContactUsMainActivity.this);

		if (UiUtils.isNetworkAvailable(ContactUsMainActivity.this)) {
				loadMessages();
		} else {
			Toast.makeText(ContactUsMainActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
		}

	}
	@Override
	public void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop so analytics tracks the time the screen is
		// visible.
		GoogleAnalytics.getInstance(ContactUsMainActivity.this).reportActivityStart(ContactUsMainActivity.this);
	}
	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(ContactUsMainActivity.this).reportActivityStop(ContactUsMainActivity.this);
	}

}
