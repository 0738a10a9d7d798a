/*
 * Lists reward products from the points endpoint and caches each status "1" reply in pointsPrefs,
 * keyed by its URL. loadProducts chooses between cache and network: once a reply is stored, later
 * loads render it directly unless a swipe refresh passes refresh=true. Both paths feed
 * parseProducts, which appends to the list shared with the adapter and may store user data taken
 * from the body. Request errors go to ProductsErrorListener, which is given this activity, the HUD
 * and the refresh flag, and ReloginListener reads these to call loadProducts again.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.RewardProductAdapter;
import com.like.likecard.f.ResultCallback;
import com.like.likecard.g.ApiConfig;
import com.like.likecard.g.ApiRequest;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.RewardProductItem;
import com.like.likecard.views.DrawerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardProductsActivity extends AppCompatActivity {
    DrawerController menu;
    SwipeRefreshLayout refreshLayout;
    RecyclerView productList;
    ArrayList<RewardProductItem> products;
    RewardProductAdapter adapter;
    TextView pointsView;

    @Override
    public void onBackPressed() {
        // Back opens the drawer first. With the drawer open, back finishes the activity when
        // logged in; otherwise it starts MainActivity without finishing this one.
        if (!menu.isOpen()) {
            menu.open();
        } else {
            if (AppUtils.isLoggedIn) {
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyStatusBar(this, AppUtils.statusColor);
        UiUtils.applyTheme(this, R.color.blue);

        setContentView(R.layout.activity_reward_products);

        menu = new DrawerController(this);
        AppUtils.attachDrawer(this, menu);

        refreshLayout = findViewById(R.id.products_list_swipeContainer);
        productList = findViewById(R.id.products_list);
        pointsView = findViewById(R.id.points);

        // While AppUtils.initialized is false, ensureSession runs and the flag is set only on
        // success, so a failure makes the next create try again. Once the flag is set, creates
        // just sync the user and the session.
        if (!AppUtils.initialized) {
            AppUtils.ensureSession(this, new ResultCallback() {
                @Override
                public void onSuccess(String... results) {
                    AppUtils.syncUser(RewardProductsActivity.this);
                    AppUtils.refreshSession(RewardProductsActivity.this);

                    AppUtils.initialized = true;
                }

                @Override
                public void onFailure(String... errors) {
                    AppUtils.refreshSession(RewardProductsActivity.this);
                }
            });
        } else {
            AppUtils.syncUser(this);
            AppUtils.refreshSession(this);
        }

        // The product load starts at once and does not wait for the ensureSession callback above.
        if (UiUtils.isOnline(this)) {
            loadProducts(false);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

        // The points text comes from the stored "userPoints" preference and is set only when a
        // current user exists.
        if (AppUtils.currentUser() != null) {
            pointsView.setText(AppUtils.prefs.getString("userPoints", ""));
        }

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe empties the list first, then passes refresh=true so that loadProducts
                // skips the cache and goes to the network.
                products = new ArrayList<>();
                adapter = new RewardProductAdapter(RewardProductsActivity.this, products);
                productList.setAdapter(adapter);
                productList.setLayoutManager(new LinearLayoutManager(RewardProductsActivity.this));

                if (UiUtils.isOnline(RewardProductsActivity.this)) {
                    loadProducts(true);
                } else {
                    Toast.makeText(RewardProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
            }
        });

        AppUtils.saveValue(this, "points", "");
        AppUtils.refreshBalance(this);
    }

    /**
     * Each call starts with a new product list and adapter, so parseProducts appends into an empty
     * list whether the data comes from the cache or the network.
     */
    final void loadProducts(final boolean refresh) {
        products = new ArrayList<>();
        adapter = new RewardProductAdapter(this, products);
        productList.setAdapter(adapter);
        productList.setLayoutManager(new LinearLayoutManager(this));

        final KProgressHUD hud = KProgressHUD.create(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);

        // The full URL also serves as the pointsPrefs key for the cached body.
        final String url = ApiConfig.baseUrl + "/api2/points";
        ApiRequest request = new ApiRequest(this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The swipe spinner is stopped on every response, including ones that followed a
                // plain non-refresh load.
                refreshLayout.setRefreshing(false);

                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                JSONObject json = null;
                String status = "";

                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                }

                // Only an object body with status "1" is cached. An array body or any other status
                // is still parsed but not stored, so the next load goes to the network again.
                try {
                    if (json != null) if (json.has("status")) status = json.getString("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Cache successful responses, keyed by the request URL
                if (status.equals("1")) AppUtils.pointsPrefs.edit().putString(url, response).commit();

                parseProducts(response);
            }
        }, new ProductsErrorListener(this, hud, refresh)) {
            @Override
            protected Map<String, String> getParams() {
                // The points request posts no form fields.
                return new HashMap<>();
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));

        try {
            // Use the cached response unless there is none or a refresh is requested
            String data = AppUtils.pointsPrefs.getString(url, "");
            // For example, on first launch nothing is stored, so the HUD is shown and the request
            // is sent. After a status "1" reply is cached, a later onCreate with refresh false
            // parses the stored body synchronously and sends nothing.
            if (data.equals("") || refresh) {
                try {
                    hud.p();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // As in the other loaders, the entire shared Volley cache is cleared before
                // queuing.
                AppUtils.requestQueue.getCache().clear();
                AppUtils.requestQueue.add(request);
            } else {
                // A cache hit never shows the HUD and never stops the swipe spinner.
                parseProducts(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts either a bare array of products or an object whose "data" array holds them. Any
     * other shape yields no rows.
     */
    private void parseProducts(String response) {
        JSONArray array = null;
        JSONObject json = null;

        try {
            array = new JSONArray(response);
        } catch (Exception e) { }

        try {
            json = new JSONObject(response);
        } catch (Exception e) { }

        String message = "",
                status = "";

        if (json != null) {
            try {
                if (json.has("message")) message = json.getString("message");
                if (json.has("status")) status = json.getString("status");
                // A body with "data" also passes the whole object to storeUserData and refreshes
                // the session. This runs for cached bodies too, so storeUserData then gets the
                // stored copy.
                if (json.has("data")) {
                    AppUtils.storeUserData(json);
                    AppUtils.refreshSession(this);

                    array = json.getJSONArray("data");
                }
            } catch (JSONException e) {
                e.getMessage();
                e.printStackTrace();
            }
        }

        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // An entry with a missing or mistyped field is skipped and the rest still load.
                // The adapter is notified after each added item.
                try {
                    JSONObject object = array.getJSONObject(i);
                    products.add(new RewardProductItem(
                            object.getString("productId"),
                            object.getString("categoryId"),
                            object.getString("productName"),
                            object.getString("productPrice"),
                            object.getString("productAmazonImage"),
                            object.getBoolean("isAvailable")));
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The dialog appears only for status "0" with no rows, so a status "0" body that still
        // lists products shows them without a message. Closing the dialog calls onBackPressed,
        // which opens the drawer if it is closed instead of leaving.
        if (status.equals("0") && products.size() == 0) {
            try {
                AppUtils.showDialog(this, 2, message, new Closure() {
                    @Override
                    public void exec() {
                        RewardProductsActivity.this.onBackPressed();
                    }
                });
            } catch (Exception e) { }
        }
    }

    @Override
    public void onRestart() {
        // Unlike onCreate, returning here refreshes login and session but does not reload the
        // products.
        super.onRestart();
        UiUtils.applyStatusBar(this, AppUtils.statusColor);
        AppUtils.refreshLogin(this);
        AppUtils.refreshSession(this);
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
