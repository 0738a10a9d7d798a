/*
 * Shows the wallet charge history in a list. onCreate binds the views and creates an empty
 * logItems list; if the network is available it calls requestChargeLog once. requestChargeLog
 * posts the user's credentials and store details to /api/follow_balance and reads the body either
 * as an array of log entries or as an object holding a status and a message. Array entries fill
 * logItems, which a new ChargePocketLogAdapter then shows in logList.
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
import com.like.likecard.ja.ChargePocketLogAdapter;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.ChargePocketLogItem;
import com.like.likecard.views.DrawerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChargePocketLogActivity extends AppCompatActivity {

    /**
     * Registered with setupDrawer in onCreate and checked by onBackPressed.
     */
    DrawerController drawer;
    ListView logList;
    ChargePocketLogAdapter logAdapter;
    /**
     * Created in onCreate before the request is made; entries are only ever appended here, never
     * cleared.
     */
    ArrayList<ChargePocketLogItem> logItems;

    /**
     * Fetches the charge log and either fills the list or shows the server's message. It is called
     * only from onCreate, after the network check.
     */
    private void requestChargeLog() {
        final KProgressHUD progressHud = KProgressHUD.h(ChargePocketLogActivity.this);
        progressHud.o(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.l(false);
        progressHud.k(2);
        progressHud.m(0.5f);
        try {
            progressHud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = ApiConfig.baseUrl + "/api/follow_balance";
        // Request a string response from the provided URL.
        ApiRequest jsonObjReq = new ApiRequest(ChargePocketLogActivity.this, Request.Method.POST,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The body is parsed both as an array and as an object. At most one of the two
                // parses succeeds, and the object form is checked first below.
                JSONArray resArray = null;
                try {
                    resArray = new JSONArray(response);
                } catch (Exception ignored) {

                }
                JSONObject resJson = null;
                try {
                    resJson = new JSONObject(response);
                } catch (Exception ignored) {

                }
                String message = "";
                String status = "";
                if (resJson != null) {
                    try {
                        if (resJson.has("message"))
                            message = resJson.getString("message");
                        if (resJson.has("response"))
                            status = resJson.getString("response");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (resArray != null) {
                    for (int i = 0; i < resArray.length(); i++) {
                        try {
                            JSONObject logJson = resArray.getJSONObject(i);
                            logItems.add(new ChargePocketLogItem(logJson.getString("chargeDate"),
                                    logJson.getString("chargeDescription"),
                                    logJson.getString("chargeCredit"),
                                    logJson.getString("walletCredit"),
                                    logJson.getString("paymentType")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Only an object whose "response" is "0" shows the message dialog. Every other
                // outcome, including a body that parses as neither form, builds the adapter from
                // logItems, which may be empty.
                if (status.equals("0")) {
                    try {
                        AppUtils.showMessageDialog(ChargePocketLogActivity.this, 2, message, null);
                    } catch (Exception ignored) {
                    }
                } else {
                    logAdapter = new ChargePocketLogAdapter(ChargePocketLogActivity.this,
                            R.layout.list_item_charge_pocket_log, logItems);
                    logList.setAdapter(logAdapter);
                }
            }
        }, new ApiErrorListener() {
            // Expects a VolleyError and appends its HTTP status code. A failed cast or a null
            // networkResponse is swallowed, and no dialog appears.
            @Override
            public void onError(Object errorResponse) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    VolleyError error = (VolleyError) errorResponse;
                    AppUtils.showMessageDialog(ChargePocketLogActivity.this, 2,
                            getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode, null);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AppUtils.showMessageDialog(ChargePocketLogActivity.this, 2,
                            getString(R.string.error) + ": " + error.getMessage(), null);
                } catch (Exception ignored) {
                }
            }
        }) {

            // Same identity fields as the charge request, without the code, serial or amount. If a
            // put throws, the map filled so far is returned.
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters ti post url
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("langId", AppUtils.languageId);
                    params.put("deviceId", AppUtils.deviceId);
                    params.put("email", AppUtils.preferences.getString("email", ""));
                    params.put("password", AppUtils.preferences.getString("password", ""));
                    params.put("userId", AppUtils.getUser().userId);
                    params.put("storeCountryId", AppUtils.getStoreCountry().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getVersionCode(ChargePocketLogActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        // Uses Volley's default timeout, with one retry and a backoff multiplier of 1.0.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                1, 1.0f));
        // Clears every entry in the shared queue's cache before this request is queued.
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(jsonObjReq);
    }

    /**
     * Closes an open drawer first; a back press with the drawer already closed finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (!drawer.isClosed())
            drawer.close();
        else
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLocale(ChargePocketLogActivity.this, AppUtils.locale);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_charge_pocket_log);

        AppUtils.setupDrawer(ChargePocketLogActivity.this, drawer = new DrawerController(ChargePocketLogActivity.this));
        // Must exist before requestChargeLog runs, because the response listener appends to it.
        logItems = new ArrayList<>();
        logList = (ListView) findViewById(R.id.log_list);
        AppUtils.refreshCartCount(ChargePocketLogActivity.this);
        // Without a connection only a toast is shown and logList gets no adapter. No other
        // lifecycle method here calls requestChargeLog.
        if (UiUtils.isNetworkAvailable(ChargePocketLogActivity.this)) {
            requestChargeLog();
        } else {
            Toast.makeText(ChargePocketLogActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does not reload the log; only the locale, activity state and cart count are refreshed on
     * return.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyLocale(ChargePocketLogActivity.this, AppUtils.locale);
        AppUtils.refreshActivityState(ChargePocketLogActivity.this);
        AppUtils.refreshCartCount(ChargePocketLogActivity.this);
    }

    /**
     * Reports this activity to analytics, paired with the stop report in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
