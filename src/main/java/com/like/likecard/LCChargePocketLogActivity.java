/*
 * Shows the wallet charge history. onCreate attaches the side menu and, when a network is
 * available, posts the user's credentials and store details to the follow_balance endpoint.
 * onLogResponse accepts either a JSON array of log rows, turning each into a ChargePocketLogItem
 * appended to chargeLogItems, or a JSON object carrying a response status and a message. A "0"
 * status shows an alert; any other outcome binds chargeLogItems to the list through
 * ChargePocketLogAdapter. A back press first returns the side menu home and only then finishes.
 */
package com.like.likecard;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.ChargePocketLogItem;
import com.like.likecard.ja.ChargePocketLogAdapter;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.ma.ApiStringRequest;
import com.like.likecard.ma.ApiConfig;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.SideMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCChargePocketLogActivity extends AppCompatActivity {
    SideMenu sideMenu;
    ListView logList;
    /**
     * Created in onCreate before the request is sent, since onLogResponse appends to it;
     * requestChargeLog runs only from onCreate, so rows are not added twice.
     */
    ArrayList<ChargePocketLogItem> chargeLogItems;
    ChargePocketLogAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setToolbarColor(this, AppHelper.themeColor);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_charge_pocket_log);
        // ----------------------------------------
        sideMenu = new SideMenu(LCChargePocketLogActivity.this);
        AppHelper.attachSideMenu(this, sideMenu);
        AppHelper.prepareSideMenu(this);
        //----------------------------------------
        chargeLogItems = new ArrayList<>();
        logList = findViewById(R.id.log_list);
        //-----------------------------------------
        AppHelper.refreshCartBadge(this);
        // With no network only a toast is shown, the list gets no adapter, and nothing retries.
        if(UiUtils.isNetworkAvailable(LCChargePocketLogActivity.this)){
            requestChargeLog();
        }else{
            Toast.makeText(LCChargePocketLogActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    //----------------------------------------------------------------------------------------------
    @Override
    public void onRestart(){
        super.onRestart();
        UiUtils.setToolbarColor(this, AppHelper.themeColor);
        AppHelper.restoreSession(this);
        AppHelper.refreshCartBadge(this);
    }

    //----------------------------------------------------------------------------------------------
    @Override
    public void onBackPressed(){
        // A back press first returns the side menu to its home state; only a press while it is
        // already home closes the activity.
        if(!sideMenu.isHome()){
            sideMenu.goHome();
        }else{
            finish();
        }
    }

    //----------------------------------------------------------------------------------------------
    private void requestChargeLog() {
        KProgressHUD hud = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(.5f);
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = ApiConfig.BASE_URL + "/api/follow_balance";
        Request<String> r = new ApiStringRequest(0, this, Request.Method.POST, url, response -> onLogResponse(hud, response), new ErrorCallback() {
            @Override
            public void onFailure(int statusCode, Object responseBody) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // responseBody is treated as a VolleyError; if it is another type or has no
                // networkResponse, the cast or the statusCode read throws and is caught, and no
                // alert appears.
                try {
                    VolleyError error=(VolleyError)responseBody;
                    AppHelper.showAlert(LCChargePocketLogActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": "+ error.networkResponse.statusCode, null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    hud.i();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    AppHelper.showAlert(LCChargePocketLogActivity.this, 2, getString(R.string.error) + ": " + error.getMessage(), null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // If any line here throws, the entries put before it are still returned and sent.
                try {
                    params.put("langId", AppHelper.languageId);
                    params.put("deviceId", AppHelper.deviceId);
                    params.put("email", AppHelper.prefs.getString("email", ""));
                    params.put("password", AppHelper.prefs.getString("password", ""));
                    params.put("userId", AppHelper.getUser().userId);
                    params.put("storeCountryId", AppHelper.getStore().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getAppVersion(LCChargePocketLogActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        // Uses Volley's default timeout with one retry, unlike the charge screen's requests.
        r.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(r);
    }

    //----------------------------------------------------------------------------------------------
    private void onLogResponse(KProgressHUD hud, String response) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String status;
        String message = "";
        JSONObject object = null;
        JSONArray array=null;
        // The body is parsed both ways because the code handles both a bare array of rows and an
        // object. At most one parse succeeds, and the failing one only prints a stack trace.
        try {
            array = new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            object = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (object != null) {
            try {
                if (object.has("message")) {
                    message = object.getString("message");
                }
                // For an object body the status is read from the "response" key, not "status".
                if (object.has("response")) {
                    status = object.getString("response");
                } else {
                    status = "";
                }
            } catch (JSONException e) {
                status = "";
                e.printStackTrace();
            }
        } else {
            status = "";
            if(array!=null){
                // Each row needs all five keys; a row missing any of them is skipped by the
                // per-item catch while the others are kept. Example: three rows, the second
                // lacking paymentType, give two list items.
                for(int i=0;i<array.length();i++){
                    try {
                        JSONObject item=array.getJSONObject(i);
                        ChargePocketLogItem chargePocketLogItem=new ChargePocketLogItem(item.getString("chargeDate"),item.getString("chargeDescription"),item.getString("chargeCredit"),item.getString("walletCredit"),item.getString("paymentType"));
                        chargeLogItems.add(chargePocketLogItem);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Only "0" shows the alert. An object without "response" or with another value, an array,
        // or an unparseable body all reach the adapter branch, which shows the rows gathered so
        // far, possibly none.
        if (status.equals("0")) {
            try {
                AppHelper.showAlert(LCChargePocketLogActivity.this, 2, message, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            adapter=new ChargePocketLogAdapter(LCChargePocketLogActivity.this,R.layout.list_item_charge_pocket_log,chargeLogItems);
            logList.setAdapter(adapter);
        }
    }
}
