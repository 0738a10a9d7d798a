/*
 * Shows the products of one category, loading them with a POST to the products endpoint or from a
 * copy of the last good response kept in cache preferences, and rendering each JSON entry as a
 * product or winner row in a RecyclerView. onCreate takes the category from an extra or from the
 * launch URI, prepares the settings and calls loadProducts. loadProducts replaces the list and
 * adapter, then either renders the cached copy or queues a request. That request's success path
 * caches and renders the response, and its error path goes to ProductsLoadErrorListener.
 * renderProducts appends to whatever list loadProducts last created, so it must run after that
 * reset. The activity also completes a payment returned under request code 9 and reports deep
 * links and activity starts and stops to the tracking libraries.
 */
package com.like.likecard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.ProductsAdapter;
import com.like.likecard.f.ResultCallback;
import com.like.likecard.g.ApiConfig;
import com.like.likecard.g.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.OptionalFieldItem;
import com.like.likecard.items.OptionalFieldOptionItem;
import com.like.likecard.items.ProductWinnerItem;
import com.like.likecard.views.DrawerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.tachos.admitadstatisticsdk.AdmitadTracker;

public class ProductsActivity extends AppCompatActivity {

    //Menu
    DrawerController menu;
    /**
     * The list is given a fresh adapter and a LinearLayoutManager on every load or swipe refresh.
     */
    RecyclerView productsList;
    /**
     * Set from the "categoryId" extra, or from the launch URI. It is sent as the request parameter
     * and also appended to the request URL to form the cache key.
     */
    String categoryId = "";
    /**
     * Empty means there is no how-to-use text: the layout is hidden, and its click listener does
     * nothing.
     */
    String howToUse = "";
    /**
     * A new list is made on each load. renderProducts appends to it, and the adapter is built on
     * this same instance, so the rows appear through notifyDataSetChanged.
     */
    ArrayList<ProductWinnerItem> products;
    ProductsAdapter adapter;
    /**
     * Loading is stopped on each path that finishes a network load: success, failure, Volley
     * error, and a refresh with no connection.
     */
    SwipeRefreshLayout swipeContainer;
    RelativeLayout howToUseLayout;
    /**
     * Hidden in onCreate when the "vat_applied" setting is "0" or missing.
     */
    TextView vatMessage;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9 is handled. The error path below restarts the resolution with 9 as
        // well, so that result comes back here too.
        switch (requestCode) {
            // Payment data request code
            case 9:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // processPayment uses the item and data that AppUtils holds as pending,
                        // plus the first string passed to onSuccess.
                        AppUtils.handlePaymentData(ProductsActivity.this, PaymentData.getFromIntent(data), new ResultCallback() {
                            @Override
                            public void onSuccess(String... List) {
                                // With no connection, the pending item and data are left in place
                                // and paymentHandled is not set. Only a toast is shown.
                                if (UiUtils.isConnected(ProductsActivity.this)) {
                                    AppUtils.processPayment(ProductsActivity.this, AppUtils.pendingPaymentItem, AppUtils.pendingPaymentData, List[0]);
                                    // The pending state is cleared only after processPayment has
                                    // been called with it, so the same payment is not processed
                                    // twice.
                                    AppUtils.pendingPaymentItem = null;
                                    AppUtils.pendingPaymentData = "";
                                    AppUtils.paymentHandled = true;
                                } else {
                                    Toast.makeText(ProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(String... List) {
                                // A failed handling clears the pending payment the same way a
                                // success does, but nothing is processed.
                                AppUtils.pendingPaymentItem = null;
                                AppUtils.pendingPaymentData = "";
                                AppUtils.paymentHandled = true;
                            }
                        });
                        break;

                    case Activity.RESULT_CANCELED:
                        // The user cancelled the payment attempt
                        break;

                    // The dialog's closure asks the Status to start its resolution for result code
                    // 9. Any exception from that call is only printed.
                    case AutoResolveHelper.RESULT_ERROR:
                        final Status status = AutoResolveHelper.getStatusFromIntent(data);
                        String failedMessage = status.getStatusMessage() + ", " + status.getStatus() + ", " + status.getStatusCode() + ", " + status.getResolution() + ", " + status.hasResolution();
                        AppUtils.showDialog(this, 2, getString(R.string.error_payment_retry), new Closure() {
                            @Override
                            public void exec() {
                                try {
                                    status.startResolutionForResult(ProductsActivity.this, 9);
                                } catch (final Exception e) {
                                    e.printStackTrace();
                                    final String eFailedMessage = e.getMessage();
                                }
                            }
                        });

                        break;
                }

                // Runs for every result code under 9, cancel and error included.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Close the menu first if it is open
        if (!menu.isClosed()) {
            menu.close();
        } else {
            // If MainActivity has already been started, finishing returns to it. Otherwise
            // MainActivity is opened on top, and this activity is not finished.
            if (AppUtils.mainActivityStarted) {
                finish();
            } else {
                Intent i = new Intent(ProductsActivity.this, MainActivity.class);
                startActivity(i);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Animation
        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyLanguage(ProductsActivity.this, AppUtils.language);
        UiUtils.setStatusBarColor(ProductsActivity.this, R.color.blue);
        setContentView(R.layout.activity_products);
        // Init Menu
        menu = new DrawerController(ProductsActivity.this);
        AppUtils.setupMenu(ProductsActivity.this, menu);

        // The extra is read first, and a launch URI below overrides it.
        if (getIntent().hasExtra("categoryId")) {
            categoryId = getIntent().getExtras().getString("categoryId");
        }

        // Get App Link
        if (getIntent().getData() != null) {
            // getQueryParameter returns null when the URI has no "id" parameter. The null check
            // that follows then falls back to the URI's host.
            categoryId = getIntent().getData().getQueryParameter("id");
        }


        if (getIntent().hasExtra("howToUse")) {
            howToUse = getIntent().getExtras().getString("howToUse");
        }

        // When there is no data URI, getData() is null and the exception is caught. categoryId
        // then keeps the extra's value, or stays empty.
        try {
            if (categoryId == null || categoryId.equals("")) {
                categoryId = getIntent().getData().getHost();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        howToUseLayout = (RelativeLayout) findViewById(R.id.how_to_use_layout);
        vatMessage = (TextView) findViewById(R.id.vat_message);
        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.products_list_swipeContainer);
        productsList = (RecyclerView) findViewById(R.id.products_list);
        // On first use, AppUtils is initialized and settings are loaded and applied only on
        // success. A failure still applies whatever settings are present.
        if (!AppUtils.initialized) {
            AppUtils.initialize(ProductsActivity.this, new ResultCallback() {
                @Override
                public void onSuccess(String... List) {
                    AppUtils.loadSettings(ProductsActivity.this);
                    AppUtils.applySettings(ProductsActivity.this);
                    AppUtils.initialized = true;
                }

                @Override
                public void onFailure(String... List) {
                    AppUtils.applySettings(ProductsActivity.this);
                }
            });
        } else {
            AppUtils.loadSettings(ProductsActivity.this);
            AppUtils.applySettings(ProductsActivity.this);
        }

        // The VAT line stays visible unless the setting is "0", and a missing setting counts as
        // "0".
        if (AppUtils.settingsPreferences.getString("vat_applied", "0").equals("0")) {
            vatMessage.setVisibility(View.GONE);
        }

        //If there is a Connection
        if (UiUtils.isConnected(ProductsActivity.this)) {
            //Run Products Loader
            loadProducts(categoryId, false);
        } else {
            Toast.makeText(ProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

        // howToUse comes only from the extra, so links opened from a URI never show this layout.
        if (howToUse.equals("")) {
            howToUseLayout.setVisibility(View.GONE);
        } else {
            howToUseLayout.setVisibility(View.VISIBLE);
        }

        howToUseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!howToUse.equals("")) {
                    AppUtils.showHowToUse(ProductsActivity.this, howToUse);
                }
            }
        });

        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A fresh list and adapter are made here, and loadProducts replaces them again
                // before loading. Either way the old rows are gone before the refresh completes.
                products = new ArrayList<ProductWinnerItem>();
                adapter = new ProductsAdapter(ProductsActivity.this, products, AppUtils.settingsPreferences.getString("vat_applied", "0"), false);
                productsList.setAdapter(adapter);
                productsList.setLayoutManager(new LinearLayoutManager(ProductsActivity.this));
                //If there is a Connection
                if (UiUtils.isConnected(ProductsActivity.this)) {
                    //Run Products Loader
                    loadProducts(categoryId, true);
                } else {
                    swipeContainer.setRefreshing(false);
                    Toast.makeText(ProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
            }
        });

        AppUtils.logEvent(ProductsActivity.this, "categories", categoryId);
        AppUtils.trackScreen(ProductsActivity.this);
        // Sends the launch intent through the same deep-link tracking used for later intents.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent. Only deep-link tracking runs
        // here, and the list is not reloaded for the new category.
        setIntent(intent);
        //Check if a deeplink was passed
        if (intent.getData() != null) {
            //Track deep link
            AdmitadTracker.getInstance().handleDeeplink(intent.getData());
        }
    }

    @Override
    public void onRestart() {

        super.onRestart();

        // Language and settings are applied again when the activity returns from being stopped, in
        // case they changed elsewhere.
        UiUtils.applyLanguage(ProductsActivity.this, AppUtils.language);
        AppUtils.reload(ProductsActivity.this);
        AppUtils.applySettings(ProductsActivity.this);

    }

    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(ProductsActivity.this).reportActivityStart(ProductsActivity.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(ProductsActivity.this).reportActivityStop(ProductsActivity.this);
    }

    /**
     * The refresh flag decides the source. When false, a cached response for this category is
     * rendered and no request is sent. When true, or when there is no cached response, a request
     * is queued. The list and adapter are replaced first in both cases.
     */
    final void loadProducts(final String categoryId, final boolean refresh) {
        //Define Products Array
        products = new ArrayList<ProductWinnerItem>();
        // Define Adapter
        adapter = new ProductsAdapter(ProductsActivity.this, products, AppUtils.settingsPreferences.getString("vat_applied", "0"), false);
        productsList.setAdapter(adapter);
        productsList.setLayoutManager(new LinearLayoutManager(ProductsActivity.this));
        // Loader
        final KProgressHUD hud = KProgressHUD.create(ProductsActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);

        // The cache key is this URL with the category id appended and no separator. For category
        // 7, the key is the URL followed directly by 7.
        final String url = ApiConfig.baseUrl + "/api2/products";

        // Both the success listener and ProductsLoadErrorListener stop the swipe spinner, and each
        // wraps its HUD call in a try.
        com.android.volley.Request<String> request = new ApiRequest(ProductsActivity.this, com.android.volley.Request.Method.POST, url,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The HUD call is wrapped in a try so that a failure there does not stop
                        // the response from being cached and rendered.
                        swipeContainer.setRefreshing(false);//Stop Swipe Loading
                        try {
                            hud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //Create JsonObjects
                        JSONObject JsonObj = null;
                        //Check status
                        String status = "";
                        // A body that is not a JSON object leaves JsonObj null and status empty.
                        // It is not cached but is still passed to renderProducts, which may read
                        // it as an array.
                        try {
                            JsonObj = new JSONObject(response);
                        } catch (Exception e) {
                            // Not a JSON object
                        }

                        try {
                            if (JsonObj != null && JsonObj.has("status")) {
                                status = JsonObj.getString("status");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Cache successful responses per category
                        if (status.equals("1")) {
                            // Only responses with status "1" are cached. commit() writes
                            // synchronously, so the next non-refresh load of this category renders
                            // this copy.
                            AppUtils.cachePreferences.edit().putString(url + categoryId, response).commit();
                        }
                        renderProducts(response);
                    }
                }, new ProductsLoadErrorListener(ProductsActivity.this, hud, categoryId, refresh))
            {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    try {
                        // categoryId is put before the country. If getSelectedCountry throws, the
                        // exception is caught and the request still goes out with categoryId
                        // alone.
                        params.put("categoryId", categoryId);
                        params.put("countryId", AppUtils.getSelectedCountry().id);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return params;
                }
            };
        // The first argument is the initial timeout in milliseconds, here 0. Volley's default
        // retry count and backoff multiplier are used.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        try {
            // Any exception in this block is only printed, so neither the cached copy nor the
            // request runs if the cache lookup throws.
            String cachedData = AppUtils.cachePreferences.getString(url + categoryId, "");
            if (!cachedData.equals("") && !refresh) {
                renderProducts(cachedData);
            } else {
                try {
                    // The HUD call is made only on the network path. Rendering a cached copy uses
                    // no HUD.
                    hud.p();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //Clear cache
                AppUtils.requestQueue.getCache().clear();
                //Add request to queue
                AppUtils.requestQueue.add(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts either a bare JSON array of entries or an object whose "data" holds that array.
     * Parsed entries are appended to products.
     */
    private void renderProducts(String response) {
        //Create JsonObjects
        JSONArray ArrayObj = null;
        // Both parses are tried. Exactly one can succeed for valid JSON, and the one that fails
        // leaves its variable null.
        try {
            ArrayObj = new JSONArray(response);
        } catch (Exception e) {
            //Ok
        }
        JSONObject JsonObj = null;
        try {
            JsonObj = new JSONObject(response);
        } catch (Exception e) {
            //Ok
        }

        //Read Status
        String status = "";
        String message = "";
        // A top-level array leaves JsonObj null, so status stays empty and the failure dialog
        // below never shows.
        try {
            if (JsonObj != null) {
                if (JsonObj.has("message")) {
                    message = JsonObj.getString("message");
                }

                if (JsonObj.has("status")) {
                    status = JsonObj.getString("status");
                }

                if (JsonObj.has("data")) {
                    // Settings are taken from the whole response object each time it carries
                    // "data", including a cached copy rendered without a request.
                    AppUtils.setSettings(JsonObj);
                    AppUtils.applySettings(ProductsActivity.this);

                    // An object with "data" replaces any array parsed above, so the entries always
                    // come from this key when it is present.
                    ArrayObj = JsonObj.getJSONArray("data");
                }
            }
        } catch (JSONException e) {
            e.getMessage();
            e.printStackTrace();
        }

        //If data exists
        if (ArrayObj != null) {
            // An object without "data" leaves ArrayObj null, and nothing is added.
            for (int i = 0; i < ArrayObj.length(); i++) {
                // Each entry has its own try. An entry missing a required key, for example
                // "optionalFieldsExist" or "countryCode" on a product, throws JSONException and is
                // skipped, while the other entries still render. Entries whose type is neither
                // "product" nor "winner" are ignored, and winners use the five-value constructor.
                try {
                    //Read data
                    JSONObject data = ArrayObj.getJSONObject(i);

                    // Check Type
                    if (data.has("type") && data.getString("type").equals("product")) {
                        //In case product have optional Fields
                        ArrayList<OptionalFieldItem> optionalFields = new ArrayList<OptionalFieldItem>();
                        // Only the exact string "1" enables optional fields. Any other value gives
                        // the product an empty field list. When it is "1", every field must have
                        // an "options" array, even if that array is empty.
                        if (data.getString("optionalFieldsExist").equals("1")) {
                            //Loop in optionalFields
                            JSONArray productOptionalFieldsArray = data.getJSONArray("productOptionalFields");
                            for (int j = 0; j < productOptionalFieldsArray.length(); j++) {
                                JSONObject productOptionalFieldsObject = productOptionalFieldsArray.getJSONObject(j);
                                // The options list is built per field and passed to its
                                // OptionalFieldItem. A field's "required" flag is true only for
                                // the string "1".
                                ArrayList<OptionalFieldOptionItem> options = new ArrayList<OptionalFieldOptionItem>();

                                //If there are options for this optional field
                                for (int k = 0; k < productOptionalFieldsObject.getJSONArray("options").length(); k++) {
                                    String optionId = productOptionalFieldsObject.getJSONArray("options").getJSONObject(k).getString("id");
                                    String optionLabel = productOptionalFieldsObject.getJSONArray("options").getJSONObject(k).getString("label");

                                    //Add data to options Array
                                    options.add(new OptionalFieldOptionItem(optionId, optionLabel));
                                }
                                //Add
                                optionalFields.add(new OptionalFieldItem(
                                        productOptionalFieldsObject.getString("id"),
                                        productOptionalFieldsObject.getString("optionalFieldID"),
                                        productOptionalFieldsObject.getString("required").equals("1"),
                                        productOptionalFieldsObject.getString("label"),
                                        productOptionalFieldsObject.getString("fieldTypeId"),
                                        productOptionalFieldsObject.getString("defaultValue"),
                                        productOptionalFieldsObject.getString("hint"),
                                        options
                                ));
                            }
                        }

                        //Read If any offers exist
                        ArrayList<ProductWinnerItem> productsOffers = new ArrayList<ProductWinnerItem>();
                        // Offer products are optional. Each offer is parsed with the same
                        // optional-field rules as its parent product.
                        if (data.has("offerProducts")) {
                            //Looop in offerProducts
                            for (int j = 0; j < data.getJSONArray("offerProducts").length(); j++) {
                                JSONObject offerProductObject = data.getJSONArray("offerProducts").getJSONObject(j);
                                //In case product have optional Fields

                                ArrayList<OptionalFieldItem> offerOptionalFields = new ArrayList<OptionalFieldItem>();
                                // For an offer, "optionalFieldsExist" is required. If it is
                                // missing, the exception skips the whole parent product, not just
                                // that offer.
                                if (offerProductObject.getString("optionalFieldsExist").equals("1")) {
                                    //Loop in optionalFields
                                    JSONArray offerProductOptionalFieldsArray = offerProductObject.getJSONArray("productOptionalFields");
                                    for (int k = 0; k < offerProductOptionalFieldsArray.length(); k++) {
                                        JSONObject offerProductOptionalFieldsObject = offerProductOptionalFieldsArray.getJSONObject(k);
                                        ArrayList<OptionalFieldOptionItem> offerOptions = new ArrayList<OptionalFieldOptionItem>();

                                        //If there are options for this optional field
                                        for (int m = 0; m < offerProductOptionalFieldsObject.getJSONArray("options").length(); m++) {
                                            String optionId = offerProductOptionalFieldsObject.getJSONArray("options").getJSONObject(m).getString("id");
                                            String optionLabel = offerProductOptionalFieldsObject.getJSONArray("options").getJSONObject(m).getString("label");

                                            //Add data to options Array
                                            offerOptions.add(new OptionalFieldOptionItem(optionId, optionLabel));
                                        }
                                        //Add
                                        offerOptionalFields.add(new OptionalFieldItem(
                                                offerProductOptionalFieldsObject.getString("id"),
                                                offerProductOptionalFieldsObject.getString("optionalFieldID"),
                                                offerProductOptionalFieldsObject.getString("required").equals("1"),
                                                offerProductOptionalFieldsObject.getString("label"),
                                                offerProductOptionalFieldsObject.getString("fieldTypeId"),
                                                offerProductOptionalFieldsObject.getString("defaultValue"),
                                                offerProductOptionalFieldsObject.getString("hint"),
                                                offerOptions
                                        ));
                                    }
                                }


                                // Only offers of type "product" are kept. Offers get an empty
                                // nested offer list, isOffer and isBuyAndWin set to false, and
                                // blank strings for the buy-and-win, timing and payment values
                                // that the parent product reads from its own keys.
                                if (offerProductObject.getString("type").equals("product")) {
                                    productsOffers.add(new ProductWinnerItem(
                                            offerProductObject.getString("type"),
                                            offerProductObject.getString("productId"),
                                            offerProductObject.getString("categoryId"),
                                            offerProductObject.getString("productName"),
                                            offerProductObject.getString("productPrice"),
                                            offerProductObject.getString("productNewPrice"),
                                            "",
                                            offerProductObject.getString("productAmazonImage"),
                                            offerProductObject.getString("productCurrency"),
                                            offerProductObject.getBoolean("in_stock"),
                                            offerProductObject.getString("optionalFieldsExist").equals("1"),
                                            offerOptionalFields,
                                            offerProductObject.getString("priceWithVat"),
                                            offerProductObject.getString("productVat"),
                                            offerProductObject.getString("vat_value"),
                                            false,
                                            "",
                                            false,
                                            new ArrayList<ProductWinnerItem>(),
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            ""
                                    ));
                                }
                            }
                        }


                        // Add to Products
                        products.add(
                                new ProductWinnerItem(
                                        data.getString("type"),
                                        data.getString("productId"),
                                        data.getString("categoryId"),
                                        data.getString("productName"),
                                        data.getString("productPrice"),
                                        data.getString("productNewPrice"),
                                        "",
                                        data.getString("productAmazonImage"),
                                        data.getString("productCurrency"),
                                        data.getBoolean("in_stock"),
                                        data.getString("optionalFieldsExist").equals("1"),
                                        optionalFields,
                                        data.getString("priceWithVat"),
                                        data.getString("productVat"),
                                        data.getString("vat_value"),
                                        data.getBoolean("isOffer"),
                                        data.getString("offerExpireDate"),
                                        (!data.has("isBuyAndWin") || !data.getBoolean("isBuyAndWin")) ? false : true,
                                        productsOffers,
                                        data.getString("rewardPoints"),
                                        data.has("soldAmount") ? data.getString("soldAmount") : "",
                                        data.has("totalAmount") ? data.getString("totalAmount") : "",
                                        data.has("time_remaining") ? data.getJSONObject("time_remaining").getString("days") : "",
                                        data.has("time_remaining") ? data.getJSONObject("time_remaining").getString("hours") : "",
                                        data.has("time_remaining") ? data.getJSONObject("time_remaining").getString("minutes") : "",
                                        data.has("time_remaining") ? data.getJSONObject("time_remaining").getString("seconds") : "",
                                        data.has("buyWinType") ? data.getString("buyWinType") : "",
                                        data.has("moreDetails") ? data.getString("moreDetails") : "",
                                        data.has("googlePayMethod") ? data.getString("googlePayMethod") : "",
                                        data.getString("countryCode"),
                                        data.getString("productCurrencyEn")
                                )
                        );

                    } else if (data.has("type") && data.getString("type").equals("winner")) {
                        // Add to Products
                        products.add(
                                new ProductWinnerItem(
                                        data.getString("type"),
                                        data.getString("winner_name"),
                                        data.getString("gift_desc"),
                                        data.getString("gift_image"),
                                        data.has("win_date") ? data.getString("win_date") : ""
                                )
                        );
                    }
                    // Called after each entry, not once after the loop, so rows already added show
                    // even if a later entry fails.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Check Status Fails
        if (status.equals("0")) {
            // The server message is shown only when status is "0" and no entry was rendered.
            // Closing the dialog runs the same back handling as the back key.
            if (products.size() == 0) {
                try {
                    AppUtils.showDialog(ProductsActivity.this, 2, message, new Closure() {
                        @Override
                        public void exec() {
                            onBackPressed();
                        }
                    });
                } catch (Exception e) {

                }
            }
        }
    }
}
