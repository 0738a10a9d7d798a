/*
 * Lists buy-riyal offers and winner entries in a RecyclerView loaded from the buy_rial endpoint,
 * with pull-to-refresh and an optional how-to-use panel. onCreate loads app content if needed,
 * binds the adapter to the products list and calls loadProducts. Each load shows a HUD, posts an
 * empty form and appends parsed items to the current list. A swipe swaps in a new list and adapter
 * before reloading so entries are not duplicated. A Volley error goes to
 * AppUtils.handleVolleyError, whose success callback calls loadProducts again.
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
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.BuyRiyalProductsAdapter;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.f.ResultCallback;
import com.like.likecard.f.SuccessCallback;
import com.like.likecard.g.ApiConfig;
import com.like.likecard.g.ApiRequest;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.BuyRiyalProductWinnerItem;
import com.like.likecard.views.DrawerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyRiyalProductsActivity extends AppCompatActivity {
    DrawerController loader;
    /**
     * Shared with the adapter; loadProducts only appends to it, so old entries are cleared only
     * when onRefresh installs a new list.
     */
    ArrayList<BuyRiyalProductWinnerItem> products;
    BuyRiyalProductsAdapter productsAdapter;
    private SwipeRefreshLayout swipeContainer;
    RecyclerView productsList;
    RelativeLayout howToUseLayout;
    /**
     * Filled from the howToUse intent extra; left empty, the how-to-use panel is hidden and its
     * click does nothing.
     */
    String howToUse = "";

    private void loadProducts() {
        final KProgressHUD hud = KProgressHUD.create(BuyRiyalProductsActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.k(2);
        hud.m(0.5f);
        try {
            // The HUD is shown before the request and dismissed in each of the three listeners.
            hud.p();
        } catch (Exception ee) {
            ee.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api2/buy_rial";

        ApiRequest apiRequest = new ApiRequest(BuyRiyalProductsActivity.this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Stops the swipe indicator on success, as both error handlers also do.
                swipeContainer.setRefreshing(false);
                try {
                    hud.i();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                // Check if response is in the form of [ {element1}, ....{elementN}]
                JSONArray responseJsonArray = null;
                try{
                    // Unlike the bank screen, the body is parsed without URL decoding.
                    responseJsonArray = new JSONArray(response);
                }catch (Exception ee){ }
                // Check if response is in the form of {data:[ {element1}, ....{elementN}]}
                JSONObject responseJsonObject  = null;
                try{
                    responseJsonObject = new JSONObject(response);
                }catch (Exception ee){}

                String message = "";
                String status = "";
                if(responseJsonObject != null) {
                    try {
                        if (responseJsonObject.has("message")) {
                            message = responseJsonObject.getString("message");
                        }
                        if (responseJsonObject.has("status")) {
                            status = responseJsonObject.getString("status");
                        }
                        // A data key in an object body replaces the top-level array;
                        // saveResponseData and refreshUserViews run first, so user views update
                        // even if data turns out not to be an array and getJSONArray throws.
                        if (responseJsonObject.has("data")) {
                            AppUtils.saveResponseData(responseJsonObject);
                            AppUtils.refreshUserViews(BuyRiyalProductsActivity.this);
                            responseJsonArray = responseJsonObject.getJSONArray("data");
                        }
                    } catch (JSONException e) {
                        String temp = e.getMessage();
                        e.printStackTrace();
                    }
                }
                if(responseJsonArray != null) {
                    for (int i = 0; i < responseJsonArray.length(); i++) {
                        try {
                            JSONObject obj = responseJsonArray.getJSONObject(i);
                            // Items are chosen by type: pyOne builds an offer from twelve fields,
                            // pyOneWinner a winner entry from five; other or missing types are
                            // skipped, and a missing field drops only that entry.
                            if(obj.has("type") && obj.getString("type").equals("pyOne")){
                                products.add(new BuyRiyalProductWinnerItem(obj.getString("offerId"), obj.getString("productId"),
                                        obj.getString("productName"), obj.getString("oldPrice"), obj.getString("newPrice"),
                                        obj.getString("newPriceWithVat"), obj.getString("vat_value"), obj.getString("productAmazonImage"),
                                        obj.getString("productCurrency"), obj.getString("type"), obj.getBoolean("in_stock"),
                                        obj.getBoolean("isDisabled")));
                            }else if(obj.has("type") && obj.getString("type").equals("pyOneWinner")){
                                products.add(new BuyRiyalProductWinnerItem(obj.getString("type"), obj.getString("winner_name"),
                                        obj.getString("gift_desc"), obj.getString("gift_image"), obj.getString("endDate")));
                            }
                            productsAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The message alert appears only when status is "0" and the list is empty, e.g.
                // {"status":"0","message":"X"} alerts X and leaves the screen, while status "0"
                // with a non-empty data array just lists the items.
                if(status.equals("0") && products.size()==0){
                    try {
                        AppUtils.showAlert(BuyRiyalProductsActivity.this, 2, message, new Closure() {
                            @Override
                            public void exec() {
                                onBackPressed();
                            }
                        });
                    }catch (Exception ee){
                    }
                }
            }
        }, new ApiErrorListener() {
            @Override
            public void onError(Object result) {
                swipeContainer.setRefreshing(false);
                try {
                    hud.i();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                // The error result is appended after a newline as shown by its string form.
                AppUtils.showAlert(BuyRiyalProductsActivity.this, 2, getString(R.string.error) + "\n" + result, null);
            }

            @Override
            public void onVolleyError(VolleyError error) {
                swipeContainer.setRefreshing(false);
                try {
                    hud.i();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                // retry the request once the error has been handled
                AppUtils.handleVolleyError(BuyRiyalProductsActivity.this, new SuccessCallback() {
                    @Override
                    public void onSuccess(String resp) {
                        // Retrying goes through loadProducts again, which shows a new HUD and
                        // sends a fresh request appending to the current list.
                        loadProducts();
                    }
                });
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The POST body carries no form fields.
                return new HashMap<>();
            }
        };

        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
        apiRequest.setRetryPolicy(policy);
        //refresh
        AppUtils.requestQueue.getCache().clear();
        // Clearing the shared queue's cache keeps Volley from answering this request from its HTTP
        // cache.
        AppUtils.requestQueue.add(apiRequest);
    }

    @Override
    public void onBackPressed() {
        if (!loader.isDrawerClosed()) {
            loader.closeDrawer();
        } else if(AppUtils.mainActivityStarted){
            finish();
        }else{
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.setLocale(BuyRiyalProductsActivity.this, AppUtils.langCode);
        UiUtils.setStatusBarColor(BuyRiyalProductsActivity.this, R.color.blue);

        setContentView(R.layout.activity_buy_riyal_products);

        loader = new DrawerController(BuyRiyalProductsActivity.this);
        AppUtils.setupDrawer(BuyRiyalProductsActivity.this, loader);

        products = new ArrayList<>();

        howToUseLayout = findViewById(R.id.how_to_use_layout);
        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.products_list_swipeContainer);
        productsList = findViewById(R.id.products_list);

        // appContentLoaded is set only in the success callback, so after a failed load it stays
        // false and the next onCreate loads app content again.
        if(!AppUtils.appContentLoaded){
            AppUtils.loadAppContent(BuyRiyalProductsActivity.this, new ResultCallback() {
                @Override
                public void onSuccess(String... args) {
                    AppUtils.showAppContent(BuyRiyalProductsActivity.this);
                    AppUtils.refreshUserViews(BuyRiyalProductsActivity.this);
                    AppUtils.appContentLoaded = true;
                }

                @Override
                public void onFailure(String... args) {
                    AppUtils.refreshUserViews(BuyRiyalProductsActivity.this);
                }
            });
        }else{
            AppUtils.showAppContent(BuyRiyalProductsActivity.this);
            AppUtils.refreshUserViews(BuyRiyalProductsActivity.this);
        }
        if(getIntent().hasExtra("howToUse")){
            // The extra must be read before the visibility check below, which decides from
            // howToUse whether the panel shows.
            howToUse = getIntent().getExtras().getString("howToUse");
        }
        productsAdapter = new BuyRiyalProductsAdapter(BuyRiyalProductsActivity.this, products);
        productsList.setAdapter(productsAdapter);
        productsList.setLayoutManager(new LinearLayoutManager(BuyRiyalProductsActivity.this));

        // Offline, only a toast appears and the list stays empty until a swipe retries.
        if (!UiUtils.isNetworkAvailable(BuyRiyalProductsActivity.this)) {
            Toast.makeText(BuyRiyalProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        } else {
            loadProducts();
        }

        howToUseLayout.setVisibility(howToUse.equals("") ? View.GONE : View.VISIBLE);

        howToUseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!howToUse.equals("")) {
                    AppUtils.showHowToUse(BuyRiyalProductsActivity.this, howToUse);
                }
            }
        });

        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swapping in a new list and adapter discards previous entries, since loadProducts
                // only appends.
                products = new ArrayList<>();
                productsAdapter = new BuyRiyalProductsAdapter(BuyRiyalProductsActivity.this, products);
                productsList.setAdapter(productsAdapter);
                productsList.setLayoutManager(new LinearLayoutManager(BuyRiyalProductsActivity.this));

                if (!UiUtils.isNetworkAvailable(BuyRiyalProductsActivity.this)) {
                    Toast.makeText(BuyRiyalProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                } else {
                    loadProducts();
                }
            }
        });

        AppUtils.logPageView(this, "categories", "350");
        AppUtils.initCommonViews(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reapplies the locale and refreshes shared user views when the activity returns from
        // stopped.
        UiUtils.setLocale(BuyRiyalProductsActivity.this, AppUtils.langCode);
        AppUtils.refreshOnRestart(BuyRiyalProductsActivity.this);
        AppUtils.refreshUserViews(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        //analytics
        GoogleAnalytics.getInstance(BuyRiyalProductsActivity.this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        //analytics
        GoogleAnalytics.getInstance(BuyRiyalProductsActivity.this).reportActivityStop(this);
    }
}
