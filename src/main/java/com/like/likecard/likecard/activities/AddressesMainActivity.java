/*
 * Shows the user's addresses, fetched with a POST request, and can run in a selection mode that
 * adds a select button. The list view, adapter, address list, select button and selection fields
 * are static, so the static loadAddresses works with any LikeActivity but needs onCreate to have
 * assigned addressesList first. onCreate and onRestart both reload when the network is reachable
 * and show a toast otherwise.
 */
package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.models.AddressItem;
import app.cart.AddressAdapter;
import listeners.AddressErrorListener;

import java.util.ArrayList;

public class AddressesMainActivity extends LCActivity {


    /**
     * Static so that loadAddresses and code outside this instance can reach the current list; each
     * onCreate reassigns it.
     */
    public static ListView addressesList;
    public static AddressAdapter addressAdapter;
    public static ArrayList addresses;
    public Button addButton;
    public static Button selectButton;
    public static Boolean selectMode;

    /**
     * Static selection state shared across the app; nothing in this file assigns it.
     */
    public static AddressItem selectedAddress;
    public static LottieAnimationView noDataView;

    /**
     * Shows a progress HUD, then replaces the list's data with a fresh empty list and adapter, so
     * the view is empty until the response arrives. It then queues the POST; the success and error
     * listeners both receive the HUD and the activity.
     */
    public static void loadAddresses(LikeActivity activity) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);

        addresses = new ArrayList();
        addressAdapter = new AddressAdapter(activity, addresses);

        addressesList.setAdapter(addressAdapter);

        // The endpoint is formed by appending the path to ApiConfig.baseUrl, so a change to
        // baseUrl moves this request too.
        String canonicalUrl = ApiConfig.baseUrl.concat("/api2/addresses");

        UserAddressesRequest getRequest = new UserAddressesRequest(activity, Request.Method.POST, canonicalUrl,
                //will execute when response will be successful
                new com.like.likecard.likecard.Utilities.AccountResponseListener(progressHud, activity, 29),

                //will execute when some error will occur
                new AddressErrorListener(progressHud, activity,1)
        );

        // The retry policy is set to Volley's default timeout, one retry and a backoff multiplier of 1.0.
        getRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, 1.0f));
        // Clears the whole Volley cache, not just this URL, before the request is queued.
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(getRequest);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_lc_addresses_main);

        super.onCreate(savedInstanceState);

        addButton = findViewById(R.id.add);
        selectButton = findViewById(R.id.select);
        addressesList = findViewById(R.id.addresses_list);
        noDataView = findViewById(R.id.no_data_view);

        Intent intent = getIntent();

        if (intent != null) {
            // Defaults to false when the extra is absent, which keeps the select button hidden.
            selectMode = intent.getBooleanExtra("is_select", false);
        }

        if (AppUtils2.isNetworkConnected(this)) {
            loadAddresses(this);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

        // if opened from an activity that will add the address to its order
        selectButton.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // Listener code 0 serves the select button and code 1 the add button; the shared listener
        // class uses the code to choose the action.
        selectButton.setOnClickListener(new AddressClickListener(this, 0));
        addButton.setOnClickListener(new AddressClickListener(this, 1));
    }
    @Override
    public final void onRestart() {

        super.onRestart();

        // Reloading on restart makes a newly added address appear when this screen returns to the
        // front.
        if (AppUtils2.isNetworkConnected(this)) {
            loadAddresses(this);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }
}
