package com.like.likecard.likecard.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.FavCartProductItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A saved cart's products (ResponseHandler case 1 lists them); Use puts the cart in the shopping
 * cart, Delete removes it and closes the screen (ApiResponseHandler type 1).
 */
public class FavCartDetailsActivity extends LCActivity {
    public static ArrayList<FavCartProductItem> products = new ArrayList<>();
    public static RecyclerView recyclerView;
    public static View noDataView;
    public String cartId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lc_fav_cart_details);
        super.onCreate(savedInstanceState);
        recyclerView = findViewById(R.id.products_list);
        noDataView = findViewById(R.id.no_data_view);
        if (getIntent().hasExtra("cartId")) cartId = getIntent().getStringExtra("cartId");
        if (getIntent().hasExtra("name")) ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.use).setOnClickListener(v -> AppUtilities.useSavedCart(this, cartId));
        findViewById(R.id.delete).setOnClickListener(v -> LikeCardUtilities.showConfirmDialog(this, getString(R.string.delete_saved_cart), R.string.ok, R.string.cancel,
                () -> AppUtilities.removeSavedCart(this, cartId)));
        loadProducts();
    }

    @Override
    public void onDestroy() {
        if (recyclerView == findViewById(R.id.products_list)) recyclerView = null;
        if (noDataView == findViewById(R.id.no_data_view)) noDataView = null;
        super.onDestroy();
    }

    public void loadProducts() {
        products = new ArrayList<>();
        KProgressHUD hud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(hud);
        BaseRequest request = new BaseRequest(this, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/products"), new ResponseHandler(this, hud, 1), new PaymentRequest(6, hud, this)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("savedCartId", cartId);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }
}
