/*
 * Runs a keyword product search from five sources: the launching intent's keyword, a tapped saved
 * suggestion, the bar's search action, debounced typing and swipe-to-refresh. Each source cleans
 * the text the same way (trim, then strip the symbols in specialCharsPattern) and, past a
 * 3-character minimum, calls searchProducts. searchProducts installs a fresh list and adapter. It
 * then either parses a reply cached in AppUtils.cachePrefs under url + keyword, or POSTs to
 * /api2/products, caching replies with status "1" and showing a reply only if no newer search has
 * replaced the list. parseProducts turns the JSON into ProductWinnerItem rows for products, their
 * offer products and winners.
 */
package com.like.likecard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.gson.reflect.TypeToken;
import com.like.likecard.adapters.ProductsAdapter;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.OptionalFieldItem;
import com.like.likecard.items.OptionalFieldOptionItem;
import com.like.likecard.items.ProductWinnerItem;
import com.like.likecard.views.DrawerController;
import com.mancj.materialsearchbar.MaterialSearchBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields have package access, and SearchErrorCallback reads swipeContainer and progressBar
 * through it.
 */
public class SearchProductsActivity extends AppCompatActivity {
    RecyclerView productsList;
    SwipeRefreshLayout swipeContainer;
    ProgressBar progressBar;
    TextView vatMessage, deleteSearchesView;
    /**
     * Both handlers are created in onCreate; searchHandler runs the debounced search and
     * clearFocusHandler the later focus clear, and onDestroy drops anything still queued on
     * either.
     */
    Handler searchHandler, clearFocusHandler;
    /**
     * The most recently posted runnables, kept so the next edit can cancel them before they fire.
     */
    Runnable searchRunnable, clearFocusRunnable;
    MaterialSearchBar searchBar;
    /**
     * The shown result list; searchProducts and onRefresh replace it with a new instance, and a
     * network reply is applied only while its own list is still this one.
     */
    ArrayList<ProductWinnerItem> products;
    ProductsAdapter productsAdapter;
    /**
     * keyWord is the last cleaned keyword, shared by every search path. The pattern is a character
     * class with a * quantifier, so replaceAll removes every run of the listed symbols (; ! @ # '
     * % ^ & * ( ) _ + - = ~ / ? > < and the double quote) while letters, digits and spaces stay,
     * e.g. "pub-g!" becomes "pubg".
     */
    String keyWord = "", specialCharsPattern = "[;!@#\'%^&*()_+\\-=~/*?><\"]*";
    /**
     * Lets onBackPressed close an open drawer before leaving.
     */
    DrawerController drawerController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyTheme(this, AppUtils.themeName);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_search_products);

        drawerController = new DrawerController(this);
        AppUtils.setupDrawer(this, drawerController);

        progressBar = findViewById(R.id.progress);
        vatMessage = findViewById(R.id.vat_message);
        searchBar = findViewById(R.id.searchBar);
        deleteSearchesView = findViewById(R.id.delete_searches);

        swipeContainer = findViewById(R.id.products_list_swipeContainer);
        productsList = findViewById(R.id.products_list);

        // Make sure the app is initialized
        if (!AppUtils.appInitialized) {
            // Only the success path sets appInitialized, so after a failure the next onCreate
            // tries loading again; the cart badge is refreshed either way.
            AppUtils.loadAppConfig(this, new ResultCallback() {
                @Override
                public void onSuccess(String... results) {
                    AppUtils.onAppReady(SearchProductsActivity.this);
                    AppUtils.refreshCartBadge(SearchProductsActivity.this);
                    AppUtils.appInitialized = true;
                }

                @Override
                public void onFailure(String... results) {
                    AppUtils.refreshCartBadge(SearchProductsActivity.this);
                }
            });
        }
        else {
            AppUtils.onAppReady(this);
            AppUtils.refreshCartBadge(this);
        }

        // Hide VAT message if VAT is not applied
        if (AppUtils.prefs.getString("vat_applied", "0").equals("0"))
            vatMessage.setVisibility(View.GONE);

        // Initialize search
        searchHandler = new Handler();
        clearFocusHandler = new Handler();
        adjustSearchTextSize();
        // Reads the suggestions that onDestroy saved as a JSON string array; the result may be
        // null, so it is checked before each use.
        ArrayList<String> lastSearches = AppUtils.gson.fromJson(AppUtils.prefs.getString("searchSuggestion", ""), new TypeToken<ArrayList<String>>() {
        }.getType());
        // The length test runs after stripping, so e.g. "a#b" becomes "ab" and only gets the
        // short-search toast.
        if (getIntent().hasExtra("keyWord")) {
            keyWord = getIntent().getExtras().getString("keyWord").trim();
            keyWord = keyWord.replaceAll(specialCharsPattern, "");

            searchBar.setText(keyWord);
            searchBar.setHint(keyWord);
            searchBar.setPlaceHolder(keyWord);

            // Under 3 characters only a toast shows: no search runs and the keyword is not added
            // to the suggestions.
            if (keyWord.length() < 3)
                Toast.makeText(this, getString(R.string.short_search), Toast.LENGTH_LONG).show();
            else {
                if (lastSearches != null) {
                    // The keyword joins the suggestion list that is handed to the bar further
                    // down.
                    lastSearches.add(keyWord);
                }
                if (UiUtils.isOnline(SearchProductsActivity.this))
                    searchProducts(keyWord, false);
                else
                    Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        }
        if (lastSearches != null) {
            searchBar.setLastSuggestions(lastSearches);
        }
        // The delete view is visible only while the search is enabled and saved suggestions exist
        // (see c below), and it hides itself after the press.
        deleteSearchesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBar.f();
                deleteSearchesView.setVisibility(View.GONE);
            }
        });
        // b gets the position of the tapped entry in getLastSuggestions and runs the same
        // cleaning, length check and online check as a typed search; a keyword under 3 characters
        // returns before g() is reached.
        searchBar.setSuggestionsClickListener(new com.mancj.materialsearchbar.h.b_2.a_2() {
            @Override
            public void a(int i, View view) {

            }

            @Override
            public void b(int i, View view) {
                keyWord = searchBar.getLastSuggestions().get(i).toString().trim();
                keyWord = keyWord.replaceAll(specialCharsPattern, "");
                searchBar.setText(keyWord);
                searchBar.setHint(keyWord);
                searchBar.setPlaceHolder(keyWord);
                if (keyWord.length() < 3) {
                    Toast.makeText(SearchProductsActivity.this, getString(R.string.short_search), Toast.LENGTH_LONG).show();
                    return;
                }
                if (UiUtils.isOnline(SearchProductsActivity.this))
                    searchProducts(keyWord, false);
                else
                    Toast.makeText(SearchProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                searchBar.g();
            }
        });
        searchBar.setOnSearchActionListener(new MaterialSearchBar.b_2() {
            @Override
            public void c(boolean enabled) {
                // Show the delete button only when there are saved searches
                if (enabled) {
                    searchBar.C();
                    deleteSearchesView.setVisibility(searchBar.getLastSuggestions().size() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    deleteSearchesView.setVisibility(View.GONE);
                }
            }

            // Runs on the bar's search action; focus is cleared only after a search attempt, so a
            // short keyword leaves the bar focused.
            @Override
            public void b(CharSequence text) {
                // Start searching
                deleteSearchesView.setVisibility(View.GONE);
                keyWord = text.toString().trim();
                keyWord = keyWord.replaceAll(specialCharsPattern, "");
                searchBar.setText(keyWord);
                searchBar.setHint(keyWord);
                searchBar.setPlaceHolder(keyWord);
                if (keyWord.length() < 3) {
                    Toast.makeText(SearchProductsActivity.this, getString(R.string.short_search), Toast.LENGTH_LONG).show();
                    return;
                }
                if (UiUtils.isOnline(SearchProductsActivity.this))
                    searchProducts(keyWord, false);
                else
                    Toast.makeText(SearchProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                searchBar.clearFocus();
            }

            @Override
            public void a(int buttonCode) {
            }
        });
        // Debounces typing: every edit cancels both pending runnables, and only a cleaned keyword
        // of 3 or more characters schedules a search 1000 ms later and a focus clear 3000 ms
        // later. Typing "p", "u", "b", "g" with gaps under 1 s therefore sends one search for
        // "pubg", 1 s after the last key.
        searchBar.c(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchBar.l()) {
                    searchBar.i();
                    deleteSearchesView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable e) {
                keyWord = e.toString().trim();
                keyWord = keyWord.replaceAll(specialCharsPattern, "");
                // Cancelling before the length test means an edit that drops the keyword below 3
                // characters leaves nothing scheduled.
                if (searchRunnable != null)
                    searchHandler.removeCallbacks(searchRunnable);
                if (clearFocusRunnable != null)
                    clearFocusHandler.removeCallbacks(clearFocusRunnable);
                searchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The runnable reads the keyWord field when it fires, not when it was
                        // posted, so if another search path changes keyWord in between, the new
                        // value is searched.
                        if (UiUtils.isOnline(SearchProductsActivity.this)) {
                            searchProducts(keyWord, false);
                        } else
                            Toast.makeText(SearchProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                };
                clearFocusRunnable = new Runnable() {
                    @Override
                    public void run() {
                        searchBar.clearFocus();
                    }
                };
                if (keyWord.length() >= 3) {
                    searchHandler.postDelayed(searchRunnable, 1000); // Remove if use input new keyword in 1s
                    clearFocusHandler.postDelayed(clearFocusRunnable, 3000);
                }
            }
        });
        // Swipe to refresh
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Clears the shown results at once by installing an empty list and adapter, then reruns
        // the bar's text with isRefresh true so any cached reply is skipped.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                products = new ArrayList<>();
                productsAdapter = new ProductsAdapter(SearchProductsActivity.this, products, AppUtils.prefs.getString("vat_applied", "0"), false);
                productsList.setAdapter(productsAdapter);
                productsList.setLayoutManager(new LinearLayoutManager(SearchProductsActivity.this));
                if (UiUtils.isOnline(SearchProductsActivity.this)) {
                    keyWord = searchBar.getText().trim();
                    keyWord = keyWord.replaceAll(specialCharsPattern, "");
                    if (keyWord.length() < 3) {
                        Toast.makeText(SearchProductsActivity.this, getString(R.string.short_search), Toast.LENGTH_LONG).show();
                        // searchProducts does nothing for an empty key, so no reply would stop the
                        // spinner and it is stopped here; a 1- or 2-character keyword still goes
                        // on to searchProducts after the toast.
                        if (keyWord.isEmpty())
                            swipeContainer.setRefreshing(false);
                    }
                    searchProducts(keyWord, true);
                } else {
                    swipeContainer.setRefreshing(false);
                    Toast.makeText(SearchProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
            }
        });
        AppUtils.prepareSearch(this);
        searchBar.performClick();
    }

    /**
     * Searches for a key the caller has already cleaned; isRefresh true forces the network request
     * even when a cached reply exists. An empty key leaves the shown list and adapter unchanged.
     */
    final void searchProducts(String key, boolean isRefresh) {
        if (!key.equals("") && key != "null" && key != null) {
            // Initialize products list and adapter
            products = new ArrayList<>();
            productsAdapter = new ProductsAdapter(SearchProductsActivity.this, products, AppUtils.prefs.getString("vat_applied", "0"), false);
            productsList.setAdapter(productsAdapter);
            productsList.setLayoutManager(new LinearLayoutManager(SearchProductsActivity.this));
            // Captures this search's list. The reply is parsed only if products still points to
            // it, so a slower reply for an older keyword is dropped once a newer search or a
            // refresh has installed a new list.
            final ArrayList<ProductWinnerItem> requestProducts = products;
            // Prepare search request
            final String url = ApiConfig.baseUrl + "/api2/products";
            // POST whose form parameters come from getParams below; errors go to a
            // SearchErrorCallback holding this activity, the key and isRefresh.
            ApiRequest apiRequest = new ApiRequest(SearchProductsActivity.this, Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String result) {
                            // The spinner and progress bar are stopped for every reply, whatever
                            // its status.
                            swipeContainer.setRefreshing(false);
                            try {
                                // Hide progress
                                progressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A body that isn't a JSON object leaves response null and
                            // returnStatus empty, so it isn't cached. It is still handed to
                            // parseProducts, which also accepts a bare JSON array.
                            JSONObject response = null;
                            try {
                                response = new JSONObject(result);
                            } catch (Exception ignored) {
                            }
                            String returnStatus = "";
                            try {
                                if (response != null) {
                                    if (response.has("status")) {
                                        returnStatus = response.getString("status");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Cache new response
                            if (returnStatus.equals("1")) {
                                // The cache key is the URL plus the keyword, e.g. baseUrl +
                                // "/api2/products" + "pubg"; commit writes to storage before
                                // returning.
                                AppUtils.cachePrefs.edit().putString(url + key, result).commit();
                            }
                            // Show results
                            if (requestProducts == products)
                                parseProducts(result);
                        }

                    }, new SearchErrorCallback(this, key, isRefresh)) {

                @Override
                protected Map<String, String> getParams() {
                    // keyWord is put first, so if reading the selected country throws, the request
                    // is still sent with the keyword alone.
                    Map<String, String> map = new HashMap<>();
                    try {
                        map.put("keyWord", key);
                        map.put("countryId", AppUtils.getSelectedCountry().id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return map;
                }
            };
            // The arguments are an initial timeout of 0 ms, 1 retry and a backoff multiplier of 1.
            apiRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
            // Get cached results
            try {
                // This is the same key the reply listener writes. A non-empty cached entry wins
                // unless this is a refresh, so a keyword searched before is served without a
                // network call until the user swipes to refresh.
                String cachedSearch = AppUtils.cachePrefs.getString(url + key, "");
                // Check if the cached results
                if (!cachedSearch.equals("") && !isRefresh) {
                    // Convert to products
                    parseProducts(cachedSearch);
                }
                // No cached results or refreshing, run request
                else {
                    try {
                        // Show progress
                        progressBar.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Clear old cache
                    AppUtils.requestQueue.getCache().clear();
                    // Perform the network request.
                    AppUtils.requestQueue.add(apiRequest);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives the typed text and the placeholder the same 16sp size.
     */
    private void adjustSearchTextSize() {
        final EditText searchEditText = searchBar.getSearchEditText();
        final TextView placeHolder = searchBar.getPlaceHolderView();
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        placeHolder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    /**
     * Accepts either a bare JSON array of items or an object with optional status, message and
     * data. When data is present, it is used as the item array and the whole object goes to
     * AppUtils.storeSettings. Rows are appended to the current products list.
     */
    private void parseProducts(String result) {
        JSONArray data = null;
        try {
            data = new JSONArray(result);
        } catch (Exception ignored) {
        }
        JSONObject response = null;
        try {
            response = new JSONObject(result);
        } catch (Exception ignored) {
        }
        String status = "";
        String message = "";
        try {
            if (response != null) {
                if (response.has("message")) {
                    message = response.getString("message");
                }
                if (response.has("status")) {
                    status = response.getString("status");
                }
                if (response.has("data")) {
                    AppUtils.storeSettings(response);
                    AppUtils.refreshCartBadge(this);
                    data = response.getJSONArray("data");
                }
            }
        } catch (JSONException e) {
            e.getMessage();
            e.printStackTrace();
        }

        // Each entry is parsed in its own try, so a JSONException drops only that entry;
        // getString, getBoolean and getJSONArray throw when the key is absent.
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                try {
                    JSONObject item = data.getJSONObject(i);
                    // Check if the item is a product
                    if (item.has("type") && item.getString("type").equals("product")) {
                        // Get optional fields
                        ArrayList<OptionalFieldItem> myProductOptionalFields = new ArrayList<>();
                        // Optional fields are read only when the flag is exactly "1", and each
                        // field's options become id/label pairs. Every field key read below is
                        // required, so a field missing its hint, for example, drops the whole
                        // product.
                        if (item.getString("optionalFieldsExist").equals("1")) {
                            JSONArray optionalFields = item.getJSONArray("productOptionalFields");
                            for (int option = 0; option < optionalFields.length(); option++) {
                                JSONObject myField = optionalFields.getJSONObject(option);
                                ArrayList<OptionalFieldOptionItem> fieldOptions = new ArrayList<>();
                                for (int j = 0; j < myField.getJSONArray("options").length(); j++) {
                                    String optionId = myField.getJSONArray("options").getJSONObject(j).getString("id");
                                    String optionLabel = myField.getJSONArray("options").getJSONObject(j).getString("label");
                                    fieldOptions.add(new OptionalFieldOptionItem(
                                            optionId, optionLabel
                                    ));
                                }
                                // Add fields
                                String myFieldId = myField.getString("id");
                                String optionalFieldID = myField.getString("optionalFieldID");
                                Boolean required = myField.getString("required").equals("1");
                                String label = myField.getString("label");
                                String fieldTypeId = myField.getString("fieldTypeId");
                                String defaultValue = myField.getString("defaultValue");
                                String hint = myField.getString("hint");
                                myProductOptionalFields.add(new OptionalFieldItem(
                                        myFieldId,
                                        optionalFieldID,
                                        required,
                                        label,
                                        fieldTypeId,
                                        defaultValue,
                                        hint,
                                        fieldOptions));
                            }
                        }
                        // Get offer products
                        ArrayList<ProductWinnerItem> offerProducts = new ArrayList<>();
                        // Offer products are optional. Each offer's optional fields are read
                        // before its type is checked, so a malformed field drops the parent
                        // product even when that offer isn't of type product.
                        if (item.has("offerProducts")) {
                            int offerProductsCount = item.getJSONArray("offerProducts").length();
                            for (int y = 0; y < offerProductsCount; y++) {
                                JSONObject aProduct = item.getJSONArray("offerProducts").getJSONObject(y);
                                ArrayList<OptionalFieldItem> productOptionalFields = new ArrayList<>();
                                if (aProduct.getString("optionalFieldsExist").equals("1")) {
                                    JSONArray myProductOptionalFieldsArray = aProduct.getJSONArray("productOptionalFields");
                                    for (int z = 0; z < myProductOptionalFieldsArray.length(); z++) {
                                        JSONObject myField = myProductOptionalFieldsArray.getJSONObject(z);
                                        ArrayList<OptionalFieldOptionItem> fieldOptions = new ArrayList<>();
                                        for (int j = 0; j < myField.getJSONArray("options").length(); j++) {
                                            String optionId = myField.getJSONArray("options").getJSONObject(j).getString("id");
                                            String optionLabel = myField.getJSONArray("options").getJSONObject(j).getString("label");
                                            fieldOptions.add(new OptionalFieldOptionItem(
                                                    optionId, optionLabel
                                            ));
                                        }
                                        // Add fields
                                        String myFieldId = myField.getString("id");
                                        String optionalFieldID = myField.getString("optionalFieldID");
                                        Boolean required = myField.getString("required").equals("1");
                                        String label = myField.getString("label");
                                        String fieldTypeId = myField.getString("fieldTypeId");
                                        String defaultValue = myField.getString("defaultValue");
                                        String hint = myField.getString("hint");
                                        productOptionalFields.add(new OptionalFieldItem(
                                                myFieldId,
                                                optionalFieldID,
                                                required,
                                                label,
                                                fieldTypeId,
                                                defaultValue,
                                                hint,
                                                fieldOptions));
                                    }
                                }
                                // Only offer entries of type "product" are kept; others are
                                // skipped without error.
                                if (aProduct.getString("type").equals("product")) {
                                    String myType = aProduct.getString("type");
                                    String myProductId = aProduct.getString("productId");
                                    String myCategoryId = aProduct.getString("categoryId");
                                    String myProductName = aProduct.getString("productName");
                                    String myProductPrice = aProduct.getString("productPrice");
                                    String myProductNewPrice = aProduct.getString("productNewPrice");
                                    String myProductImage = aProduct.getString("productAmazonImage");
                                    String productCurrency = aProduct.getString("productCurrency");
                                    Boolean productInStock = aProduct.getBoolean("in_stock");
                                    Boolean optionalFieldsExist = aProduct.getString("optionalFieldsExist").equals("1");
                                    String myProductPriceWithVat = aProduct.getString("priceWithVat");
                                    String myProductVat = aProduct.getString("productVat");
                                    String myProductVatValue = aProduct.getString("vat_value");
                                    ArrayList<ProductWinnerItem> productBox = new ArrayList<>();

                                    // Offer entries carry no offer or buy-and-win data: both flags
                                    // are false, the nested list is the empty productBox, and the
                                    // trailing text fields are all empty.
                                    offerProducts.add(new ProductWinnerItem(
                                            myType,
                                            myProductId,
                                            myCategoryId,
                                            myProductName,
                                            myProductPrice,
                                            myProductNewPrice,
                                            "",
                                            myProductImage,
                                            productCurrency,
                                            productInStock,
                                            optionalFieldsExist,
                                            productOptionalFields,


                                            myProductPriceWithVat,
                                            myProductVat,
                                            myProductVatValue,


                                            false,
                                            "",
                                            false,

                                            productBox,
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
                                            ""));
                                }
                            }
                        }
                        // These keys, along with isOffer, offerExpireDate, rewardPoints,
                        // countryCode and productCurrencyEn, are mandatory; the keys tested with
                        // has() default to empty strings.
                        String myProductType = item.getString("type");
                        String myProductId = item.getString("productId");
                        String myCategoryId = item.getString("categoryId");
                        String myProductName = item.getString("productName");
                        String myProductPrice = item.getString("productPrice");
                        String myProductNewPrice = item.getString("productNewPrice");
                        String myProductImage = item.getString("productAmazonImage");
                        String productCurrency = item.getString("productCurrency");
                        Boolean productInStock = item.getBoolean("in_stock");
                        Boolean optionalFieldsExist = item.getString("optionalFieldsExist").equals("1");
                        String myProductPriceWithVat = item.getString("priceWithVat");
                        String myProductVat = item.getString("productVat");
                        String myProductVatValue = item.getString("vat_value");
                        Boolean isOffer = item.getBoolean("isOffer");
                        String offerExpireDate = item.getString("offerExpireDate");
                        // Some results doesn't have the isBuyAndWin field defined
                        Boolean isBuyAndWin = item.has("isBuyAndWin") && item.getBoolean("isBuyAndWin");
                        String rewardPoints = item.getString("rewardPoints");
                        String buySoldAmount = "";
                        if (item.has("soldAmount")) {
                            buySoldAmount = item.getString("soldAmount");
                        }
                        String buyTotalAmount = "";
                        if (item.has("totalAmount")) {
                            buyTotalAmount = item.getString("totalAmount");
                        }
                        String days = "", hours = "", minutes = "", seconds = "";
                        // When time_remaining is present, days, hours, minutes and seconds must
                        // all be in it, or the product is dropped.
                        if (item.has("time_remaining")) {
                            days = item.getJSONObject("time_remaining").getString("days");
                            hours = item.getJSONObject("time_remaining").getString("hours");
                            minutes = item.getJSONObject("time_remaining").getString("minutes");
                            seconds = item.getJSONObject("time_remaining").getString("seconds");
                        }
                        String buyWinType = "";
                        if (item.has("buyWinType")) {
                            buyWinType = item.getString("buyWinType");
                        }
                        String moreDetails = "";
                        if (item.has("moreDetails")) {
                            moreDetails = item.getString("moreDetails");
                        }
                        String googlePayMethod = "";
                        if (item.has("googlePayMethod")) {
                            googlePayMethod = item.getString("googlePayMethod");
                        }
                        String countryCode = item.getString("countryCode");
                        String productCurrencyEn = item.getString("productCurrencyEn");
                        // Add item
                        products.add(new ProductWinnerItem(
                                myProductType,
                                myProductId,
                                myCategoryId,
                                myProductName,
                                myProductPrice,
                                myProductNewPrice,
                                "",
                                myProductImage,
                                productCurrency,
                                productInStock,
                                optionalFieldsExist,
                                myProductOptionalFields,

                                myProductPriceWithVat,
                                myProductVat,
                                myProductVatValue,


                                isOffer,
                                offerExpireDate,
                                isBuyAndWin,

                                offerProducts,
                                rewardPoints,
                                buySoldAmount,
                                buyTotalAmount,
                                days,
                                hours,
                                minutes,
                                seconds,
                                buyWinType,
                                moreDetails,
                                googlePayMethod,
                                countryCode,
                                productCurrencyEn

                        ));
                    }
                    // Check if the item is a winner
                    else if (item.has("type") && item.getString("type").equals("winner")) {
                        // Winner rows use the short constructor: type, winner name, gift
                        // description, gift image and the win date, or "" when win_date is
                        // missing.
                        products.add(new ProductWinnerItem(
                                item.getString("type"),
                                item.getString("winner_name"),
                                item.getString("gift_desc"),
                                item.getString("gift_image"),
                                item.has("win_date")?item.getString("win_date"):""
                        ));
                    }
                    // Runs for every entry that gets this far, including entries of neither type;
                    // an exception earlier in the same entry skips it.
                    productsAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The server's message is shown only for status "0" when no row at all was added, e.g. a
        // keyword with no matches. A bare array reply leaves status empty, so no dialog appears
        // for it.
        if (status.equals("0") && products.size() == 0) {
            try {
                // The close action does nothing, and any exception while showing the dialog is
                // swallowed.
                AppUtils.showDialog(this, 2, message, new Closure() {
                    @Override
                    public void exec() {
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    // Handle the Google Pay result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 9 is handled, the same code the error resolution below starts with.
        if (requestCode == 9) {

            switch (resultCode) {

                // On success with a connection, the pending order id and token plus the first
                // result go to completePayment, then the pending order is cleared and checkoutDone
                // is set. Offline, only a toast shows and the pending order is kept.
                case Activity.RESULT_OK:
                    PaymentData paymentData = PaymentData.getFromIntent(data);
                    AppUtils.handlePaymentData(this, paymentData, new ResultCallback() {
                        @Override
                        public void onSuccess(final String... results) {
                            if (UiUtils.isOnline(SearchProductsActivity.this)) {
                                AppUtils.completePayment(SearchProductsActivity.this, AppUtils.pendingOrderId, AppUtils.pendingOrderToken, results[0]);
                                AppUtils.pendingOrderId = null;
                                AppUtils.pendingOrderToken = "";
                                AppUtils.checkoutDone = Boolean.TRUE;
                            } else
                                Toast.makeText(SearchProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        }

                        // A failed payment-data step also clears the pending order and marks
                        // checkout done, without completing the payment.
                        @Override
                        public void onFailure(String... results) {
                            AppUtils.pendingOrderId = null;
                            AppUtils.pendingOrderToken = "";
                            AppUtils.checkoutDone = Boolean.TRUE;
                        }
                    });
                    break;

                case Activity.RESULT_CANCELED:
                    break;

                case AutoResolveHelper.RESULT_ERROR:
                    final Status status = AutoResolveHelper.getStatusFromIntent(data);
                    String statusDetails =
                            status.getStatusMessage() + ", " +
                                    status.getStatus() + ", " +
                                    status.getStatusCode() + ", " +
                                    status.getResolution() + ", " +
                                    status.hasResolution();
                    // Confirming the dialog starts the Google Pay resolution. Its result comes
                    // back under request code 9.
                    AppUtils.showDialog(this, 2, getString(R.string.error_payment_retry), new Closure() {
                        @Override
                        public void exec() {
                            try {
                                status.startResolutionForResult(SearchProductsActivity.this, 9);
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                    });
                    break;

                default:
                    // Do nothing.
            }
            // Runs after every result code under request 9, cancel included.
            productsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. With the drawer closed, returnToHome chooses between
        // finishing and starting MainActivity, and the second choice does not finish this
        // activity.
        if (!drawerController.isDrawerClosed()) {
            drawerController.closeDrawer();
        } else {
            if (AppUtils.returnToHome) {
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any debounced search or focus clear still queued, so neither runs after the
        // activity is gone.
        searchHandler.removeCallbacksAndMessages(null);
        clearFocusHandler.removeCallbacksAndMessages(null);
        // Saves the bar's suggestion list as JSON under searchSuggestion, the key onCreate reads
        // back.
        AppUtils.prefs
                .edit()
                .putString("searchSuggestion", AppUtils.gson.toJson(searchBar.getLastSuggestions()))
                .apply();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Runs only when the activity comes back from being stopped, not on first start; it
        // reapplies the theme, calls AppUtils.resumeApp and refreshes the cart badge.
        UiUtils.applyTheme(this, AppUtils.themeName);
        AppUtils.resumeApp(this);
        AppUtils.refreshCartBadge(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop, so Analytics sees each visible period of this
        // activity.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
