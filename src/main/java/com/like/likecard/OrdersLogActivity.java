/*
 * Shows the signed-in user's order history as a paged list that can be filtered by order status
 * and by typed order number. loadOrders posts the filters and a page number to the orders endpoint
 * and appends each returned row to the shared orders list behind the adapter; a page 1 response
 * first replaces that list and adapter. Endless scrolling requests later pages, while the search
 * watcher and the status dialog rebuild the list and reload from the start. The helper classes and
 * the error listener read and replace this activity's fields directly on the UI thread.
 */
package com.like.likecard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.ja.OrdersLogAdapter;
import com.like.likecard.ja.StatusListAdapter;
import com.like.likecard.f.ResultCallback;
import com.like.likecard.g.ApiConfig;
import com.like.likecard.g.ApiRequest;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.OrderStatusItem;
import com.like.likecard.items.OrdersLogItem;
import com.like.likecard.views.DrawerController;
import com.like.likecard.views.EndlessScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersLogActivity extends AppCompatActivity {

    RecyclerView logList;
    TextInputEditText searchField;
    TextInputEditText statusField;
    DrawerController drawerMenu;
    OrdersLogAdapter adapter;
    EndlessScrollListener scrollListener;
    /**
     * Backing list of the current adapter; each path that starts over replaces this list and the
     * adapter together, so rows are only ever added to the list the adapter shows.
     */
    ArrayList<OrdersLogItem> orders;
    ArrayList<OrderStatusItem> statusList;
    /**
     * Null until the user picks a status; while null, loads send an empty status string.
     */
    OrderStatusItem selectedStatus;
    /**
     * Filled from the launching intent and sent as the passcode form field only when non-empty.
     */
    String passCode = "";
    /**
     * Last debounced search text; when it is empty, scroll loads show the progress HUD.
     */
    String searchText = "";
    /**
     * Starts at 1 and is set back to 1 when a status is picked; the initial load and search loads
     * pass it, while scroll loads pass the listener's own page number.
     */
    int page = 1;
    boolean loading;

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen once the drawer is closed.
        // If MainActivity is not already running it is started instead of finishing, so this
        // screen stays underneath it.
        if (!drawerMenu.isClosed()) {
            drawerMenu.close();
        } else {
            if (AppUtils.mainActivityStarted)
                finish();
            else
                startActivity(new Intent(this, MainActivity.class));
        }
    }

    // Load orders
    final void loadOrders(final String status, final String orderNumber, final boolean showProgress, final int page) {

        // Show progress
        final KProgressHUD hud = KProgressHUD.create(OrdersLogActivity.this);
        // The page parameter shadows the page field, so the response handler and any retry use the
        // page this call was made for, whatever the field holds later.
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);

        // Any exception from the HUD call is printed and swallowed so the request is still queued.
        if (showProgress) {
            try {
                hud.p();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Request a string response from URL
        String url = ApiConfig.baseUrl + "/api2/orders";
        // The response arrives as a plain string and is parsed by hand below; the anonymous
        // subclass supplies the form body through getParams.
        ApiRequest jsObjRequest = new ApiRequest(
                this,
                Request.Method.POST,
                url,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // New first page
                        if (page == 1) {
                            // Page 1 means a fresh result set: a new list and adapter are
                            // installed before rows are added, so rows from an earlier filter or
                            // search disappear. Later pages append to whatever list is current.
                            orders = new ArrayList<>();
                            adapter = new OrdersLogAdapter(OrdersLogActivity.this, orders);
                            logList.setAdapter(adapter);
                        }

                        // Close progress
                        if (showProgress) {
                            try {
                                hud.i();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        String tag = "OrdersLogTask_" + orderNumber + "_" + page;

                        // Check if array or object
                        JSONArray collection = null;
                        JSONObject collectionObj = null;

                        // The body may be a bare JSON array of rows or a JSON object; both parses
                        // are tried, and the one that fails leaves its variable null.
                        try {
                            collection = new JSONArray(response);
                        } catch (Exception e) {
                        }
                        try {
                            collectionObj = new JSONObject(response);
                        } catch (Exception e) {
                        }

                        // Read status and message
                        String status = "";
                        String message = "";

                        try {

                            // An object body carries status, message and optionally data. When
                            // data is present the object is saved as session data, user info is
                            // refreshed, and the rows come from data. A JSONException, for example
                            // data not being an array, keeps whatever status and message were
                            // already read.
                            if (collectionObj != null) {

                                // Set message and status
                                if (collectionObj.has("message"))
                                    message = collectionObj.getString("message");

                                if (collectionObj.has("status"))
                                    status = collectionObj.getString("status");

                                // If found data
                                if (collectionObj.has("data")) {

                                    AppUtils.saveSessionData(collectionObj);
                                    AppUtils.refreshUserInfo(OrdersLogActivity.this);

                                    // Get data
                                    collection = collectionObj.getJSONArray("data");
                                }
                            }
                        } catch (JSONException ex) {
                            ex.getMessage();
                            ex.printStackTrace();
                        }

                        // Create list
                        if (collection != null) {
                            // Each row needs all five string fields; a row missing one is printed
                            // and skipped while the remaining rows still load. The adapter is
                            // notified after every added row.
                            for (int i = 0; i < collection.length(); i++) {
                                try {

                                    JSONObject rowObj = collection.getJSONObject(i);
                                    orders.add(new OrdersLogItem(rowObj.getString("orderNumber"), rowObj.getString("orderFinalTotal"), rowObj.getString("orderCreateDate"), rowObj.getString("orderStatus"), rowObj.getString("orderStatusId")));
                                    adapter.notifyDataSetChanged();
                                    loading = false;

                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        // Show warning
                        if (status.equals("0")) {

                            if (orders.size() == 0) {
                                try {

                                    AppUtils.showMessageDialog(OrdersLogActivity.this, 2, message, null);

                                } catch (Exception er) {
                                }
                            }

                        } else if (status.equals("9")) {

                            // Status 9 shows the message and finishes the activity from the
                            // dialog's closure; any other status value shows nothing.
                            try {

                                AppUtils.showMessageDialog(OrdersLogActivity.this, 2, message, new Closure() {
                                    @Override
                                    public void exec() {
                                        finish();
                                    }
                                });

                            } catch (Exception er) {
                            }
                        }
                    }
                },
                new OrdersRequestErrorListener(this, showProgress, hud, status, orderNumber, page)
        ) {
            // Form fields for the POST. status and orderNumber come from this call's arguments, so
            // a retry from the error listener sends the same filters.
            @Override
            protected Map<String, String> getParams() {

                // Create form parameters
                Map<String, String> postMap = new HashMap<>();

                try {

                    // The passcode field is left out entirely when empty rather than sent blank.
                    if (!passCode.equals(""))
                        postMap.put("passcode", passCode);

                    postMap.put("searchOrderstatus", status);
                    // An empty orderNumber is still sent as an empty field; a null one throws here
                    // and is caught, which leaves page out of the map.
                    postMap.put("searchOrderNumber", orderNumber.equals("") ? "" : orderNumber);
                    postMap.put("page", String.valueOf(page));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return postMap;
            }
        };

        // Default Volley timeout, retry count and backoff multiplier, set explicitly on this
        // request.
        int socketTimeout = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsObjRequest.setRetryPolicy(policy);

        // This empties the cache for every request on the shared AppUtils.requestQueue, not only
        // for this one.
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(jsObjRequest);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set transition
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applySettings(this, AppUtils.settings);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_orders_log);

        // Add drawer layout
        drawerMenu = new DrawerController(this);
        AppUtils.setupDrawer(this, drawerMenu);

        // Create empty array
        orders = new ArrayList<>();

        UiUtils.initScreen(this);

        logList = findViewById(R.id.log_list);
        searchField = findViewById(R.id.search);
        statusField = findViewById(R.id.choose_status);

        // Login
        if (AppUtils.getUser() == null) {

            // With no user, the login screen takes over and onCreate returns before any view,
            // listener or request is set up; finish removes this screen from the back stack.
            AppUtils.preferences.edit().putBoolean("login_no_register", false).commit();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }

        // Load session
        if (!AppUtils.sessionLoaded) {

            // Session loading is asynchronous, and the first loadOrders below does not wait for
            // it. sessionLoaded is set only on success, so a later onCreate tries again after a
            // failure.
            AppUtils.loadSession(this, new ResultCallback() {
                @Override
                public void onSuccess(String... params) {
                    AppUtils.loadUserData(OrdersLogActivity.this);
                    AppUtils.refreshUserInfo(OrdersLogActivity.this);
                    AppUtils.sessionLoaded = true;
                }

                @Override
                public void onFailure(String... params) {
                    AppUtils.refreshUserInfo(OrdersLogActivity.this);
                }
            });

        } else {

            AppUtils.loadUserData(this);
            AppUtils.refreshUserInfo(this);
        }

        // Get data from intent
        if (getIntent().hasExtra("passCode"))
            passCode = getIntent().getExtras().getString("passCode", "");

        // Focus first item
        logList.requestFocus();

        // Status list
        statusList = new ArrayList<>();
        // Fixed status choices; the first argument is the id sent as searchOrderstatus, so
        // choosing the completed entry sends 1.
        statusList.add(new OrderStatusItem("2", getString(R.string.order_pending)));
        statusList.add(new OrderStatusItem("1", getString(R.string.order_completed)));
        statusList.add(new OrderStatusItem("3", getString(R.string.order_rejected)));
        statusList.add(new OrderStatusItem("4", getString(R.string.order_deleted)));
        statusList.add(new OrderStatusItem("8", getString(R.string.order_in_progress)));

        // Load log list view
        adapter = new OrdersLogAdapter(this, orders);
        logList.setAdapter(adapter);
        logList.setLayoutManager(new LinearLayoutManager(this));

        // Endless scrolling
        scrollListener = new EndlessScrollListener((LinearLayoutManager) logList.getLayoutManager(), null) {
            // The listener supplies its own page number, which shadows the page field; the HUD is
            // shown only while no search text is active.
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {

                // Load next page
                if (UiUtils.isConnected(OrdersLogActivity.this)) {

                    loadOrders(selectedStatus == null ? "" : selectedStatus.statusId, searchText, searchText.equals(""), page);

                } else {
                    Toast.makeText(OrdersLogActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
            }
        };
        logList.addOnScrollListener(scrollListener);

        // Search field listener
        searchField.addTextChangedListener(new SearchTextWatcher(this));

        // Choose status field field listener
        statusField.setOnClickListener(new View.OnClickListener() {
            // Picking a status resets page, list and adapter and then clears the search field. The
            // reload itself comes from the search watcher reacting to that text change, about two
            // seconds later.
            @Override
            public void onClick(View v) {

                // Show dialog
                if (statusList != null)
                    if (statusList.size() != 0) {

                        final AlertDialog.Builder showDialog = new AlertDialog.Builder(OrdersLogActivity.this, R.style.DialogSlideAnim);
                        showDialog.setTitle(getString(R.string.choose_status));

                        // List view
                        ListAdapter simpleAdapter = new StatusListAdapter(OrdersLogActivity.this, android.R.layout.simple_list_item_1, statusList);
                        showDialog.setAdapter(simpleAdapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // which is the tapped row's index in statusList, since the adapter
                                // is built from that same list.
                                selectedStatus = statusList.get(which);

                                // Put status in field
                                statusField.setText(selectedStatus.statusTitle);

                                // Clear old logs
                                page = 1;
                                orders = new ArrayList<>();
                                adapter = new OrdersLogAdapter(OrdersLogActivity.this, orders);
                                logList.setAdapter(adapter);

                                // Clear search input and move focus to the list
                                searchField.setText("");
                                logList.requestFocus();
                            }
                        });
                        showDialog.create().show();
                    }

            }
        });

        // Load orders
        if (UiUtils.isConnected(this)) {
            // On first start selectedStatus is null and searchText empty, so page 1 is requested
            // with an empty status and order number and the HUD shown.
            loadOrders(selectedStatus == null ? "" : selectedStatus.statusId, searchText, true, page);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Returning to this screen reapplies settings and reloads the session, but the order list
        // is not reloaded.
        UiUtils.applySettings(this, AppUtils.settings);

        // Load session
        AppUtils.reloadSession(this);
        AppUtils.refreshUserInfo(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Start and stop are reported in onStart and onStop so each visible period is reported as
        // a pair.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

}
