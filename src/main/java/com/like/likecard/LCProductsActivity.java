/*
 * Shows one category's products in a pull-to-refresh list, and handles the Google Pay result that
 * a purchase from this list sends back. onCreate works out the category id from the launch intent
 * and loads or refreshes the shared app data. It then calls loadProducts, which either parses a
 * cached response or posts a request whose success handler caches the reply and calls
 * parseProducts. parseProducts appends to the products list that the current ProductAdapter holds,
 * so loadProducts and refreshProducts always replace the list and the adapter together before any
 * parsing. Request failures go to ProductsErrorListener, and its retry path calls loadProducts
 * again with the same category id and reload flag.
 */
package com.like.likecard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.android.volley.Request;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CategoryItem;
import com.like.likecard.items.OptionalFieldItem;
import com.like.likecard.items.OptionalFieldOptionItem;
import com.like.likecard.items.ProductWinnerItem;
import com.like.likecard.adapters.ProductAdapter;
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

import ru.tachos.admitadstatisticsdk.AdmitadTracker;

public class LCProductsActivity extends AppCompatActivity {

    /**
     * Checked first by onBackPressed, so Back closes an open menu before it leaves or navigates.
     */
    SideMenu menuDrawer;
    RecyclerView productsList;
    /**
     * Package-visible because ProductsErrorListener stops this spinner when a request fails.
     */
    SwipeRefreshLayout swipeContainer;
    /**
     * Made visible in parseProducts only when the parent category has non-empty howToUse text.
     */
    RelativeLayout howToUseLayout;
    TextView vatMessage;
    /**
     * The adapter and the products list are always replaced as a pair, because parseProducts adds
     * to products and then notifies this adapter.
     */
    ProductAdapter adapter;
    ArrayList<ProductWinnerItem> products;
    /**
     * Starts empty and is filled in onCreate. It can end up null if the deep link has no id
     * parameter and no host either.
     */
    String categoryId = "";
    /**
     * Comes from the "parentCategory" extra and is replaced by the response's parentCategory
     * object. When it is set, its id is loaded instead of categoryId.
     */
    CategoryItem parentCategory;

