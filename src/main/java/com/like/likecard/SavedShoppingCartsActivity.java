/*
 * Lists the user's saved shopping carts in a ListView. The view, adapter and cart list are static,
 * so the static loadSavedCarts, which takes any Activity, fills whichever list view was set last.
 * onCreate and onRestart reset the list and call loadSavedCarts when a network is available. The
 * reply fills savedCarts and binds a new SavedCartsAdapter, and the error path retries through
 * AppUtils.handleRequestError. onDestroy clears the static view and adapter only when they belong
 * to the instance being destroyed.
 */
package com.like.likecard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.SavedCartsAdapter;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.f.SuccessCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.SavedCartListItem;
import com.like.likecard.views.DrawerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SavedShoppingCartsActivity extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy. A reply that arrives after it is cleared still
     * parses the carts but binds nothing.
     */
    public static ListView cartListView;
    public static SavedCartsAdapter cartAdapter;
    /**
     * Replaced with an empty list by each load and by onCreate and onRestart; a reply adds to
     * whichever list is current when it runs.
     */
    public static ArrayList<SavedCartListItem> savedCarts;
    DrawerController dialogHelper;

    /**
     * Queues one POST with no form parameters and returns at once. context supplies the HUD, the
     * dialogs and the adapter, and its onBackPressed is the dialogs' close action.
     */
    public static void loadSavedCarts(Activity context) {


        final KProgressHUD hud = KProgressHUD.create(context);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Initializing the saved carts list

        savedCarts = new ArrayList<SavedCartListItem>();
        String url = ApiConfig.baseUrl + "/api2/shopping_cart/savedCarts";

        Request<String> request = new ApiRequest(context, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // Called before parsing, so it runs even for a malformed reply.
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                JSONArray data = null;
                JSONObject dataObj = null;
                String message = "";
                String status = "";

                // Tried as both an array and an object. An array reply leaves dataObj null and
                // status empty, so it skips both status branches and its entries are read
                // directly.
                try {
                    data = new JSONArray(response);
                } catch (Exception e) {
                }
                try {
                    dataObj = new JSONObject(response);
                } catch (Exception e) {
                }
                try {
                    //Getting the message and status from data obj
                    if (dataObj != null && dataObj.has("message")) {
                        message = dataObj.getString("message");
                    }
                    if (dataObj != null && dataObj.has("status")) {
                        status = dataObj.getString("status");
                    }
                    // Status "0" shows the server message and goes back on close. Any other
                    // status of an object reply, including a missing one, saves the response and
                    // requires a "data" array, whose absence throws into the outer catch.
                    if (status.equals("0")) {
                        try {
                            AppUtils.showMessageDialog(context, 2, message, new Closure() {
                                @Override
                                public void exec() {
                                    context.onBackPressed();
                                }
                            });
                        } catch (Exception e) {

                        }
                    } else if (dataObj != null) {
                        AppUtils.saveResponseData(dataObj);
                        AppUtils.refreshActivity(context);
                        data = dataObj.getJSONArray("data");
                    }

                    if (data != null) {

                        //Iterating Through the data array to get JSON objects
                        for (int i = 0; i < data.length(); i++) {
                            try {

                                //Parsing the JSON response data
                                JSONObject dataItem = data.getJSONObject(i);

                                //Adding the data to items array list
                                savedCarts.add(
                                        new SavedCartListItem(
                                                dataItem.getString("cartId"),
                                                dataItem.getString("created_on"),
                                                dataItem.getString("name")
                                        )
                                );


                            } catch (JSONException e) {

                                // Only the message is fetched, and it is discarded. An entry
                                // missing "cartId", "created_on" or "name" is skipped with no log.
                                e.getMessage();

                            }
                        }


                    }

                    // With no carts parsed and a status other than "0", the no-data dialog is
                    // shown, and it goes back on close.
                    if (savedCarts.size() == 0 && !status.equals("0")) {
                        try {
                            AppUtils.showMessageDialog(context, 2, context.getString(R.string.no_data), new Closure() {
                                @Override
                                public void exec() {
                                    context.onBackPressed();
                                }
                            });
                        } catch (Exception e) {

                        }
                    }

                } catch (Exception e) {
                    // Also catches a missing or non-array "data", which therefore skips the
                    // no-data dialog. The binding below still runs with whatever was parsed,
                    // possibly an empty list.
                    e.printStackTrace();
                }

                // Skips binding once onDestroy has cleared the view.
                if (cartListView == null) {
                    return;
                }

                //Initializing the saved carts adapter
                cartAdapter = new SavedCartsAdapter(context, savedCarts);

                //Setting the adapter to the cart list view
                cartListView.setAdapter(cartAdapter);
                cartListView.setScrollingCacheEnabled(false);


            }

        }
                , new ApiErrorListener() {

            @Override
            public void onFailure(Object obj) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppUtils.showMessageDialog(context, 2, context.getString(R.string.error) + "\n" + obj, null);
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The retry calls loadSavedCarts again with the same activity, which resets
                // savedCarts and creates a new HUD.
                AppUtils.handleRequestError(context, new SuccessCallback() {
                    @Override
                    public void onSuccess(String str) {
                        loadSavedCarts(context);
                    }
                });
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                //Creating parameters
                return new HashMap<>();
            }
        };

        // Same policy as the cart-details load: a 0 ms initial timeout, one retry and a multiplier
        // of 1.0. The whole shared cache is cleared before the request is queued.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);
    }

    @Override
    public void onBackPressed() {
        // The drawer takes the back press first. After that, AppUtils.finishOnBack chooses between
        // finishing and starting MainActivity, and starting MainActivity does not finish this
        // activity.
        if (!dialogHelper.isClosed()) {
            dialogHelper.close();
        } else {
            if (AppUtils.finishOnBack) {
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLanguage(this, AppUtils.language);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_saved_shopping_lists);
        AppUtils.setupDrawer(this, dialogHelper = new DrawerController(this));

        cartListView = (ListView) findViewById(R.id.saved_shopping_carts_list);

        if (!AppUtils.sessionChecked) {
            // loadSavedCarts below is called right after checkSession returns, without waiting for
            // either callback. Only onConfirm sets sessionChecked, so after a cancel the next
            // creation checks the session again.
            AppUtils.checkSession(this, new ResultCallback() {
                @Override
                public void onConfirm(String... s) {
                    AppUtils.loadSessionData(SavedShoppingCartsActivity.this);
                    AppUtils.refreshActivity(SavedShoppingCartsActivity.this);
                    AppUtils.sessionChecked = true;

                }

                @Override
                public void onCancel(String... s) {
                    AppUtils.refreshActivity(SavedShoppingCartsActivity.this);
                }
            });
        } else {
            AppUtils.loadSessionData(this);
            AppUtils.refreshActivity(this);
        }

        // Reset here as well as inside loadSavedCarts. With no network the list stays empty and no
        // adapter is set.
        savedCarts = new ArrayList<SavedCartListItem>();

        if (UiUtils.isNetworkAvailable(this)) {
            loadSavedCarts(this);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyLanguage(this, AppUtils.language);
        AppUtils.onActivityRestart(this);
        AppUtils.refreshActivity(this);
        savedCarts = new ArrayList<SavedCartListItem>();
        if (UiUtils.isNetworkAvailable(this)) {
            loadSavedCarts(this);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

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

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance's view. Example: if instance A is destroyed
        // after instance B's onCreate set cartListView to B's list, A's findViewById returns A's
        // own list, the check fails, and B's view and adapter stay.
        if (cartListView != null && cartListView == findViewById(R.id.saved_shopping_carts_list)) {
            cartListView = null;
            cartAdapter = null;
        }
        super.onDestroy();
    }
}
