/*
 * Lists the unconfirmed charge entries returned by the wholesaler payments endpoint and shows the
 * sum of their final totals next to the stored currency. loadPocketLog runs when the activity is
 * created and again on every restart while the network is available; each run clears the list and
 * the total before posting the user's credentials and device and store values. The reply is parsed
 * as either a JSON array of entries or a JSON object carrying a "message". A message without an
 * array, or an empty result, is shown as a toast and closes the activity. Back opens the drawer
 * first and finishes on the next press.
 */
package com.like.likecard;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.PocketLogAdapter;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.UnconfirmedChargePocketLogItem;
import com.like.likecard.views.DrawerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnConfirmedChargePocketLogActivity extends AppCompatActivity {
    DrawerController sideMenu;
    ListView logList;
    TextView remainingAmountView;
    ArrayList<UnconfirmedChargePocketLogItem> logItems;
    PocketLogAdapter logAdapter;
    /**
     * Running sum of final_total over the parsed rows; loadPocketLog resets it to zero before each
     * request.
     */
    Double totalAmount = 0D;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyTheme(this, AppUtils.appId);
        UiUtils.setStatusBarColor(UnConfirmedChargePocketLogActivity.this, R.color.blue);
        setContentView(R.layout.activity_unconfirmed_charge_pocket_log);
        sideMenu = new DrawerController(this);
        AppUtils.attachDrawer(this, sideMenu);
        logList = (ListView) findViewById(R.id.log_list);
        remainingAmountView = (TextView) findViewById(R.id.remaining_amount);
        // Only the menu is refreshed here, with no permission check or session start.
        AppUtils.refreshMenu(this);



        if (UiUtils.isNetworkAvailable(this)) {
            loadPocketLog();
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyTheme(this, AppUtils.appId);
        AppUtils.reloadSettings(this);
        AppUtils.refreshMenu(this);
        // Reloading on every return keeps the list and total current; with no network, the
        // previous list and total stay on screen.
        if (UiUtils.isNetworkAvailable(this)) {
            loadPocketLog();
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    private void loadPocketLog() {
        final KProgressHUD hud = KProgressHUD.h(UnConfirmedChargePocketLogActivity.this);
        hud.o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            // Unlike the tutorials screen, p() is called before every request because this log is
            // never cached.
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fresh list and zero total so that a reload from onRestart does not add onto the previous
        // figures.
        logItems = new ArrayList<>();
        totalAmount = 0D;
        String pocketLogUrl = ApiConfig.baseUrl + "/api/wholesaler_add_payments_apps";

        // A POST whose form fields come from the getParams override below.
        final Request<String> request =
                new ApiRequest(UnConfirmedChargePocketLogActivity.this,
                        Request.Method.POST,
                        pocketLogUrl,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    hud.i();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Both parses are attempted on the same body; an array body fails
                                // as an object, and an object body fails as an array.
                                JSONArray resultsArray = null;
                                JSONObject resultsObject = null;
                                try {
                                    resultsArray = new JSONArray(response);
                                } catch (Exception ex) {
                                }
                                try {
                                    resultsObject = new JSONObject(response);
                                } catch (Exception ex) {
                                }

                                if (resultsObject != null) {
                                    try {
                                        String message = resultsObject.has("message") ? resultsObject.getString("message") : null;
                                        String messageCode = resultsObject.has("response") ? resultsObject.getString("response") : null;
                                        // Only an object with "message" and no array stops here.
                                        // An object without "message" falls through, and because
                                        // it adds no items it ends in the no_data toast and
                                        // finish.
                                        if (message != null && resultsArray == null) {
                                            Toast.makeText(UnConfirmedChargePocketLogActivity.this, message, Toast.LENGTH_LONG).show();
                                            UnConfirmedChargePocketLogActivity.this.finish();
                                            return;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (resultsArray != null) {
                                    // populate log list and sum up the totals
                                    for (int i = 0; i < resultsArray.length(); i++) {
                                        try {
                                            JSONObject currentObject = resultsArray.getJSONObject(i);
                                            UnconfirmedChargePocketLogItem item =
                                                    new UnconfirmedChargePocketLogItem(
                                                            currentObject.getString("order_id"),
                                                            currentObject.getString("final_total"),
                                                            currentObject.getString("wh_paid"),
                                                            currentObject.getString("deposit"),
                                                            currentObject.getString("total_capture")
                                                            );
                                            logItems.add(item);
                                            // Example: final_total values "10.5" and "4.5" give
                                            // 15.0. A row whose final_total is not numeric is
                                            // still added to the list at the previous step, but it
                                            // is left out of the sum when parseDouble throws.
                                            totalAmount += Double.parseDouble(currentObject.getString("final_total"));
                                        } catch (JSONException | NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // An empty result closes the screen rather than showing an empty
                                // list.
                                if (logItems.size() == 0) {
                                    Toast.makeText(UnConfirmedChargePocketLogActivity.this,
                                            UnConfirmedChargePocketLogActivity.this.getString(R.string.no_data),
                                            Toast.LENGTH_LONG).show();
                                    UnConfirmedChargePocketLogActivity.this.finish();
                                } else {
                                    logAdapter = new PocketLogAdapter(UnConfirmedChargePocketLogActivity.this,
                                            R.layout.list_item_unconfirmed_charge_pocket_log,
                                            logItems);

                                    logList.setAdapter(logAdapter);

                                    // Uses Double's string form, so a total of 15 shows as "15.0"
                                    // followed by the stored currency, or by nothing if none is
                                    // stored.
                                    remainingAmountView.setText(totalAmount + " " + AppUtils.prefs.getString("currency", ""));
                                }
                            }
                        },
                        new ApiErrorListener() {
                            // Both error paths only call hud.i(); the user sees no error message.
                            @Override
                            public void onError(Object error) {
                                try {
                                    hud.i();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onVolleyError(VolleyError error) {
                                try {
                                    hud.i();
                                } catch (Exception e) {
                                    e.printStackTrace();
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
                            params.put("storeCountryId", AppUtils.getStoreCountry().id);
                            params.put("agent", "android");
                            params.put("appVersion", String.valueOf(UiUtils.getVersionCode(UnConfirmedChargePocketLogActivity.this)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return params;
                    }
                };
        // Zero initial timeout, one retry and a backoff multiplier of 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(0,
                1,
                1.0f));
        // Clearing Volley's HTTP cache keeps the reply from being served from Volley's disk cache.
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);
    }

    /**
     * The first press opens the drawer; a press with the drawer open always finishes, unlike the
     * tutorials screen.
     */
    @Override
    public void onBackPressed() {
        if (!sideMenu.isOpen()) {
            sideMenu.open();
        } else {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop so analytics sees when the screen is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