    @Override
    public void onRestart() {
        super.onRestart();
        // Each time the activity returns from being stopped, the saved app language is reapplied
        // and the shared views are refreshed.
        UiUtils.applyLanguage(this, AppHelper.language);
        AppHelper.handleRestart(LCProductsActivity.this);
        AppHelper.refreshViews(LCProductsActivity.this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls see this new intent, not the one that first
        // created the activity.
        setIntent(intent);
        if (intent.getData() != null) // checks if the intent have data before parsing
            AdmitadTracker.getInstance().handleDeeplink(intent.getData());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLanguage(this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_products);
        // Side menu
        menuDrawer = new SideMenu(this);
        AppHelper.setupSideMenu(LCProductsActivity.this, menuDrawer);
        AppHelper.setupToolbar(this);

        howToUseLayout = findViewById(R.id.how_to_use_layout);
        vatMessage = findViewById(R.id.vat_message);

        swipeContainer = findViewById(R.id.products_list_swipeContainer);

        productsList = findViewById(R.id.products_list);

        // The category id is resolved in this order: the "categoryId" extra, then the "id" query
        // parameter of the intent data, then the data's host. For example, with no extra and data
        // whose host is 42 but which has no id parameter, getQueryParameter returns null and the
        // block below falls back to the host, 42.
        if (this.getIntent().hasExtra("categoryId"))
            categoryId = this.getIntent().getExtras().getString("categoryId");
        if (this.getIntent().getData() != null) // checks if the intent have data before parsing
        {
            if (categoryId == null || categoryId.equals("")) {
                Uri intentData = this.getIntent().getData();
                categoryId = intentData.getQueryParameter("id");

            }
        }
        if (this.getIntent().hasExtra("parentCategory"))
            parentCategory = (CategoryItem) this.getIntent().getExtras().getSerializable("parentCategory");

        // If the intent carries no data, getData() is null, and the exception this causes is
        // caught here, leaving categoryId as it was.
        try {
            if (categoryId == null || categoryId.equals(""))
                categoryId = this.getIntent().getData().getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initialDataLoaded is set only in onSuccess, so after a failed load the next check of the
        // flag starts the load again.
        if (!AppHelper.initialDataLoaded) {

            AppHelper.loadInitialData(LCProductsActivity.this, new ResultCallback() {
                @Override
                public void onSuccess(String... strings) {
                    AppHelper.refreshUserData(LCProductsActivity.this);
                    AppHelper.refreshViews(LCProductsActivity.this);
                    AppHelper.initialDataLoaded = true;
                }

                @Override
                public void onFailure(String... strings) {
                    AppHelper.refreshViews(LCProductsActivity.this);
                }
            });

        } else {
            AppHelper.refreshUserData(LCProductsActivity.this);
            AppHelper.refreshViews(LCProductsActivity.this);
        }
        // The "0" default means a missing preference also hides the VAT message.
        if (AppHelper.prefs.getString("vat_applied", "0").equals("0"))
            vatMessage.setVisibility(View.GONE);

        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pull-to-refresh goes through refreshProducts, which always skips the cached response.
        swipeContainer.setOnRefreshListener(this::refreshProducts);
        AppHelper.trackScreen(LCProductsActivity.this, "categories", categoryId);

        AppHelper.initScreen(LCProductsActivity.this);
        // Passing the launch intent through onNewIntent hands its deep-link data to the tracker on
        // first start as well, not only on later intents.
        onNewIntent(getIntent());

        // When offline, loadProducts is not called at all, so even a cached response for this
        // category is not shown.
        if (UiUtils.isConnected(LCProductsActivity.this)) {
            loadProducts(parentCategory != null ? parentCategory.id : categoryId, false);
        } else {
            Toast.makeText(LCProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The categoryId parameter shadows the field. With reload false and a cached response for this
     * category, the list is filled from the cache without any network call. Otherwise the HUD is
     * started, Volley's cache is cleared and the request is queued.
     */
    final void loadProducts(final String categoryId, final boolean reload) {
        products = new ArrayList<>();
        // The adapter receives the base URL, the products path and the category id joined with no
        // separator, plus the parent category's image ads when one is known.
        adapter = new ProductAdapter(LCProductsActivity.this, products, false, ApiConfig.baseUrl + "/api2/products" + categoryId, (parentCategory != null) ? parentCategory.image_ads : null);
        productsList.setAdapter(adapter);
        productsList.setLayoutManager(new LinearLayoutManager(LCProductsActivity.this));

        final KProgressHUD progress = KProgressHUD.create(LCProductsActivity.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
        // Cache entries are keyed by this url followed by the category id. For category "15" the
        // key is the url with "15" appended.
        final String url = ApiConfig.baseUrl + "/api2/products";
        final String finalCategoryId = categoryId;
        Request<String> request = new ApiStringRequest(Request.Method.GET,
                LCProductsActivity.this,
                Request.Method.POST, url, response -> {
            // The success handler stops the pull-to-refresh spinner, calls progress.i(), reads
            // "status" and then parses the reply.
            swipeContainer.setRefreshing(false);
            try {
                progress.i();
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONObject jsonObject = null;
            String status = "";
            try {
                jsonObject = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (jsonObject != null) {
                    if (jsonObject.has("status"))
                        status = jsonObject.getString("status");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Only replies whose status is "1" are cached, so an error reply is shown once but
            // never served from the cache later.
            if (status.equals("1"))
                AppHelper.cachePrefs.edit().putString(url + finalCategoryId, response).apply();

            // Parsing runs for any reply. Text that is neither a JSON array nor a JSON object adds
            // nothing to the list.
            parseProducts(response);
        }, new ProductsErrorListener(this, progress, categoryId, reload)) {
            @Override
            protected Map<String, String> getParams() {

                // If any lookup throws, for example when getCountry() yields null, the exception
                // is printed and the map is returned with only the entries put so far. getParent
                // is "1" only when no parent category is known yet.
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("categoryId", categoryId);
                    params.put("countryId", AppHelper.getCountry().id);
                    params.put("getParent", (parentCategory == null) ? "1" : "0");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        // In Volley's DefaultRetryPolicy these arguments are an initial timeout of 0 ms, one retry
        // and a backoff multiplier of 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        try {
            // The empty default stands for "nothing cached". A reload goes to the network even
            // when a cached copy exists.
            String savedData = AppHelper.cachePrefs.getString(url + finalCategoryId, "");
            if (!savedData.equals("") && !reload)
                parseProducts(savedData);
            else {
                try {
                    progress.p();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Volley's own cache is cleared before every network load, so only the cachePrefs
                // copy serves earlier replies.
                AppHelper.requestQueue.getCache().clear();
                AppHelper.requestQueue.add(request);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 9 matches the check in onActivityResult. If starting the resolution throws, the
     * exception is printed and nothing else happens.
     */
    private void startPaymentResolution(Status status) {
        try {
            status.startResolutionForResult(LCProductsActivity.this, 9);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9 is handled here. The resolution started in startPaymentResolution
        // uses the same code.
        if (requestCode == 9) {
            if (resultCode == Activity.RESULT_OK) {
                // Success! Process online payment details
                PaymentData paymentData = PaymentData.getFromIntent(data);
                AppHelper.processPaymentData(LCProductsActivity.this, paymentData, new ResultCallback() {
                    @Override
                    public void onSuccess(String... args) {
                        // The order is submitted only when online, using the pending product,
                        // details and flag plus the first value the callback returns, and then the
                        // pending state is cleared. When offline, the pending fields stay set and
                        // only a toast is shown.
                        if (UiUtils.isConnected(LCProductsActivity.this)) {
                            AppHelper.submitGooglePayOrder(LCProductsActivity.this, AppHelper.pendingProduct, AppHelper.pendingPaymentDetails, args[0], AppHelper.pendingPaymentFlag);
                            AppHelper.pendingProduct = null;
                            AppHelper.pendingPaymentFlag = false;
                            AppHelper.pendingPaymentDetails = "";
                            AppHelper.paymentHandled = true;
                        } else
                            Toast.makeText(LCProductsActivity.this, LCProductsActivity.this.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(String... args) {
                        // On failure the same pending fields are cleared and the payment is marked
                        // handled, without submitting an order.
                        AppHelper.pendingProduct = null;
                        AppHelper.pendingPaymentFlag = false;
                        AppHelper.pendingPaymentDetails = "";
                        AppHelper.paymentHandled = true;
                    }
                });
            } else if (resultCode == AutoResolveHelper.RESULT_ERROR) {
                // The dialog's action calls startPaymentResolution with this same status, and its
                // result comes back here under request code 9.
                Status status = AutoResolveHelper.getStatusFromIntent(data);
                String failedReason = status.getStatusMessage() + ", " + status.getStatus() + ", " + status.getStatusCode() + ", " + status.getResolution() + ", " + status.hasResolution();

                AppHelper.showDialog(LCProductsActivity.this, 2, getString(R.string.error_payment_retry), () -> startPaymentResolution(status));
            }
            // This runs for every result under code 9, including a cancelled one, so the list is
            // redrawn after any payment attempt.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // close the side menu first if it is open
        if (!menuDrawer.isClosed())
            menuDrawer.close();
        else {
            // If the main screen is not open, it is started and this activity is not finished, so
            // it stays on the back stack.
            if (AppHelper.mainActivityOpened)
                finish();
            else
                startActivity(new Intent(LCProductsActivity.this, LCMainActivity.class));
        }
    }

    /**
     * The id is chosen the same way as in onCreate, and reload is true, so the cached response is
     * always skipped.
     */
    private void refreshProducts() {
        products = new ArrayList<>();
        adapter = new ProductAdapter(LCProductsActivity.this, products, false, ApiConfig.baseUrl + "/api2/products" + ((parentCategory != null) ? parentCategory.id : categoryId), (parentCategory != null) ? parentCategory.image_ads : null);
        productsList.setAdapter(adapter);
        productsList.setLayoutManager(new LinearLayoutManager(LCProductsActivity.this));

        if (UiUtils.isConnected(LCProductsActivity.this)) {
            loadProducts((parentCategory != null) ? parentCategory.id : categoryId, true);
        } else {
            // With no request sent, nothing else would stop the spinner, so it is stopped here.
            swipeContainer.setRefreshing(false);
            Toast.makeText(LCProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This listener is attached in parseProducts only after parentCategory was seen to be
     * non-null.
     */
    private void onHowToUseClick(View view) {

        if (!parentCategory.howToUse.equals(""))
            AppHelper.showHowToUse(LCProductsActivity.this, parentCategory.howToUse);
    }

    // Function to parse products
    private void parseProducts(String response) {
        String message = "";
        JSONObject object = null;

        // The reply may be a bare JSON array or an object. Both parses are attempted and one of
        // them is expected to fail. If the object has "data", that array replaces arr.
        JSONArray arr = null;
        try {
            arr = new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            object = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String status = ""; // status of request
        if (object != null) {
            try {
                if (object.has("message"))
                    message = object.getString("message");
                if (object.has("status"))
                    status = object.getString("status");
                // Replacing parentCategory here changes which id later refreshes load and which
                // image ads the adapter shows.
                if (object.has("parentCategory"))
                    parentCategory = AppHelper.parseCategory(object.getJSONObject("parentCategory"));
                if (object.has("data")) {
                    // The whole response object goes to saveResponseData before the views are
                    // refreshed.
                    AppHelper.saveResponseData(object);
                    AppHelper.refreshViews(LCProductsActivity.this);
                    arr = object.getJSONArray("data");
                }
            } catch (JSONException e) {
                e.getMessage();
                e.printStackTrace();
            }
        }

        if (arr != null) {
            // A blank item is always placed at position 0 whenever an array was found, even an
            // empty one, so products then holds at least one entry.
            products.add(new ProductWinnerItem("", "", "", "", "", "", "", "", "", ""
                    , false, false, new ArrayList<>(), "", "", "", false, "", false
                    , new ArrayList<>(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", false));
            for (int i = 0; i < arr.length(); i++) {
                // Each entry has its own try block. A missing required key or a wrong type drops
                // only that entry, and entries added before it stay.
                try {
                    JSONObject entry = arr.getJSONObject(i);
                    if (entry.has("type") && entry.getString("type").equals("product")) {
                        ArrayList<OptionalFieldItem> optionalFields = new ArrayList<>();
                        // Optional fields are read only when optionalFieldsExist is "1". Each
                        // field collects its option id and label pairs, and required is true only
                        // for "1".
                        if (entry.getString("optionalFieldsExist").equals("1")) {
                            JSONArray optionalFieldsArray = entry.getJSONArray("productOptionalFields");
                            for (int j = 0; j < optionalFieldsArray.length(); j++) {
                                JSONObject optionalField = optionalFieldsArray.getJSONObject(j);
                                ArrayList<OptionalFieldOptionItem> options = new ArrayList<>();
                                for (int k = 0; k < optionalField.getJSONArray("options").length(); k++) {
                                    String optionId = optionalField.getJSONArray("options").getJSONObject(k).getString("id");
                                    String optionLabel = optionalField.getJSONArray("options").getJSONObject(k).getString("label");
                                    options.add(new OptionalFieldOptionItem(optionId, optionLabel));
                                }
                                String id = optionalField.getString("id");
                                String optionalFieldID = optionalField.getString("optionalFieldID");
                                Boolean required = optionalField.getString("required").equals("1");
                                String label = optionalField.getString("label");
                                String fieldTypeId = optionalField.getString("fieldTypeId");
                                String defaultValue = optionalField.getString("defaultValue");
                                String hint = optionalField.getString("hint");

                                OptionalFieldItem optionalFieldItem = new OptionalFieldItem(id, optionalFieldID, required, label, fieldTypeId, defaultValue, hint, options);
                                optionalFields.add(optionalFieldItem);
                            }
                        }

                        ArrayList<ProductWinnerItem> offersList = new ArrayList<>();
                        // Offer products are parsed like the entry itself. An offer whose type is
                        // not "product" is skipped after its optional fields have been read.
                        if (entry.has("offerProducts")) {
                            for (int j = 0; j < entry.getJSONArray("offerProducts").length(); j++) {
                                JSONObject offer = entry.getJSONArray("offerProducts").getJSONObject(j);
                                ArrayList<OptionalFieldItem> oOptionalFields = new ArrayList<>();
                                if (offer.getString("optionalFieldsExist").equals("1")) {
                                    JSONArray optionalFieldsArray = offer.getJSONArray("productOptionalFields");
                                    for (int k = 0; k < optionalFieldsArray.length(); k++) {
                                        JSONObject optionalField = optionalFieldsArray.getJSONObject(k);
                                        ArrayList<OptionalFieldOptionItem> options = new ArrayList<>();
                                        for (int l = 0; l < optionalField.getJSONArray("options").length(); l++) {
                                            String optionId = optionalField.getJSONArray("options").getJSONObject(l).getString("id");
                                            String optionLabel = optionalField.getJSONArray("options").getJSONObject(l).getString("label");
                                            options.add(new OptionalFieldOptionItem(optionId, optionLabel));
                                        }
                                        String id = optionalField.getString("id");
                                        String optionalFieldID = optionalField.getString("optionalFieldID");
                                        Boolean required = optionalField.getString("required").equals("1");
                                        String label = optionalField.getString("label");
                                        String fieldTypeId = optionalField.getString("fieldTypeId");
                                        String defaultValue = optionalField.getString("defaultValue");
                                        String hint = optionalField.getString("hint");

                                        OptionalFieldItem optionalFieldItem = new OptionalFieldItem(id, optionalFieldID, required, label, fieldTypeId, defaultValue, hint, options);
                                        oOptionalFields.add(optionalFieldItem);
                                    }
                                }
                                if (offer.getString("type").equals("product")) {
                                    offersList.add(new ProductWinnerItem(offer.getString("type"),
                                            offer.getString("productId"),
                                            offer.getString("categoryId"),
                                            offer.getString("productName"),
                                            offer.has("vipPlusPrice") ? offer.getString("vipPlusPrice") : "",
                                            offer.getString("productPrice"),
                                            offer.getString("productNewPrice"),
                                            "",
                                            offer.getString("productAmazonImage"),
                                            offer.getString("productCurrency"),
                                            offer.getBoolean("in_stock"),
                                            offer.getString("optionalFieldsExist").equals("1"),
                                            oOptionalFields,
                                            offer.getString("priceWithVat"),
                                            offer.getString("productVat"),
                                            offer.getString("vat_value"),
                                            false,
                                            "",
                                            false,
                                            new ArrayList<>(),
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
                                            "",
                                            "",
                                            "",
                                            false
                                    ));
                                }
                            }
                        }
                        // Keys read through has() fall back to "" or false. Every other key is
                        // required, and a missing one drops the entry. time_remaining supplies
                        // four separate strings: days, hours, minutes and seconds.
                        products.add(new ProductWinnerItem(entry.getString("type"),
                                entry.getString("productId"),
                                entry.getString("categoryId"),
                                entry.getString("productName"),
                                entry.has("vipPlusPrice") ? entry.getString("vipPlusPrice") : "",
                                entry.getString("productPrice"),
                                entry.getString("productNewPrice"),
                                "",
                                entry.getString("productAmazonImage"),
                                entry.getString("productCurrency"),
                                entry.getBoolean("in_stock"),
                                entry.getString("optionalFieldsExist").equals("1"),
                                optionalFields,
                                entry.getString("priceWithVat"),
                                entry.getString("productVat"),
                                entry.getString("vat_value"),
                                entry.getBoolean("isOffer"),
                                entry.getString("offerExpireDate"),
                                entry.has("isBuyAndWin") && entry.getBoolean("isBuyAndWin"),
                                offersList,
                                entry.getString("rewardPoints"),
                                entry.has("soldAmount") ? entry.getString("soldAmount") : "",
                                entry.has("totalAmount") ? entry.getString("totalAmount") : "",
                                entry.has("time_remaining") ? entry.getJSONObject("time_remaining").getString("days") : "",
                                entry.has("time_remaining") ? entry.getJSONObject("time_remaining").getString("hours") : "",
                                entry.has("time_remaining") ? entry.getJSONObject("time_remaining").getString("minutes") : "",
                                entry.has("time_remaining") ? entry.getJSONObject("time_remaining").getString("seconds") : "",
                                entry.has("buyWinType") ? entry.getString("buyWinType") : "",
                                entry.has("moreDetails") ? entry.getString("moreDetails") : "",
                                entry.has("googlePayMethod") ? entry.getString("googlePayMethod") : "",
                                entry.getString("countryCode"),
                                entry.getString("productCurrencyEn"),
                                entry.has("moreDetails2") ? entry.getString("moreDetails2") : "",
                                entry.has("moreDetails2Title") ? entry.getString("moreDetails2Title") : "",
                                entry.has("isFavouriteProduct") && entry.getBoolean("isFavouriteProduct")
                        ));
                    } else if (entry.has("type") && entry.getString("type").equals("winner")) {
                        // Winner entries use the short constructor with the name, gift
                        // description, gift image and an optional win date.
                        products.add(new ProductWinnerItem(entry.getString("type"),
                                entry.getString("winner_name"),
                                entry.getString("gift_desc"),
                                entry.getString("gift_image"),
                                entry.has("win_date") ? entry.getString("win_date") : ""
                        ));
                    }
                    // The adapter is notified after each entry, so the list fills in as parsing
                    // goes on.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Because the blank first item makes the list non-empty whenever an array was parsed, this
        // dialog appears only when status "0" comes without any data array. Its action runs
        // onBackPressed.
        if (status.equals("0") && products.size() == 0) {
            try {
                AppHelper.showDialog(LCProductsActivity.this, 2, message, this::onBackPressed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Once a parent category is known, its image ads are pushed to the existing adapter and
        // the how-to-use row is shown or hidden.
        if (parentCategory != null) {
            adapter.imageAds = parentCategory.image_ads;
            adapter.notifyDataSetChanged();

            howToUseLayout.setVisibility(parentCategory.howToUse.equals("") ? View.GONE : View.VISIBLE);
            howToUseLayout.setOnClickListener(this::onHowToUseClick);
        }
    }

}
