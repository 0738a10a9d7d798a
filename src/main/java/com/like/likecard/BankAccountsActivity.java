/*
 * Shows a grid of bank accounts fetched from the server and opens a bottom dialog with one bank's
 * details when a cell is tapped. onCreate wires the grid to an adapter and calls loadBanks.
 * loadBanks either renders a body cached in cachePrefs under the request URL or, when nothing is
 * cached or a refresh is forced, sends a request whose success handler caches the body and passes
 * it to showBanks. showBanks rebuilds the list, parses the body as an array of banks or as an
 * object with message and response fields, and alerts before leaving the screen when status is "0"
 * or nothing was parsed.
 */
package com.like.likecard;

import android.app.Dialog;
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
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.d.BankAdapter;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.g.ApiConfig;
import com.like.likecard.g.ApiRequest;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.BankItem;
import com.like.likecard.views.DrawerController;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankAccountsActivity extends AppCompatActivity {

    GridView banksGrid;
    /**
     * Backs the adapter; showBanks swaps in a new list, and the click handler reads this field at
     * tap time, so taps always index the list currently shown.
     */
    ArrayList<BankItem> bankItems;
    BankAdapter adapter;
    DrawerController loader;
    /**
     * Set by loadBanks before the request is built; it doubles as the cachePrefs key, so the
     * response listener stores the body under the same key the cache lookup reads.
     */
    String url = "";

    private void loadBanks(boolean noCache) {
        final KProgressHUD hud = KProgressHUD.create(BankAccountsActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.k(2);
        hud.m(0.5f);
        // The use_json_urls setting picks between a URL built from the JSON base URL, language
        // code and store country id, and the API endpoint; the request below repeats the same
        // check to use GET for the former and POST for the latter.
        if (AppUtils.settingsPrefs.getBoolean("use_json_urls", false)) {
            url = AppUtils.settingsPrefs.getString("json_base_url", "") + AppUtils.langCode + "/" + AppUtils.getStoreCountry().id + "/android/bank_accounts";
        } else {
            url = ApiConfig.baseUrl + "/api/bank_accounts";
        }

        ApiRequest apiRequest = new ApiRequest(BankAccountsActivity.this, (AppUtils.settingsPrefs.getBoolean("use_json_urls", false) ? Request.Method.GET : Request.Method.POST), url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    hud.i();
                } catch (Exception ee){
                    ee.printStackTrace();
                }
                FirebaseCrashlytics.getInstance().log("CardBankAccountsActivity : banks_url:"+response);
                // Saving the raw body under the URL lets the next loadBanks(false) render it
                // without a network call; commit writes synchronously before showBanks runs.
                AppUtils.cachePrefs.edit().putString(url,response).commit();
                showBanks(response);
            }
        }, new ApiErrorListener() {
            @Override
            public void onError(Object result) {
                try {
                    hud.i();
                } catch (Exception ee){
                    ee.printStackTrace();
                }
                try {
                    VolleyError error = (VolleyError) result;
                    // If result is not a VolleyError or carries no networkResponse, the cast or
                    // field access throws and the surrounding catch drops the alert.
                    AppUtils.showAlert(BankAccountsActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode, null);
                } catch (Exception ee){ }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                try {
                    hud.i();
                } catch (Exception ee){
                    ee.printStackTrace();
                }
                try {
                    AppUtils.showAlert(BankAccountsActivity.this, 2, getString(R.string.error) + ": " + error.getMessage(), null);
                } catch (Exception ee){ }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                try {
                    params.put("langId", AppUtils.langId);
                    params.put("deviceId", AppUtils.deviceId);
                    params.put("email", AppUtils.settingsPrefs.getString("email", ""));
                    params.put("password", AppUtils.settingsPrefs.getString("password", ""));
                    params.put("storeCountryId", AppUtils.getStoreCountry().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getVersionCode(BankAccountsActivity.this)));
                }catch (Exception ee){ee.printStackTrace();}

                return params;
            }
        };

        int socketTimeout = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
        // One retry with backoff multiplier 1, so the second attempt waits the same default
        // timeout as the first.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
        apiRequest.setRetryPolicy(policy);
        try{
            String resp = AppUtils.cachePrefs.getString(url, "");
            // A non-empty cached body with noCache false renders at once and skips both the
            // progress HUD and the network; otherwise the HUD is shown and the request queued.
            if(!resp.equals("") && !noCache){
                showBanks(resp);
            }else{
                try {
                    hud.p();
                }catch (Exception ee){ee.printStackTrace();}
                //refresh
                AppUtils.requestQueue.getCache().clear();
                // The shared queue's cache is cleared just before adding, so Volley does not
                // answer this request from its own HTTP cache.
                AppUtils.requestQueue.add(apiRequest);
            }
        }catch (Exception ee){
            ee.printStackTrace();
        }
    }

    private void showBanks(String response){
        // A fresh list and adapter are installed on every call, so reloading never duplicates
        // entries.
        bankItems = new ArrayList<>();
        adapter = new BankAdapter(BankAccountsActivity.this, bankItems);
        banksGrid.setAdapter(adapter);

        // Check if response is in the form of [ {element1}, ....{elementN}]
        JSONArray responseJsonArray = null;
        try{
            // The array parse URL-decodes the body first while the object parse below uses it raw;
            // whichever parse fails leaves its variable null.
            responseJsonArray = new JSONArray(URLDecoder.decode(response, "utf-8"));
        }catch (Exception ee){}
        // Check if response is in the form of {data:[ {element1}, ....{elementN}]}
        JSONObject responseJsonObject  = null;
        try{
            responseJsonObject = new JSONObject(response);
        }catch (Exception ee){}

        String message = "";
        String status = "";
        // An object body takes precedence and yields no banks: only its message and response
        // status are read, so the list stays empty.
        if(responseJsonObject != null) {
            try {
                if (responseJsonObject.has("message")) {
                    message = responseJsonObject.getString("message");
                }
                if (responseJsonObject.has("response")) {
                    status = responseJsonObject.getString("response");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(responseJsonArray != null){
            for (int i = 0; i < responseJsonArray.length(); i++) {
                try {
                    JSONObject obj = responseJsonArray.getJSONObject(i);
                    // Each entry needs all seven string fields; a missing one throws JSONException
                    // and only that entry is skipped.
                    String id = obj.getString("bankId");
                    String name = obj.getString("bankName");
                    String image = obj.getString("amazonImage");
                    String bankAccountName = obj.getString("bankAccountName");
                    String bankAccountNumber = obj.getString("bankAccountNumber");
                    String userAccountName = obj.getString("userAccountName");
                    String userAccountNumber = obj.getString("userAccountNumber");
                    //add to items array
                    bankItems.add(new BankItem(id, name, image, bankAccountName, bankAccountNumber, userAccountName, userAccountNumber));
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    String temp = e.getMessage();
                }
            }
        }

        // Worked cases: {"response":"0","message":"X"} alerts X; [] or an object without status
        // "0" alerts no_data; either alert's closure calls onBackPressed to leave the screen.
        if(status.equals("0")){
            try{
                AppUtils.showAlert(BankAccountsActivity.this, 2, message, new Closure() {
                    @Override
                    public void exec() {
                        onBackPressed();
                    }
                });
            }catch (Exception ee){}
        }else if(bankItems.size() == 0){
            try{
                AppUtils.showAlert(BankAccountsActivity.this, 2, getString(R.string.no_data), new Closure() {
                    @Override
                    public void exec() {
                        onBackPressed();
                    }
                });
            }catch (Exception ee){}
        }
    }

    /**
     * Only bank name, account number and account name of the tapped item are written into the
     * dialog's fields; the dialog closes via its cancel button, the back key or a touch outside.
     */
    private void showBankDetails(BankItem bankItem) {
        final Dialog bankDialog = new Dialog(this, R.style.DialogSlideAnim);
        bankDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
        bankDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        bankDialog.setCancelable(true);
        bankDialog.setCanceledOnTouchOutside(true);
        bankDialog.setContentView(R.layout.dialog_bank_account);
        bankDialog.getWindow().setGravity(Gravity.BOTTOM);
        Button cancel = bankDialog.findViewById(R.id.cancel);
        TextInputEditText accountNumberFrom = bankDialog.findViewById(R.id.account_number_from);
        TextInputEditText accountNameFrom = bankDialog.findViewById(R.id.account_name_from);
        TextInputEditText bankNameFrom = bankDialog.findViewById(R.id.bank_name_from);

        bankNameFrom.setText(bankItem.bankName);
        accountNumberFrom.setText(bankItem.bankAccountNumber);
        accountNameFrom.setText(bankItem.bankAccountName);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bankDialog != null) {
                    bankDialog.dismiss();
                }
            }
        });

        try {
            bankDialog.show();
        } catch (Exception e) {
        }
    }


    @Override
    public void onBackPressed() {
        // An open drawer absorbs the first back press; only a second press finishes the activity.
        if (!loader.isDrawerClosed()) {
            loader.closeDrawer();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.setLocale(BankAccountsActivity.this, AppUtils.langCode);
        UiUtils.setStatusBarColor(BankAccountsActivity.this, R.color.blue);

        setContentView(R.layout.activity_bank_accounts);

        loader = new DrawerController(BankAccountsActivity.this);
        AppUtils.setupDrawer(BankAccountsActivity.this, loader);

        banksGrid = findViewById(R.id.banks);

        bankItems = new ArrayList<>();
        adapter = new BankAdapter(BankAccountsActivity.this, bankItems);
        banksGrid.setAdapter(adapter);
        banksGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showBankDetails(bankItems.get(i));
            }
        });

        AppUtils.refreshUserViews(this);

        // Offline, only the toast appears and the cached body is not consulted, even if one
        // exists.
        if (!UiUtils.isNetworkAvailable(BankAccountsActivity.this)) {
            Toast.makeText(BankAccountsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        } else {
            // Passing false lets a cached body be shown instead of sending a new request.
            loadBanks(false);
        }
    }

    @Override
    public void onRestart() {
        // Reapplies the locale and refreshes shared user views when the activity returns from
        // stopped.
        super.onRestart();
        UiUtils.setLocale(BankAccountsActivity.this, AppUtils.langCode);
        AppUtils.refreshOnRestart(BankAccountsActivity.this);
        AppUtils.refreshUserViews(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        //analytics
        GoogleAnalytics.getInstance(BankAccountsActivity.this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        //analytics
        GoogleAnalytics.getInstance(BankAccountsActivity.this).reportActivityStop(this);
    }
}
