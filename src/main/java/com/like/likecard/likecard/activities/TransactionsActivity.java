/*
 * Shows the user's wallet log under three tabs with ids 1 to 3: all, wallet in and wallet out.
 * onCreate builds the tabs and selects the first one, passing the tab controller a callback that
 * holds this activity. loadTransactions resets paging, requests the first balance batch, and
 * installs a fresh endless-scroll listener carrying the same tag.
 */
package com.like.likecard.likecard.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.models.TabItem;

import adapters.TransactionsAdapter;
import tabs.TabsController;

import java.util.ArrayList;

public class TransactionsActivity extends LCActivity {

    public LottieAnimationView noDataView;
    public RecyclerView tabsList, itemsList;
    /**
     * selectedTab starts at 1, the "all" tab that onCreate selects. loadTransactions resets page
     * to 1.
     */
    public int selectedTab = 1, page = 1;
    public ArrayList items;
    public TransactionsAdapter listAdapter;
    public EndlessScrollListener scrollListener;
    public static final int defaultFilter = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_lc_transactions);
        super.onCreate(savedInstanceState);
        noDataView = findViewById(R.id.no_data_view);
        tabsList = findViewById(R.id.list_tabs);
        itemsList = findViewById(R.id.items_list);

        ArrayList list = new ArrayList();
        list.add(new TabItem(false, getString(R.string.all), 1));
        list.add(new TabItem(false, getString(R.string.wallet_in), 2));
        list.add(new TabItem(false, getString(R.string.wallet_out), 3));

        // select(selectedTab) marks tab id 1 right after the controller is built.
        new TabsController(tabsList, list, new TabAndTokenCallback(this, 17)).select(selectedTab);
    }

    public final void loadBalance(int filter, String tag) {

        KProgressHUD progressDialog = LikeCardUtilities.createProgressHud(this);

        try {
            // The HUD is shown inside a try, so a failure to show it is only logged and the
            // request is still sent.
            progressDialog.d();
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }

        String JSON_URL = ApiConfig.baseUrl.concat("/api2/user_logs/balance");
        // filter and tag go with the request and with both listeners. The error listener also
        // receives the HUD.
        BalanceRequest stringRequest = new BalanceRequest(this, JSON_URL, new BalanceLogListener(this, filter, progressDialog, 6), new BalanceErrorListener(this, progressDialog, tag, filter, 0), tag, filter);

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(stringRequest);
    }

    public final void loadTransactions(String tag) {
        page = 1;
        items = new ArrayList();

        // page, just set to 1, is passed as loadBalance's filter argument. When offline only a
        // toast appears, but the scroll listener below is still replaced.
        if (AppUtils2.isOnline(this)) loadBalance(page, tag);
        else Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

        // Removing the previous listener first keeps a single listener on the list. Without this,
        // each call would stack another listener holding an older tag.
        if (scrollListener != null) itemsList.removeOnScrollListener(scrollListener);
        // A new LinearLayoutManager is set on every call. The cast on the next line relies on it.
        itemsList.setLayoutManager(new LinearLayoutManager(this));

        scrollListener = new EndlessScrollListener(this, this, (LinearLayoutManager) itemsList.getLayoutManager(), tag, 1);
        itemsList.addOnScrollListener(scrollListener);
    }

}
