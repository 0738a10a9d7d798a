/*
 * Shows the signed-in user's referral log. On create, and again on every restart, it checks
 * connectivity, posts the user's session fields to the referral log endpoint and fills a ListView
 * with one ReferralLogItem per entry of the returned array. Each request gets its own progress
 * HUD, and every callback touches that HUD again. onBackPressed uses the drawer controller built
 * in onCreate. onError shows a dialog with the error text and HTTP status, and a result with no
 * rows shows a no-data toast.
 */
package com.like.likecard;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.d.ReferralLogAdapter;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.g.ApiConfig;
import com.like.likecard.g.ApiRequest;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.ReferralLogItem;
import com.like.likecard.views.DrawerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReferralLogActivity extends AppCompatActivity {
    DrawerController menu;
    ListView logList;
    /**
     * Both logItems and adapter are replaced on every loadReferralLog call, so the earlier load's
     * list is never reused.
     */
    ArrayList<ReferralLogItem> logItems;
    ReferralLogAdapter adapter;

    @Override
    public void onBackPressed() {
        // Back first opens the drawer. Only when the drawer is already open does back finish the
        // activity.
        if (!menu.isOpen()) {
            menu.open();
        } else { finish(); }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyStatusBar(this, AppUtils.statusColor);
        UiUtils.applyTheme(this, R.color.blue);

        setContentView(R.layout.activity_referral_log);
        menu = new DrawerController(this);
        AppUtils.attachDrawer(this, menu);

        logList = findViewById(R.id.log_list);
        AppUtils.refreshSession(this);

        // When offline at creation no request is sent, and the list stays empty until onRestart
        // tries again.
        if (UiUtils.isOnline(this)) {
            loadReferralLog();
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    private void loadReferralLog() {
        final KProgressHUD hud = KProgressHUD.create(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);

        // Showing the HUD is wrapped in its own try, so a failure there still lets the request be
        // built and queued.
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each load starts from a fresh list, so rows from an earlier load are never appended to.
        logItems = new ArrayList<>();

        String url = ApiConfig.baseUrl + "/api/Referral_system/referral_system_log";
        ApiRequest request = new ApiRequest(this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                JSONArray array = null;
                JSONObject json = null;
                String message = "",
                        status = "";

                // The body is parsed both as a bare array and as an object. For valid JSON at most
                // one of these succeeds, and the other variable stays null.
                try {
                    array = new JSONArray(response);
                } catch (Exception e) { }

                try {
                    json = new JSONObject(response);
                } catch (Exception e) { }

                if (json != null) {
                    try {
                        if (json.has("message")) message = json.getString("message");
                        if (json.has("response")) status = json.getString("response");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Rows come only from a top-level array body. An object body leaves logItems empty
                // and ends in the no-data toast below.
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // Each entry is parsed on its own, and an entry missing any of the six
                        // fields is skipped. For example, an array of 3 whose second entry lacks
                        // "email" shows 2 rows.
                        try {
                            JSONObject object = array.getJSONObject(i);

                            logItems.add(new ReferralLogItem(object.getString("email"),
                                    object.getString("is_install"),
                                    object.getString("is_register"),
                                    object.getString("is_first_order"),
                                    object.getString("totalBounty"),
                                    object.getString("bounty_currency")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The adapter is replaced only when rows were found. After an empty reload the
                // ListView keeps the adapter, and therefore the rows, from an earlier load.
                if (logItems.size() == 0) {
                    Toast.makeText(ReferralLogActivity.this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
                } else {
                    adapter = new ReferralLogAdapter(ReferralLogActivity.this, R.layout.list_item_referral_log, logItems);
                    logList.setAdapter(adapter);
                }
            }
        }, new ApiErrorListener() {
            @Override
            public void onError(Object errorResponse) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The cast to VolleyError and the dialog share one try, so any failure there is
                // swallowed and no dialog appears. The message is the error string, ": ", the
                // Volley message, then ": 500" when a network response with status 500 is present.
                try {
                    VolleyError error = (VolleyError) errorResponse;
                    String message = getString(R.string.error) + ": " + error.getMessage()
                            + (error.networkResponse != null ? ": " + error.networkResponse.statusCode : "");
                    AppUtils.showDialog(ReferralLogActivity.this, 2, message, null);
                } catch (Exception e) { }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // This callback only touches the HUD and shows no message.
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // All fields are added in order inside one try, so an exception stops at that key.
                // For example, a null currentUser() still sends langId, deviceId, email and
                // password, but not userId, storeCountryId, agent or appVersion.
                Map<String, String> params = new HashMap<>();

                try {
                    params.put("langId", AppUtils.langId);
                    params.put("deviceId", AppUtils.deviceId);
                    params.put("email",  AppUtils.prefs.getString("email", ""));
                    params.put("password", AppUtils.prefs.getString("password", ""));
                    params.put("userId", AppUtils.currentUser().userId);
                    params.put("storeCountryId", AppUtils.currentCountry().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.versionCode(ReferralLogActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return params;
            }
        };
        // DefaultRetryPolicy takes the initial timeout, the retry count and the backoff
        // multiplier. Here they are 0, one retry and a multiplier of 1.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        // This clears the whole cache of the app-wide request queue, not just this URL's entry,
        // before queuing.
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);
    }

    @Override
    public void onRestart() {
        super.onRestart();

        UiUtils.applyStatusBar(this, AppUtils.statusColor);

        // On return to the activity, login and session are refreshed and the log is fetched from
        // the server again.
        AppUtils.refreshLogin(this);
        AppUtils.refreshSession(this);

        if (UiUtils.isOnline(this)) {
            loadReferralLog();
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Report the activity start to Google Analytics
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Report the activity stop to Google Analytics
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
