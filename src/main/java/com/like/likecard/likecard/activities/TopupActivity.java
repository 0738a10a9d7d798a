/*
 * Drives a mobile top-up screen. It reads a product id and a logo URL from the launching intent,
 * shows the logo, and fetches countries, range prices and a single price from the topup API
 * through the shared Volley queue. Each load method builds its own progress HUD and passes it to
 * the response listener and the error handler of that request. onCreate starts the country load
 * only when the device is online. findCountry searches whatever countryList the country load has
 * filled.
 */
package com.like.likecard.likecard.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.models.TopupCountryItem;
import com.like.likecard.likecard.models.TopupProductItem;

import app.callbacks2.RequestCallback;
import images.ImageOptions;

import java.util.ArrayList;

public class TopupActivity extends LCActivity {

    public TextInputEditText mobileInput;
    public Button sendButton;
    public GridView productsGrid;
    public ImageView startView, logoView;
    public LottieAnimationView noDataView;
    public Dialog progressDialog;
    public TopupCountryItem selectedCountry;
    public TopupProductItem selectedProduct;
    public String cachedText;

    public CountryCodePicker countryPicker;

    /**
     * Raw lists. loadCountries and loadProductRangePrices each replace one of them with a fresh
     * empty list before sending, so results from an earlier call are dropped.
     */
    public ArrayList countryList, productList, priceList;

    /**
     * This buffer is static, so every instance shares it. Each loadCountries call replaces it with
     * an empty builder.
     */
    public static StringBuilder logBuffer;

    public String productId;
    public String logoUrl;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_lc_topup);
        super.onCreate(savedInstanceState);

        logoView = findViewById(R.id.logo);
        countryPicker = findViewById(R.id.country_picker);
        startView = findViewById(R.id.start_view);
        mobileInput = findViewById(R.id.mobile);
        sendButton = findViewById(R.id.send);
        noDataView = findViewById(R.id.no_data_view);
        productsGrid = findViewById(R.id.products_grid);

        Intent intent = getIntent();

        // Intent extras take priority. The data URI's query parameters are used only when the
        // matching extra is missing or empty. For example, data carrying "?id=42" with no "id"
        // extra gives productId "42".
        if (intent != null) {

            if (intent.hasExtra("id")) productId = intent.getStringExtra("id");
            if (intent.hasExtra("logo")) logoUrl = intent.getStringExtra("logo");

            if ((productId == null || productId.isEmpty()) && intent.getData() != null) {
                String id = intent.getData().getQueryParameter("id");
                if (id != null) productId = id;
            }

            if ((logoUrl == null || logoUrl.isEmpty()) && intent.getData() != null) {
                String logo = intent.getData().getQueryParameter("logo");
                if (logo != null) logoUrl = logo;
            }

        }

        try {
            // The logo loads only when the URL has at least one non-whitespace character, with a
            // loading placeholder drawable shown in logoView meanwhile. A null or blank URL falls
            // back to the default image. Any exception is logged and onCreate carries on.
            if (logoUrl != null && !isBlank(logoUrl) && !logoUrl.isEmpty())
                ((com.bumptech.glide.i) ((com.bumptech.glide.i) ((com.bumptech.glide.i) com.bumptech.glide.b_2.b(this).c(this).l(logoUrl).C()).X(ImageOptions.from(LikeCardUtilities.requestOptions)).f(com.bumptech.glide.load.engine.l.e)).F(new com.bumptech.glide.load.resource.bitmap.a0_2())).N(com.bumptech.glide.b_2.b(this).c(this).j(R.drawable.loading_placeholder)).O(logoView);
            else LikeCardUtilities.showDefaultImage(logoView);
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }

        startView.setVisibility(View.VISIBLE);
        productsGrid.setOnItemClickListener(new ItemClickHandler(this, 3));

        sendButton.setOnClickListener(new ScreenClickHandler(this, 10));

        // With no connection only a long toast is shown. Nothing retries, so the screen has no
        // countries until loadCountries is called again.
        if (AppUtils2.isOnline(this)) loadCountries();
        else Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }

    // True when the text holds only whitespace code points
    private static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (!Character.isWhitespace(codePoint)) return false;
            i += Character.charCount(codePoint);
        }
        return true;
    }

    public final void loadCountries() {

        // A new HUD is made on every call and handed to both the listener and the error handler.
        KProgressHUD progressDialog = LikeCardUtilities.createProgressHud(this);
        countryList = new ArrayList();
        logBuffer = new StringBuilder();
        String JSON_URL = ApiConfig.baseUrl.concat("/api2/topup/getCountries");
        // TopupResponseListener gets 0 here. The range-price load passes 1 and the single-price
        // load passes 2.
        CountriesRequest stringRequest = new CountriesRequest(this, this, JSON_URL, new TopupResponseListener(this, progressDialog, 0), new PaymentRequest(2, progressDialog, this));

        // Initial timeout 0 ms, one retry, backoff multiplier 1. All three loads use the same
        // policy.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        LikeCardUtilities.showProgress(progressDialog);
        // Clears the whole shared queue cache, not only this URL, so the request cannot be
        // answered from cache.
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(stringRequest);
    }

    public final void loadProductRangePrices(String countryId, Double minPrice, Double maxPrice) {

        KProgressHUD progressDialog = LikeCardUtilities.createProgressHud(this);
        productList = new ArrayList();
        // Here the HUD is shown before the request is built, while the other two loads show it
        // just before queueing.
        LikeCardUtilities.showProgress(progressDialog);

        String JSON_URL = ApiConfig.baseUrl.concat("/api2/topup/getProductRangePrices");

        // countryId and both price bounds go to the request and also to the error callback.
        ProductRangeRequest stringRequest = new ProductRangeRequest(this, this, JSON_URL, new TopupResponseListener(this, progressDialog, 1), new RequestCallback(this, progressDialog, countryId, minPrice, maxPrice, 1), countryId, minPrice, maxPrice);

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(stringRequest);
    }

    /**
     * A linear scan that returns the first country whose countryCode equals code, using
     * case-sensitive String.equals. It returns null when the list is null, empty, or has no match.
     */
    public final TopupCountryItem findCountry(String code) {
        if (countryList != null && !countryList.isEmpty()) {

            for (Object o : countryList) {
                TopupCountryItem country = (TopupCountryItem) o;
                if (country.countryCode.equals(code)) return country;
            }

        }

        return null;
    }

    public final void loadProductPrice(Double price) {
        KProgressHUD progressDialog = LikeCardUtilities.createProgressHud(this);
        String JSON_URL = ApiConfig.baseUrl.concat("/api2/topup/getProductPrice");
        // TopupResponseListener gets 2 here. This load leaves productList and priceList as they
        // are.
        PriceRequest stringRequest = new PriceRequest(this, this, JSON_URL, new TopupResponseListener(this, progressDialog, 2), new TopupRequestHandler(2, progressDialog, this), price);

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        LikeCardUtilities.showProgress(progressDialog);
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(stringRequest);
    }

}
