/*
 * Fetches the user's unconfirmed charge entries with a POST request, lists them and shows the sum
 * of their totals. loadLog resets the list and the total, builds form parameters from AppHelper
 * state and queues the request. onLogLoaded parses the JSON array, adds each entry's final_total
 * to the total, and then either binds the adapter or finishes. onCreate and onRestart both start a
 * load when the network is available, so returning to the screen fetches the list again.
 */
package com.like.likecard;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.UnconfirmedChargePocketLogItem;
import com.like.likecard.adapters.ChargeLogAdapter;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.SideMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCUnConfirmedChargePocketLogActivity extends AppCompatActivity {
    /**
     * Rebuilt by loadLog for each request and handed directly to the adapter.
     */
    ArrayList<UnconfirmedChargePocketLogItem> logItems;
    ListView logList;
    ChargeLogAdapter adapter;
    SideMenu sideMenu;
    TextView remainingAmount;
    /**
     * Running sum of final_total. It is reset in loadLog so that a reload on restart does not add
     * to the previous sum.
     */
    Double total = 0.00;

    private void loadLog() {

        KProgressHUD hud = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false).k(2)
                .m(0.5f);

        // p() is called before the request is queued, and both error callbacks and onLogLoaded
        // call i().
        try {
            hud.p();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        logItems = new ArrayList<>();
        total = 0.00;

        String historyUrl = ApiConfig.BASE_URL + "/api/wholesaler_add_payments_apps";
        Request<String> dataRequest = new ApiStringRequest(0,
                this,
                Request.Method.POST,
                historyUrl,
                (String response) -> {
                    onLogLoaded(hud, response);
                },
                new ErrorCallback() {
                    @Override
                    public void onError(int requestCode, Object object) {

                        try {
                            hud.i();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onNetworkError(VolleyError error) {

                        try {
                            hud.i();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("langId", AppHelper.langId);
                    params.put("deviceId", AppHelper.deviceId);
                    params.put("email", AppHelper.prefs.getString("email",""));
                    params.put("password", AppHelper.prefs.getString("password",""));
                    params.put("userId", AppHelper.getUser().userId);
                    params.put("storeCountryId", AppHelper.getStoreCountry().id);
                    params.put("agent","android");
                    // The version code is sent as a decimal string.
                    params.put("appVersion", String.valueOf(UiUtils.getVersionCode(LCUnConfirmedChargePocketLogActivity.this)));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return params;
            }

        };
        // Volley's shared cache is cleared before queuing, as the tutorials screen also does.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(dataRequest);

    }

    /**
     * The response is tried as both a JSON array and a JSON object, and whichever parse fails is
     * swallowed.
     */
    private void onLogLoaded(KProgressHUD hud, String response) {

        try {
            hud.i();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        UnconfirmedChargePocketLogItem item = null;
        JSONArray jsonArray = null;
        JSONObject resObj = null;

        try {
            jsonArray = new JSONArray(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            resObj = new JSONObject(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (resObj != null) {
            try {
                // An object carrying "message" with no array form is treated as a server reply.
                // Its message is shown in a toast and the screen closes without building the list.
                if (resObj.has("message") && jsonArray == null) {
                    Toast.makeText(this, resObj.getString("message"), Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
                if (resObj.has("response")) {
                    resObj.getString("response");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {

                try {
                    // Each element needs five string fields. A missing field skips the element,
                    // but a final_total that is not numeric fails after the add, so that entry is
                    // listed without being counted in the total.
                    JSONObject jsonObject = (JSONObject) jsonArray.getJSONObject(i);
                    item = new UnconfirmedChargePocketLogItem(jsonObject.getString("order_id"),
                            jsonObject.getString("final_total"),
                            jsonObject.getString("wh_paid"),
                            jsonObject.getString("deposit"),
                            jsonObject.getString("total_capture"));
                    logItems.add(item);

                    // For example, final_total values "12.5" and "7.5" give a total of 20.0.
                    total += Double.parseDouble(jsonObject.getString("final_total"));

                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        }

        // Both an empty array and an unparseable response close the screen after a no_data toast.
        if (logItems.size() == 0) {
            Toast.makeText(this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
            finish();
        } else {
            adapter = new ChargeLogAdapter(LCUnConfirmedChargePocketLogActivity.this, R.layout.list_item_unconfirmed_charge_pocket_log, logItems);
            logList.setAdapter(adapter);
            // Double concatenation shows at least one decimal, so 20.0 with currency "USD" becomes
            // "20.0 USD".
            remainingAmount.setText(total + " " + AppHelper.prefs.getString("currency",""));
        }
    }

    /**
     * The first back press opens the side menu, and a second press with the menu open finishes.
     */
    @Override
    public void onBackPressed() {

        if (! sideMenu.isOpen()) {
            sideMenu.open();
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);


        UiUtils.setAppTitle(this, AppHelper.appName);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_unconfirmed_charge_pocket_log);

        sideMenu = new SideMenu(this);

        AppHelper.setSideMenu(this, sideMenu);

        AppHelper.setupNavigation(this);

        logList = (ListView) findViewById(R.id.log_list);
        remainingAmount = (TextView) findViewById(R.id.remaining_amount);

        AppHelper.refreshSession(this);

        // With no network, only a toast is shown and the list stays empty.
        if (UiUtils.isNetworkAvailable(this)) {
            loadLog();
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.setAppTitle(this, AppHelper.appName);
        AppHelper.loadSettings(this);
        AppHelper.refreshSession(this);

        // Each restart repeats the whole load, replacing both the list and the total.
        if (UiUtils.isNetworkAvailable(this)) {
            loadLog();
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

}
