package com.like.likecard.likecard.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.models.BuyRiyalProductWinnerItem;
import com.like.likecard.likecard.models.CategoryItem;

import app.cart.BuyRiyalAdapter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The 1-riyal offers (category 350) and their winners; ResponseHandler case 0 fills the list. An
 * offer's buy goes to the payment methods (ItemClickListener case 6).
 */
public class BuyRiyalProductsActivity extends LCActivity {
    public SwipeRefreshLayout swipeRefreshLayout;
    public ArrayList<BuyRiyalProductWinnerItem> items = new ArrayList<>();
    public BuyRiyalAdapter adapter;
    public CategoryItem parentCategory;
    public View howToUseButton;
    public View noDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lc_buy_riyal);
        super.onCreate(savedInstanceState);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_home);
        howToUseButton = findViewById(R.id.how_to_use_layout);
        noDataView = findViewById(R.id.no_data_view);
        Serializable extra = getIntent().getSerializableExtra("parentCategory");
        if (extra instanceof CategoryItem) parentCategory = (CategoryItem) extra;
        adapter = new BuyRiyalAdapter(this, items);
        RecyclerView list = findViewById(R.id.products_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this::loadOffers);
        loadOffers();
    }

    public void loadOffers() {
        items.clear();
        adapter.notifyDataSetChanged();
        KProgressHUD hud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(hud);
        BaseRequest request = new BaseRequest(this, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/buy_rial"), new ResponseHandler(this, hud, 0), new PaymentRequest(7, hud, this));
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }
}
