/*
 * Shows the signed-in user's order history as a paged list that can be filtered by order status
 * and searched by order number. onCreate sends users with no current account to login. Otherwise
 * it builds the fixed status choices, wires an endless-scroll listener, a delayed search watcher
 * and a status picker, then requests page 1. Every request goes through fetchOrders: success lands
 * in handleResponse and failure in OrdersErrorCallback. The search text, chosen status, item list
 * and adapter are activity fields shared by all these paths; a page-1 result replaces the list
 * while later pages append to it.
 */
package com.like.likecard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.OrderStatusItem;
import com.like.likecard.items.OrdersLogItem;
import com.like.likecard.ja.OrdersLogAdapter;
import com.like.likecard.ja.StatusListAdapter;
import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.ApiConfig;
import com.like.likecard.ma.ApiStringRequest;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.EndlessScrollListener;
import com.like.likecard.views.SideMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCOrdersLogActivity extends AppCompatActivity {
    RecyclerView logList;
    OrdersLogAdapter adapter;
    ArrayList<OrdersLogItem> logItems;
    TextInputEditText searchInput, statusInput;
    EndlessScrollListener scrollListener;
    /**
     * passCode comes from the "passCode" extra and is sent only when non-empty. searchNumber holds
     * the last searched text; empty means no search, and it also decides whether load-more
     * requests show progress.
     */
    String passCode = "", searchNumber = "";
    /**
     * The shown code only ever sets this to 1; load-more requests use the scroll listener's page
     * instead.
     */
    int pageNumber = 1;
    SideMenu sideMenu;
    /**
     * Stays null until a status is picked in the dialog, and a null status is sent as an empty
     * string.
     */
    OrderStatusItem selectedStatus;
    ArrayList<OrderStatusItem> statusItems;

    @Override
    public void onBackPressed() {
        // With the side menu closed, back only toggles the menu. Once it is open, back finishes
        // when the screen was opened from main and otherwise starts LCMainActivity.
        if (!sideMenu.isOpen()) sideMenu.toggle();
        else {
            if (AppHelper.openedFromMain) finish();
            else startActivity(new Intent(LCOrdersLogActivity.this, LCMainActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyTheme(this, AppHelper.themeColor);
        UiUtils.applyStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_orders_log);

        sideMenu = new SideMenu(this);
        AppHelper.setupSideMenu(this, sideMenu);
        AppHelper.setupNavigation(this);
        logItems = new ArrayList<>();

        UiUtils.hideKeyboard(this);
        logList = findViewById(R.id.log_list);
        searchInput = findViewById(R.id.search);
        statusInput = findViewById(R.id.choose_status);

        // With no current user, the login_no_register flag is cleared, login is started and this
        // activity finishes; the return keeps the rest of setup from running without a user.
        if (AppHelper.getCurrentUser() == null) {
            AppHelper.preferences.edit().putBoolean("login_no_register", false).apply();
            startActivity(new Intent(LCOrdersLogActivity.this, LoginActivity.class));
            finish();
            return;
        }
        // The license check runs only while the static isInitialized flag is false. Success sets
        // up user info and sets the flag, failure only refreshes navigation, and when already
        // initialized the same setup runs at once.
        if (!AppHelper.isInitialized) AppHelper.checkLicense(LCOrdersLogActivity.this, new ResultCallback() {
            @Override
            public void onSuccess(String... response) {
                AppHelper.setupUserInfo(LCOrdersLogActivity.this);
                AppHelper.updateNavigation(LCOrdersLogActivity.this);
                AppHelper.isInitialized = true;
            }

            @Override
            public void onFailure(String... response) {
                AppHelper.updateNavigation(LCOrdersLogActivity.this);
            }
        });
        else {
            AppHelper.setupUserInfo(LCOrdersLogActivity.this);
            AppHelper.updateNavigation(LCOrdersLogActivity.this);
        }

        if (getIntent().hasExtra("passCode")) passCode = getIntent().getExtras().getString("passCode", "");
        // Left empty, so the first request sends no status filter.
        String statusId = "";

        logList.requestFocus();

        // Each entry pairs the status id sent to the server with its label; list order is the
        // order shown in the picker dialog.
        statusItems = new ArrayList<>();
        statusItems.add(new OrderStatusItem("2", getString(R.string.order_pending)));
        statusItems.add(new OrderStatusItem("1", getString(R.string.order_completed)));
        statusItems.add(new OrderStatusItem("3", getString(R.string.order_rejected)));
        statusItems.add(new OrderStatusItem("4", getString(R.string.order_deleted)));
        statusItems.add(new OrderStatusItem("8", getString(R.string.order_in_progress)));

        adapter = new OrdersLogAdapter(LCOrdersLogActivity.this, logItems);
        logList.setAdapter(adapter);
        logList.setLayoutManager(new LinearLayoutManager(LCOrdersLogActivity.this));

        // The listener supplies the page number. Progress shows only when there is no search text:
        // with searchNumber "" showProgress is true, with "55" it is false.
        scrollListener = new EndlessScrollListener(LCOrdersLogActivity.this, (LinearLayoutManager) logList.getLayoutManager(), null) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (UiUtils.isNetworkAvailable(LCOrdersLogActivity.this))
                    fetchOrders(selectedStatus == null ? "" : selectedStatus.statusId, searchNumber, searchNumber.equals(""), page);
                else Toast.makeText(LCOrdersLogActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        };
        logList.addOnScrollListener(scrollListener);

        searchInput.addTextChangedListener(new TextWatcher() {
            private Timer timer;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit cancels the pending timer, so only the last edit searches. Typing
                // "123" quickly schedules three timers, cancels two, and sends one request for
                // "123" two seconds after the last key.
                if (timer != null) timer.cancel();
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Search once the user has stopped typing for two seconds
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's background thread, so view and adapter
                        // work is moved to the UI thread.
                        runOnUiThread(() -> {
                            if (UiUtils.isNetworkAvailable(LCOrdersLogActivity.this) && editable != null) {
                                searchNumber = editable.toString();
                                // The scroll state, list and adapter are reset so the new search's
                                // results don't mix with earlier rows; the request is sent without
                                // progress.
                                scrollListener.resetState();
                                logItems = new ArrayList<>();
                                adapter = new OrdersLogAdapter(LCOrdersLogActivity.this, logItems);
                                logList.setAdapter(adapter);
                                fetchOrders(selectedStatus == null ? "" : selectedStatus.statusId, searchNumber, false, pageNumber);
                            } else Toast.makeText(LCOrdersLogActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        });
                    }
                }, 2000);
            }
        });

        statusInput.setOnClickListener((view) -> showStatusDialog(view));

        // Initial load with the progress indicator, no status filter and no search text.
        if (UiUtils.isNetworkAvailable(LCOrdersLogActivity.this))
            fetchOrders(selectedStatus != null ? selectedStatus.statusId : statusId, searchNumber, true, pageNumber);
        else Toast.makeText(LCOrdersLogActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }

    private void showStatusDialog(View view) {
        // Does nothing when no status choices exist.
        if (statusItems == null || statusItems.size() == 0) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(LCOrdersLogActivity.this, R.style.DialogSlideAnim);
        builder.setTitle(getString(R.string.choose_status));
        builder.setAdapter(new StatusListAdapter(LCOrdersLogActivity.this, android.R.layout.simple_list_item_1, statusItems), (DialogInterface dialog, int which) -> {
            // Picking a status doesn't fetch directly. It clears the list and resets pageNumber,
            // and setText("") on the search field fires the search watcher, which fetches with the
            // new status and empty search after two seconds.
            selectedStatus = statusItems.get(which);
            statusInput.setText(selectedStatus.statusTitle);
            pageNumber = 1;
            logItems = new ArrayList<>();
            adapter = new OrdersLogAdapter(LCOrdersLogActivity.this, logItems);
            logList.setAdapter(adapter);
            searchInput.setText("");
            logList.requestFocus();
        });
        AlertDialog d = builder.create();
        d.show();
    }

    final void fetchOrders(String statusId, String searchNumber, boolean showProgress, int pageNumber) {
        // The HUD is built on every call but only used when showProgress is true; each HUD call is
        // wrapped so a failure there can't stop the request.
        KProgressHUD progressHUD = KProgressHUD.h(LCOrdersLogActivity.this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        if (showProgress)
            try {
                progressHUD.p();
            } catch (Exception e) {
                e.printStackTrace();
            }
        String url = ApiConfig.BASE_URL + "/api2/orders";
        // Success and failure both receive the same page, search text and progress flag, so each
        // can tell which request it belongs to.
        Request<String> ordersRequest = new ApiStringRequest(0, this, 1, url,
                (response) -> handleResponse(pageNumber, showProgress, progressHUD, searchNumber, response),
                new OrdersErrorCallback(this, showProgress, progressHUD, statusId, searchNumber, pageNumber)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    if (!passCode.equals(""))
                        params.put("passcode", passCode);
                    params.put("searchOrderstatus", statusId);
                    params.put("searchOrderNumber", !searchNumber.equals("") ? searchNumber : "");
                    params.put("page", String.valueOf(pageNumber));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        ordersRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // Clears the whole shared Volley cache, not just this URL's entry, so the response comes
        // from the network.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(ordersRequest);
    }

    private void handleResponse(int pageNumber, boolean showProgress, KProgressHUD progressHUD, String searchNumber, String response) {
        // A page-1 result replaces the list and adapter, dropping rows from an earlier status or
        // search; later pages append.
        if (pageNumber == 1) {
            logItems = new ArrayList<>();
            adapter = new OrdersLogAdapter(LCOrdersLogActivity.this, logItems);
            logList.setAdapter(adapter);
        }
        if (showProgress)
            try {
                progressHUD.i();
            } catch (Exception e) {
                e.printStackTrace();
            }
        String cacheKey = "OrdersLogTask_" + searchNumber + "_" + pageNumber;

        // The response may be a bare array or an object. Both parses are tried and the failing one
        // is left null: "[...]" yields only the array, "{...}" only the object.
        JSONArray dataArray = null;
        try {
            dataArray = new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject dataObject = null;
        try {
            dataObject = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String message = "", statusId = "";
        if (dataObject != null) {
            try {
                if (dataObject.has("message"))
                    message = dataObject.getString("message");
                if (dataObject.has("status"))
                    statusId = dataObject.getString("status");
                // When "data" is present, the whole object is saved as user data, navigation is
                // refreshed and its "data" array replaces any top-level array.
                if (dataObject.has("data")) {
                    AppHelper.saveUserData(dataObject);
                    AppHelper.updateNavigation(LCOrdersLogActivity.this);
                    dataArray = dataObject.getJSONArray("data");
                }
            } catch (JSONException e) {
                e.getMessage();
                e.printStackTrace();
            }
        }
        if (dataArray != null) {
            for (int i = 0; i < dataArray.length(); i++) {
                try {
                    // Each entry needs all five string fields; a missing one throws, so that entry
                    // is skipped and the loop goes on.
                    JSONObject object = dataArray.getJSONObject(i);
                    logItems.add(new OrdersLogItem(object.getString("orderNumber"), object.getString("orderFinalTotal"), object.getString("orderCreateDate"), object.getString("orderStatus"), object.getString("orderStatusId")));
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // statusId stays "" for a bare array or a missing "status", so neither dialog shows. "0"
        // shows the message only when the list is still empty; "9" shows it and passes finish as
        // the dialog callback.
        if (statusId.equals("0") && logItems.size() == 0)
            try {
                AppHelper.showDialog(LCOrdersLogActivity.this, 2, message, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        else if (statusId.equals("9"))
            try {
                AppHelper.showDialog(LCOrdersLogActivity.this, 2, message, this::finish);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Returning to this screen reapplies the theme, rechecks login and refreshes navigation.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyTheme(this, AppHelper.themeColor);
        AppHelper.checkLogin(this);
        AppHelper.updateNavigation(this);
    }
}
