/*
 * Shows the products and winner entries of category 679 in a swipe-to-refresh list. onCreate first
 * loads or refreshes the user data and header, then calls loadProducts. loadProducts either parses
 * a response cached in preferences under the key url + "679", or sends a network request whose
 * reply goes through onProductsResponse, which caches successful replies, and then through
 * parseProducts. parseProducts appends entries to the shared products list that the current
 * ProductAdapter displays. A swipe calls onRefresh, which forces a network load, and request
 * failures go to ProductsResponseHandler.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.OptionalFieldItem;
import com.like.likecard.items.OptionalFieldOptionItem;
import com.like.likecard.items.ProductWinnerItem;
import com.like.likecard.adapters.ProductAdapter;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.SideMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCFavouriteProductsActivity extends AppCompatActivity {

    /**
     * Package-private so ProductsResponseHandler can stop the spinner on this layout when a
     * request fails.
     */
    SideMenu sideMenu;
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ProductAdapter productAdapter;
    /**
     * Shared with productAdapter, so parseProducts adds to this list and then notifies the
     * adapter. It is null until the first loadProducts or onRefresh call.
     */
    ArrayList<ProductWinnerItem> products;
    /**
     * True only while a cached body is being parsed, so parseProducts skips saving account data
     * and refreshing the header for stale content.
     */
    private boolean parsingCachedResponse;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLocale(this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_favourite_products);
        sideMenu = new SideMenu(this);

        AppHelper.setupSideMenu(this, sideMenu);
        AppHelper.setupToolbar(this);

        refreshLayout = findViewById(R.id.products_list_swipeContainer);
        recyclerView = findViewById(R.id.products_list);


        // User data is loaded only once per process. The flag is set only on success, so after a
        // failure this branch runs again the next time the check is reached, while the header is
        // still refreshed with whatever data it has.
        if (!AppHelper.userDataLoaded)
        {
            AppHelper.loadUserData(this, new ResultCallback()
            {
                @Override
                public void onSuccess(String... messages)
                {
                    AppHelper.refreshUserData(LCFavouriteProductsActivity.this);
                    AppHelper.refreshHeader(LCFavouriteProductsActivity.this);
                    AppHelper.userDataLoaded = true;
                }
                @Override
                public void onFailure(String... messages)
                {
                    AppHelper.refreshHeader(LCFavouriteProductsActivity.this);

                }
            });
        }
        else
        {
            AppHelper.refreshUserData(LCFavouriteProductsActivity.this);
            AppHelper.refreshHeader(LCFavouriteProductsActivity.this);
        }



        // With no connection nothing is loaded, not even the cached list, and the list has no
        // adapter until a successful swipe refresh.
        if (UiUtils.isNetworkAvailable(this)) {
            loadProducts(false);
        }else
        {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }


        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Each swipe calls onRefresh, which forces a network load rather than reading the cache.
        refreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });

        AppHelper.trackEvent(this, "points", "");

        AppHelper.trackScreen(this);
    }

    /**
     * Package-private so RetryListener can rerun it. Each call builds a new list and adapter, so
     * the items of any earlier load are dropped before the new ones are parsed in.
     */
    final void loadProducts(boolean refresh) {
        products = new ArrayList<>();
        // The string passed to the adapter is the same as the cache key built below: url + "679"
        // gives ApiConfig.baseUrl + "/api2/products679".
        productAdapter = new ProductAdapter(LCFavouriteProductsActivity.this, products, false, ApiConfig.baseUrl + "/api2/products679", null);
        recyclerView.setAdapter(productAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(LCFavouriteProductsActivity.this));

        // A new progress HUD is created for each load and given to both the success lambda and the
        // error handler, so both paths act on the same instance.
        KProgressHUD hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .k(2)
                .m(0.5f);

        String url = ApiConfig.baseUrl + "/api2/products";
        // A success goes to onProductsResponse. Errors go to a ProductsResponseHandler that
        // carries the same HUD and refresh flag, so a retry repeats the same kind of load.
        Request<String> request = new ApiStringRequest(0, LCFavouriteProductsActivity.this, 1,
                url, response -> onProductsResponse(hud, url, response), new ProductsResponseHandler(this, hud, refresh))
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> parameters = new HashMap<>();

                try{
                    parameters.put("categoryId", "679");
                }catch (Exception e){e.printStackTrace();}

                return parameters;
            }
        };

        // Volley DefaultRetryPolicy with Volley's default initial timeout, at most one retry, and a
        // backoff multiplier of 1.0, so the timeout does not grow between attempts.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, 1.0f));
        try{
            // a cached response is used unless a refresh is forced
            String response = AppHelper.preferences.getString(url + "679", "");
            // A cached body is parsed right away, with no request and no HUD. Only a forced
            // refresh or an empty cache entry goes to the network.
            if (!response.equals("") && !refresh) {
                parsingCachedResponse = true;
                // The finally block clears the flag even if parsing throws, so a later network
                // parse still saves account data.
                try {
                    parseProducts(response);
                } finally {
                    parsingCachedResponse = false;
                }
            } else {
                try {
                    hud.p();
                } catch (Exception e) {e.printStackTrace();}

                // Clearing Volley's whole cache on this shared queue makes the reply come from the
                // server rather than from an entry Volley stored itself. This also discards the
                // cached entries of other requests.
                AppHelper.requestQueue.getCache().clear();
                AppHelper.requestQueue.add(request);
            }
        }catch (Exception ex){ex.printStackTrace();}
    }

    /**
     * Stops the swipe spinner and reads status from the body. Only a body whose status is the
     * string "1" is stored as the cache for later non-forced loads. Every body is parsed anyway,
     * so an error reply still reaches the dialogs in parseProducts. A body that is not JSON leaves
     * status as "" and is never cached.
     */
    private void onProductsResponse(KProgressHUD hud, String url, String response) {
        refreshLayout.setRefreshing(false);
        try {hud.i();} catch (Exception e) {e.printStackTrace();}

        JSONObject jRoot = null;
        String status = "";
        try
        {
            jRoot = new JSONObject(response);
        }catch (Exception e){e.printStackTrace();}

        try {
            if (jRoot != null && jRoot.has("status")) {
                status = jRoot.getString("status");
            }
        } catch (JSONException e) {
            e.printStackTrace();}
        if (status.equals("1")) {

            AppHelper.preferences.edit().putString(url+"679", response).apply();
        }

        parseProducts(response);
    }

    /**
     * The list is emptied before the network check, so with no connection a swipe leaves an empty
     * list, stops the spinner and shows the no-connection toast. With a connection,
     * loadProducts(true) replaces the list and adapter again.
     */
    private void onRefresh() {
        products = new ArrayList<>();
        productAdapter = new ProductAdapter(LCFavouriteProductsActivity.this, products, false, ApiConfig.baseUrl + "/api2/products679", null);
        recyclerView.setAdapter(productAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(LCFavouriteProductsActivity.this));

        if(UiUtils.isNetworkAvailable(this))
        {
            loadProducts(true);
        }
        else
        {
            refreshLayout.setRefreshing(false);
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Accepts either a bare JSON array or an object whose "data" field is the array. Both parsers
     * are tried, and at most one of them succeeds. For example, "[...]" sets jList and leaves
     * jRoot null, while {"status":"1","data":[...]} sets jRoot and then takes jList from data.
     */
    private void parseProducts(String response) {
        JSONArray jList = null;
        JSONObject jRoot = null;
        JSONException jsonException = null;
        String message = "";
        String status = "";

        try {
            jList = new JSONArray(response);
        }catch (Exception e){e.printStackTrace();}

        try
        {
            jRoot = new JSONObject(response);
        }catch (Exception e){e.printStackTrace();}


        if (jRoot != null) {
            try {
                if (jRoot.has("message")) {message = jRoot.getString("message");}
                if (jRoot.has("status")) {status = jRoot.getString("status");}
                // A root object carrying "data" also holds account info, which, unless the body
                // came from the cache, is saved and shown in the header before the list is read.
                // If "data" is not an array, the exception
                // skips the list and jList stays null.
                if (jRoot.has("data")) {
                    if (!parsingCachedResponse) {
                        AppHelper.saveAccountData(jRoot);
                        AppHelper.refreshHeader(this);
                    }
                    jList = jRoot.getJSONArray("data");
                }
            }catch (JSONException e) {
                jsonException = e;
                jsonException.getMessage();
                jsonException.printStackTrace();
            }
        }

        // An empty array adds nothing, not even the placeholder, so products stays empty and the
        // no-data dialog below fires.
        if (jList != null) {
            if (jList.length() > 0) {
                // empty first item
                products.add(new ProductWinnerItem("", "", "", "", "", "", "", "", "", "", false, false, new ArrayList<>(), "", "", "", false, "", false, new ArrayList<>(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", false));

                // Each entry is parsed in its own try block, so an entry missing a required key is
                // skipped and the rest are still read. Entries whose type is neither "product" nor
                // "winner", or that have no type, are ignored.
                for (int i = 0; i < jList.length(); i++) {
                    try {
                        JSONObject jPost = jList.getJSONObject(i);

                        if (jPost.has("type") && jPost.getString("type").equals("product"))
                        {
                            ArrayList<OptionalFieldItem> productOptionalFields = new ArrayList<>();

                            // getString throws when optionalFieldsExist is absent, which skips the
                            // whole entry. Only the string "1" means the fields are read.
                            if (jPost.getString("optionalFieldsExist").equals("1"))
                            {
                                JSONArray jOptionalFields = jPost.getJSONArray("productOptionalFields");
                                for (int j = 0; j < jOptionalFields.length(); j++)
                                {
                                    JSONObject jOptionalField = jOptionalFields.getJSONObject(j);
                                    ArrayList<OptionalFieldOptionItem> options = new ArrayList<>();
                                    // Each option must have both an id and a label, and required
                                    // is true only for the string "1". Any missing key throws and
                                    // drops the whole product, not just that field.
                                    for (int k = 0; k < jOptionalField.getJSONArray("options").length(); k++) {

                                        String optionId = jOptionalField.getJSONArray("options").getJSONObject(k).getString("id");
                                        String optionLabel = jOptionalField.getJSONArray("options").getJSONObject(k).getString("label");
                                        options.add(new OptionalFieldOptionItem(optionId, optionLabel));
                                    }
                                    String cpo_id = jOptionalField.getString("id");
                                    String cpo_optionalFieldID = jOptionalField.getString("optionalFieldID");
                                    Boolean cpo_required = jOptionalField.getString("required").equals("1");
                                    String cpo_label = jOptionalField.getString("label");
                                    String cpo_fieldTypeId = jOptionalField.getString("fieldTypeId");
                                    String cpo_defaultValue = jOptionalField.getString("defaultValue");
                                    String cpo_hint = jOptionalField.getString("hint");

                                    productOptionalFields.add(new OptionalFieldItem(cpo_id, cpo_optionalFieldID, cpo_required, cpo_label, cpo_fieldTypeId, cpo_defaultValue, cpo_hint, options));
                                }
                            }

                            ArrayList<ProductWinnerItem> offers = new ArrayList<>();
                            // Offer products are read in the same way. A missing required key in
                            // any offer throws and drops the parent product along with all its
                            // offers.
                            if (jPost.has("offerProducts"))
                            {
                                for (int j = 0; j < jPost.getJSONArray("offerProducts").length(); j++) {

                                    JSONObject jProduct = jPost.getJSONArray("offerProducts").getJSONObject(j);

                                    ArrayList<OptionalFieldItem> optional_field_items = new ArrayList<>();


                                    // Extract Optional Fields when exist
                                    if (jProduct.getString("optionalFieldsExist").equals("1")) {

                                        JSONArray jOptionalFields = jProduct.getJSONArray("productOptionalFields");
                                        for (int k = 0; k < jOptionalFields.length(); k++) {

                                            JSONObject jOptionalField = jOptionalFields.getJSONObject(k);
                                            ArrayList<OptionalFieldOptionItem> options = new ArrayList<>();
                                            for (int l = 0; l < jOptionalField.getJSONArray("options").length(); l++) {

                                                String optionId = jOptionalField.getJSONArray("options").getJSONObject(l).getString("id");
                                                String optionLabel = jOptionalField.getJSONArray("options").getJSONObject(l).getString("label");
                                                options.add(new OptionalFieldOptionItem(optionId, optionLabel));
                                            }
                                            String cpo_id = jOptionalField.getString("id");
                                            String cpo_optionalFieldID = jOptionalField.getString("optionalFieldID");
                                            Boolean cpo_required = jOptionalField.getString("required").equals("1");
                                            String cpo_label = jOptionalField.getString("label");
                                            String cpo_fieldTypeId = jOptionalField.getString("fieldTypeId");
                                            String cpo_defaultValue = jOptionalField.getString("defaultValue");
                                            String cpo_hint = jOptionalField.getString("hint");

                                            optional_field_items.add(new OptionalFieldItem(cpo_id, cpo_optionalFieldID, cpo_required, cpo_label, cpo_fieldTypeId, cpo_defaultValue, cpo_hint, options));
                                        }
                                    }

                                    // only offer entries of type "product" are added
                                    if (jProduct.getString("type").equals("product")) {
                                        String prod_type = jProduct.getString("type");
                                        String prod_product_id = jProduct.getString("productId");
                                        String prod_product_category_id = jProduct.getString("categoryId");
                                        String prod_product_title_ar = jProduct.getString("productName");
                                        // vipPlusPrice is optional and defaults to "", while
                                        // discountPrice is always "". Offers get fixed defaults
                                        // for all the later fields: not an offer, not buy-and-win,
                                        // no nested offers, and not a favourite.
                                        String prod_product_vip_plus_price = (jProduct.has("vipPlusPrice")) ? jProduct.getString("vipPlusPrice") : "";
                                        String prod_product_price = jProduct.getString("productPrice");
                                        String prod_product_new_price = jProduct.getString("productNewPrice");
                                        String prod_product_discount_price = "";
                                        String prod_product_image = jProduct.getString("productAmazonImage");
                                        String prod_product_currency = jProduct.getString("productCurrency");
                                        Boolean prod_product_stock = jProduct.getBoolean("in_stock");
                                        Boolean prod_optional_fields_exist = jProduct.getString("optionalFieldsExist").equals("1");
                                        String prod_price_with_vat = jProduct.getString("priceWithVat");
                                        String prod_product_vat = jProduct.getString("productVat");
                                        String prod_vat_value = jProduct.getString("vat_value");

                                        offers.add(new ProductWinnerItem(
                                                prod_type,
                                                prod_product_id,
                                                prod_product_category_id,
                                                prod_product_title_ar,
                                                prod_product_vip_plus_price,
                                                prod_product_price,
                                                prod_product_new_price,
                                                prod_product_discount_price,
                                                prod_product_image,
                                                prod_product_currency,
                                                prod_product_stock,
                                                prod_optional_fields_exist,
                                                optional_field_items,
                                                prod_price_with_vat,
                                                prod_product_vat,
                                                prod_vat_value,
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

                            // From here, keys read with plain getString or getBoolean are required
                            // for the product to be listed. Keys guarded by has() fall back to ""
                            // or false.
                            String type = jPost.getString("type");
                            String productId = jPost.getString("productId");
                            String categoryId = jPost.getString("categoryId");
                            String productName = jPost.getString("productName");
                            String vipPlusPrice = (jPost.has("vipPlusPrice")) ? jPost.getString("vipPlusPrice") : "";
                            String productPrice = jPost.getString("productPrice");
                            String productNewPrice = jPost.getString("productNewPrice");
                            String discountPrice = "";
                            String productImage = jPost.getString("productAmazonImage");
                            String productCurrency = jPost.getString("productCurrency");
                            Boolean inStock = jPost.getBoolean("in_stock");
                            Boolean optionalFieldsExist = jPost.getString("optionalFieldsExist").equals("1");
                            String priceWithVat = jPost.getString("priceWithVat");
                            String productVat = jPost.getString("productVat");
                            String vatValue = jPost.getString("vat_value");
                            boolean isOffer = jPost.getBoolean("isOffer");
                            String offerExpireDate = jPost.getString("offerExpireDate");
                            boolean isBuyAndWin = false;
                            if(jPost.has("isBuyAndWin"))
                            {
                                isBuyAndWin = jPost.getBoolean("isBuyAndWin");
                            }
                            String rewardPoints = jPost.getString("rewardPoints");
                            String soldAmount = (jPost.has("soldAmount")) ? jPost.getString("soldAmount") : "";
                            String totalAmount = (jPost.has("totalAmount")) ? jPost.getString("totalAmount") : "";
                            // When time_remaining is present it must hold all four keys, days,
                            // hours, minutes and seconds, or the entry is dropped.
                            String days = (jPost.has("time_remaining")) ? jPost.getJSONObject("time_remaining").getString("days") : "";
                            String hours = (jPost.has("time_remaining")) ? jPost.getJSONObject("time_remaining").getString("hours") : "";
                            String minutes = (jPost.has("time_remaining")) ? jPost.getJSONObject("time_remaining").getString("minutes") : "";
                            String seconds = (jPost.has("time_remaining")) ? jPost.getJSONObject("time_remaining").getString("seconds") : "";
                            String buyWinType = (jPost.has("buyWinType")) ? jPost.getString("buyWinType") : "";
                            String moreDetails = (jPost.has("moreDetails")) ? jPost.getString("moreDetails") : "";
                            String buyWingoogleProductId = (jPost.has("googlePayMethod")) ? jPost.getString("googlePayMethod") : "";
                            String countryCode = jPost.getString("countryCode");
                            String productCurrencyEn = jPost.getString("productCurrencyEn");
                            String moreDetails2 = (jPost.has("moreDetails2")) ? jPost.getString("moreDetails2") : "";
                            String moreDetails2Title = (jPost.has("moreDetails2Title")) ? jPost.getString("moreDetails2Title") : "";
                            // Absent or false both give false. A value that is present but cannot
                            // be read as a boolean throws and skips the entry.
                            Boolean isFavouriteProduct = (jPost.has("isFavouriteProduct") && jPost.getBoolean("isFavouriteProduct"));

                            products.add(new ProductWinnerItem(
                                    type,
                                    productId,
                                    categoryId,
                                    productName,
                                    vipPlusPrice,
                                    productPrice,
                                    productNewPrice,
                                    discountPrice,
                                    productImage,
                                    productCurrency,
                                    inStock,
                                    optionalFieldsExist,
                                    productOptionalFields,
                                    priceWithVat,
                                    productVat,
                                    vatValue,
                                    isOffer,
                                    offerExpireDate,
                                    isBuyAndWin,
                                    offers,
                                    rewardPoints,
                                    soldAmount,
                                    totalAmount,
                                    days,
                                    hours,
                                    minutes,
                                    seconds,
                                    buyWinType,
                                    moreDetails,
                                    buyWingoogleProductId,
                                    countryCode,
                                    productCurrencyEn,
                                    moreDetails2,
                                    moreDetails2Title,
                                    isFavouriteProduct
                                    ));

                        }
                        else if (jPost.has("type") && jPost.getString("type").equals("winner"))
                        {
                            // Winner entries use a five-argument constructor with only the winner
                            // fields. win_date defaults to "".
                            products.add(new ProductWinnerItem(
                                    jPost.getString("type"),
                                    jPost.getString("winner_name"),
                                    jPost.getString("gift_desc"),
                                    jPost.getString("gift_image"),
                                    (jPost.has("win_date")) ? jPost.getString("win_date") : ""));
                        }

                        // Called once for every entry that did not throw, including ignored types,
                        // so the list updates as the loop runs.
                        productAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // A status of "0" shows the server's message, and this check comes before the empty check.
        // Both dialogs get onBackPressed as their callback.
        if (status.equals("0")) {
            try {
                AppHelper.showDialog(this, 2, message, this::onBackPressed);
            }catch (Exception e){e.printStackTrace();}
        }
        else if (products.size() <= 1) {
            try {
                AppHelper.showDialog(this, 2, getString(R.string.no_data), this::onBackPressed);
            }catch (Exception e){e.printStackTrace();}
        }
    }

    @Override
    public void onBackPressed() {

        // A back press while the side menu is open only closes the menu. Otherwise the activity
        // finishes if the main activity is open, or else starts it, in which case this activity
        // stays on the back stack.
        if (!sideMenu.isClosed()) {
            sideMenu.close();
        }
        else
        {
            if(AppHelper.mainActivityOpen)
            {
                finish();
            }
            else
            {
                Intent backHome = new Intent(this, LCMainActivity.class);
                this.startActivity(backHome);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyLocale(this, AppHelper.language);

        AppHelper.refreshSession(this);

        AppHelper.refreshHeader(this);
    }

}
