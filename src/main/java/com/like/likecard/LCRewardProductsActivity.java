/*
 * Lists reward products from the points endpoint, along with the stored point balance and, when a
 * preference enables it, a button to the points log. loadProducts either parses the response
 * cached under the request URL or, when forced or nothing is cached, fetches it from the server.
 * Both paths feed parseProducts, which fills the products list shared with the current
 * RewardProductAdapter. A swipe calls reloadProducts to force a fetch, and failures go to
 * ProductsRequestListener, whose retry calls loadProducts again with the same force flag.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.RewardProductItem;
import com.like.likecard.adapters.RewardProductAdapter;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.SideMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCRewardProductsActivity extends AppCompatActivity {


    SideMenu sideMenu;
    RecyclerView productList;
    TextView pointsView, headerText;
    Button pointsLogButton;
    SwipeRefreshLayout refreshLayout;
    /**
     * Replaced together with a new adapter built on it by loadProducts and reloadProducts;
     * parseProducts appends to whichever list is current.
     */
    ArrayList<RewardProductItem> products;
    RewardProductAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setStatusBarColor(this, AppHelper.primaryColor);
        UiUtils.setToolbarColor(this, R.color.blue);

        setContentView(R.layout.activity_reward_products);

        sideMenu = new SideMenu(this);
        AppHelper.registerSideMenu(this, sideMenu);
        AppHelper.setupSideMenu(this);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.products_list_swipeContainer);

        productList = (RecyclerView) findViewById(R.id.products_list);
        headerText = (TextView) findViewById(R.id.header_text);
        pointsLogButton = (Button) findViewById(R.id.points_log);
        pointsView = (TextView) findViewById(R.id.points);

        // AppHelper.sessionChecked is set only after ensureSession succeeds, so until one success
        // every creation of this screen goes through ensureSession again. The header is refreshed
        // on every path, but the user is synced only on success or when the session was already
        // checked.
        if (!AppHelper.sessionChecked) {
            AppHelper.ensureSession(this, new ResultCallback() {
                @Override
                public void onSuccess(String... result) {
                    AppHelper.syncUser(LCRewardProductsActivity.this);

                    AppHelper.refreshHeader(LCRewardProductsActivity.this);
                    AppHelper.sessionChecked = true;
                }

                @Override
                public void onFailure(String... error) {
                    AppHelper.refreshHeader(LCRewardProductsActivity.this);
                }
            });
        } else {
            AppHelper.syncUser(LCRewardProductsActivity.this);
            AppHelper.refreshHeader(this);
        }

        // Loads without force, so a response cached on an earlier visit is shown without any
        // request.
        if (UiUtils.isNetworkAvailable(this)) {
            loadProducts(false);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
        // Filled only when a current user exists. The balance is the stored "userPoints" string,
        // and the header text and log button both follow the same "enable_pointsLog" flag, hidden
        // by default.
        if (AppHelper.getCurrentUser() != null) {
            pointsView.setText(AppHelper.prefs.getString("userPoints", ""));
            headerText.setVisibility(AppHelper.prefs.getBoolean("enable_pointsLog", false) ? View.VISIBLE : View.GONE);
            pointsLogButton.setVisibility(AppHelper.prefs.getBoolean("enable_pointsLog", false) ? View.VISIBLE : View.GONE);
            pointsLogButton.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPointsLog(v);
                }
            });
        }

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pulling down forces a fresh fetch; the spinner is stopped in the response listener or in
        // ProductsRequestListener.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadProducts();
            }
        });

        AppHelper.loadConfig(this, "points", "");
        AppHelper.setupMenu(this);

        if (UiUtils.isNetworkAvailable(this)) {
            // On success the third result string becomes the header text, so the callback expects
            // at least three values; a failure leaves the header untouched.
            AppHelper.fetchUserInfo(this, 1, null, new ResultCallback() {
                @Override
                public void onSuccess(String... result) {
                    headerText.setText(result[2]);
                }

                @Override
                public void onFailure(String... result) {

                }
            });
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * With force true the cache is skipped and a request is always queued; with false a cached
     * body is used when one exists. The list and adapter are rebuilt first, so parseProducts
     * always appends to an empty list bound to the RecyclerView.
     */
    void loadProducts(boolean force) {
        products = new ArrayList<>();

        adapter = new RewardProductAdapter(this, products);
        productList.setAdapter(adapter);
        productList.setLayoutManager(new LinearLayoutManager(this));

        final KProgressHUD hud = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);

        // Also the key under which successful responses are stored in AppHelper.cache, so the
        // cache holds one response for this endpoint.
        final String url = ApiConfig.BASE_URL + "/api2/points";

        Request request = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        refreshLayout.setRefreshing(false);
                        try {
                            hud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        JSONObject obj = null;
                        String status = "";
                        try {
                            obj = new JSONObject(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (obj != null && obj.has("status")) {
                                status = obj.getString("status");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Only replies with status "1" are cached, so an error reply is never
                        // replayed on later non-forced loads; it is still parsed below so its
                        // message can be shown.
                        if (status.equals("1")) {
                            AppHelper.cache.edit().putString(url, response).apply();
                        }

                        parseProducts(response);
                    }
                }, new ProductsRequestListener(this, hud, force)) {
            @Override
            protected Map<String, String> getParams() {
                // No form parameters are sent for this endpoint.
                return new HashMap<>();
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1.0f));

        try {
            // Use the cached response unless a refresh is forced
            String cache = AppHelper.cache.getString(url, "");
            // An empty string stands for nothing cached. On the cache branch the request is built
            // but never queued, and hud.p() is not called.
            if (!cache.equals("") && !force) {
                parseProducts(cache);
            } else {
                try {
                    hud.p();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clears the whole Volley queue cache, which is separate from the AppHelper.cache
                // entry checked above.
                AppHelper.requestQueue.getCache().clear();
                AppHelper.requestQueue.add(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPointsLog(View v) {
        AppHelper.showPointsLog(this);
    }

    /**
     * The list and adapter are reset before the connectivity check, so a swipe with no connection
     * leaves the screen empty and shows only the toast.
     */
    private void reloadProducts() {
        products = new ArrayList<>();

        adapter = new RewardProductAdapter(this, products);
        productList.setAdapter(adapter);
        productList.setLayoutManager(new LinearLayoutManager(this));

        if (UiUtils.isNetworkAvailable(this)) {
            loadProducts(true);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Accepts either a bare JSON array of products or an object whose "data" array holds them;
     * cached text and live responses go through this same path.
     */
    private void parseProducts(String response) {
        JSONArray array = null;
        try {
            array = new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject obj = null;
        try {
            obj = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String message = "";
        String status = "";
        // message and status are read before "data", so they are kept even when "data" is not an
        // array and getJSONArray throws; array then stays null, since an object body never parses
        // as an array.
        if (obj != null) {
            try {
                if (obj.has("message")) {
                    message = obj.getString("message");
                }
                if (obj.has("status")) {
                    status = obj.getString("status");
                }
                if (obj.has("data")) {
                    // A reply with "data" also stores the user data and refreshes the header
                    // before the products are read.
                    AppHelper.saveUserData(obj);
                    AppHelper.refreshHeader(LCRewardProductsActivity.this);
                    array = obj.getJSONArray("data");
                }
            } catch (JSONException e) {
                e.getMessage();
                e.printStackTrace();
            }


        }

        if (array != null) {
            // Each element needs five string fields and a boolean isAvailable, which getBoolean
            // also accepts as the string "true" or "false"; an element that fails is skipped. The
            // adapter is notified after every added item, so n products trigger n notifications.
            for (int index = 0; index < array.length(); index++) {
                JSONObject rawItem = null;
                try {
                    rawItem = array.getJSONObject(index);
                    products.add(new RewardProductItem(rawItem.getString("productId"),
                            rawItem.getString("categoryId"),
                            rawItem.getString("productName"),
                            rawItem.getString("productPrice"),
                            rawItem.getString("productAmazonImage"),
                            rawItem.getBoolean("isAvailable")));
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The dialog appears only for status "0" with no products, for example
        // {"status":"0","message":"m"}, with onBackPressed passed as its callback. Cached bodies
        // always have status "1", so the cache path never reaches it.
        if (status.equals("0") && products.size() == 0) {
            try {
                AppHelper.showDialog(LCRewardProductsActivity.this, 2, message, this::onBackPressed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // As on the referral log screen, a back press with the menu closed toggles it. With the
        // menu open, the activity finishes when AppHelper.fromMain is true; otherwise
        // LCMainActivity is started without finishing this one.
        if (!sideMenu.isOpen()) {
            sideMenu.toggle();
        } else if (AppHelper.fromMain) {
            finish();
        } else {
            Intent mainIntent = new Intent(LCRewardProductsActivity.this, LCMainActivity.class);
            startActivity(mainIntent);
        }
    }

    @Override
    public void onRestart() {
        // Unlike onCreate, a restart does not reload the products; only the status bar, session
        // and header are refreshed.
        super.onRestart();
        UiUtils.setStatusBarColor(this, AppHelper.primaryColor);
        AppHelper.checkSession(this);
        AppHelper.refreshHeader(this);
    }
}
