/*
 * Runs a product search screen. A keyword passed in the launching intent has listed punctuation
 * stripped, and if it has at least three characters, a search task and a suggestion task are
 * posted with delays on two handlers. reloadProducts resets paging and the adapter and calls
 * loadProducts. loadProducts serves a page from a secondary preferences cache keyed by URL,
 * keyword and page, or else queues a network request. parseProductsResponse turns the JSON reply
 * into a leading blank item, product, winner and category items, all held in lists the adapter
 * shares, and toggles the empty view. Past search suggestions are read from preferences at
 * creation and written back on destroy.
 */
package com.like.likecard.likecard.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.WinnerProductAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.gson.reflect.TypeToken;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.MiniCategoryItem;
import com.like.likecard.likecard.models.OptionalFieldItem;
import com.like.likecard.likecard.models.OptionalFieldOptionItem;
import com.like.likecard.likecard.models.ProductWinner;
import com.like.likecard.likecard.models.ProductWinnerItem;
import com.mancj.materialsearchbar.MaterialSearchBar;

import dialogs.CancelDialogClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;

import listeners.SearchActionListener;

import org.json.JSONArray;
import org.json.JSONObject;

import search.SuggestionsClickListener;

public class SearchProductsActivity extends LCActivity {
    public ProgressBar progressBar;
    public TextView vatMessage;
    public MaterialSearchBar searchBar;
    public TextView deleteSearches;
    public LottieAnimationView noDataView;
    /**
     * Replaced on every reloadProducts call, and the old instance is removed first, so one
     * listener stays attached to productsList.
     */
    public InfiniteScrollListener scrollListener;

    public RecyclerView productsList;
    /**
     * Shared by reference with productsAdapter. parseProductsResponse appends to this list and
     * then notifies the adapter, so reassigning it needs a new adapter as well, as
     * reloadProducts(true) does.
     */
    public ArrayList products;
    public WinnerProductAdapter productsAdapter;

    /**
     * Also handed to the adapter. parseProductsResponse appends category items to it on every page
     * with no duplicate check.
     */
    public ArrayList categories;

    /**
     * One-based page number. reloadProducts(true) resets it to 1, and parseProductsResponse
     * inserts the leading blank item only while it is 1.
     */
    public int currentPage = 1;
    /**
     * Static, so one value is shared by every instance of this activity. It is set from
     * data.pagesCount of each reply, live or cached, and falls back to 0 when that key is absent.
     */
    public static int pageCount = 0;
    /**
     * Stays empty unless the intent supplies a keyword. loadProducts ignores both the empty string
     * and the literal "null".
     */
    public String keyWord = "";
    /**
     * Read from each reply's data object and passed to the adapter when reloadProducts(true)
     * builds one. An adapter built earlier keeps the strings it was given.
     */
    public String categoriesQueryId = "", productsQueryId = "";

    /**
     * Two handlers, so the search post and the suggestion post can be cancelled separately with
     * removeCallbacks.
     */
    public Handler searchTaskHandler;
    public Handler suggestionTaskHandler;
    public SearchTask searchTask;
    public SearchTask suggestionTask;

    /**
     * Returns an empty list unless optionalFieldsExist is exactly the string "1". Null array
     * entries are skipped and absent keys become empty strings, so the result is never null for a
     * non-null json. Example: {optionalFieldsExist:"1", productOptionalFields:[{id:"5",
     * required:"1", options:[{id:"a", label:"A"}]}]} gives one field with id "5", required true
     * and one option (a, A), with every other string empty.
     */
    public static ArrayList parseOptionalFields(JSONObject json) {
        ArrayList optionalFields = new ArrayList();
        if ("1".equals(json.optString("optionalFieldsExist", "0"))) {
            JSONArray optionalFieldsArray = json.optJSONArray("productOptionalFields");
            if (optionalFieldsArray != null) {
                for (int i = 0; i < optionalFieldsArray.length(); i++) {
                    JSONObject optionObject = optionalFieldsArray.optJSONObject(i);
                    if (optionObject != null) {
                        ArrayList options = new ArrayList();
                        JSONArray optionsArray = optionObject.optJSONArray("options");
                        if (optionsArray != null) {
                            for (int j = 0; j < optionsArray.length(); j++) {
                                JSONObject option = optionsArray.optJSONObject(j);
                                if (option != null) {
                                    options.add(new OptionalFieldOptionItem(option.optString("id", ""),
                                            option.optString("label", "")));
                                }
                            }
                        }
                        // required is a string flag: only "1" gives true, so "true", "0" or an
                        // absent key all give false.
                        optionalFields.add(new OptionalFieldItem(
                                optionObject.optString("id", ""),
                                optionObject.optString("optionalFieldID", ""),
                                "1".equals(optionObject.optString("required", "0")),
                                optionObject.optString("label", ""),
                                optionObject.optString("fieldTypeId", ""),
                                optionObject.optString("defaultValue", ""),
                                optionObject.optString("hint", ""),
                                options
                        ));
                    }
                }
            }
        }
        return optionalFields;
    }

    /**
     * Only request code 16 is handled. For that code the list is redrawn whatever the result,
     * if productsAdapter exists; it is created only in reloadProducts(true).
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 16:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // On RESULT_OK the payment data taken from the intent is handed to the
                        // shared handler, together with a callback that holds this activity.
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        AppUtilities.handleGooglePayResult(SearchProductsActivity.this, paymentData,
                                new GooglePayResultCallback(this, 12));
                        break;
                    case Activity.RESULT_CANCELED:
                        // Nothing to here normally - the user simply cancelled without selecting a
                        // payment method.
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        // On RESULT_ERROR the status from the intent is logged, and a message
                        // dialog is shown with a listener that is given the same status.
                        Status status = AutoResolveHelper.getStatusFromIntent(data);

                        // Log the status for debugging.
                        Log.d("gpay error", status.getStatusMessage() + ", " + status.getStatus() + ", "
                                + status.getStatusCode() + ", " + status.getResolution() + ", " + status.hasResolution());
                        LikeCardUtilities.showMessageDialog(this, 2,
                                getString(R.string.error_payment_retry),
                                new CancelDialogClickListener(SearchProductsActivity.this, status, 21));
                        break;
                }
                // Runs after any branch of the inner switch, including an unlisted result code,
                // because it sits outside that switch.
                if (productsAdapter != null) {
                    productsAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lc_search_products);
        super.onCreate(savedInstanceState);

        progressBar = findViewById(R.id.progress);
        vatMessage = findViewById(R.id.vat_message);
        searchBar = findViewById(R.id.searchBar);
        deleteSearches = findViewById(R.id.delete_searches);
        noDataView = findViewById(R.id.no_data_view);

        productsList = findViewById(R.id.products_list);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("keyWord")) {
                keyWord = intent.getStringExtra("keyWord").trim();
                // Removes every listed punctuation character; letters, digits, spaces, periods and
                // commas remain. Example: "pubg!! (uc)" becomes "pubg uc".
                keyWord = keyWord.replaceAll("[;!@#\'%^&*()_+\\-=~/?><\"]*", "");
            }
        }

        AnalyticsHelper.logEvent("search_page", "");

        // The VAT message shows whenever the stored vat_applied value is anything but "0". A
        // missing value counts as "0".
        String vatApplied = LikeCardUtilities.prefs.getString("vat_applied", "0");
        vatMessage.setVisibility(vatApplied.equals("0") ? View.GONE : View.VISIBLE);


        // Both handlers bind to the looper of the thread running onCreate, which is the main
        // thread, so the posted tasks run there.
        searchTaskHandler = new Handler();
        suggestionTaskHandler = new Handler();

        searchTask = new SearchTask(this, 0);
        suggestionTask = new SearchTask(this, 1);

        TextView textView = searchBar.getSearchEditText();

        TextView hint = searchBar.getPlaceHolderView();

        // Sets the typed text and the placeholder to the same 16sp size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        //retrieve last suggestions
        Type suggestionType = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Suggestions are stored as a JSON list of strings under searchSuggestion. With nothing
        // stored, Gson parses the empty string to null, which is why suggestions is null-checked
        // below.
        String suggestionsJson = LikeCardUtilities.prefs.getString("searchSuggestion", "");

        ArrayList suggestions = LikeCardUtilities.gson.fromJson(suggestionsJson, suggestionType);

        if (!keyWord.isEmpty()) {
            // An intent keyword is shown as hint and placeholder even when it is too short to be
            // searched.
            searchBar.setHint(keyWord);
            searchBar.setPlaceHolder(keyWord);
            // Keywords shorter than three characters only show a toast and are not searched.
            if (keyWord.length() < 3) {
                Toast.makeText(this, getString(R.string.short_search), Toast.LENGTH_LONG).show();
            } else {
                if (suggestions != null) {
                    // The keyword is appended to the restored list with no duplicate check, so
                    // repeated searches add repeated entries.
                    suggestions.add(keyWord);
                }

                if (searchTask != null) {
                    // Calling removeCallbacks before postDelayed keeps at most one pending copy of
                    // each task on its handler.
                    searchTaskHandler.removeCallbacks(searchTask);
                }

                if (suggestionTask != null) {
                    suggestionTaskHandler.removeCallbacks(suggestionTask);
                }

                // The search task fires after 1000 ms and the suggestion task after 3000 ms, so
                // the search runs two seconds ahead of the suggestions.
                searchTaskHandler.postDelayed(searchTask, 1000);

                suggestionTaskHandler.postDelayed(suggestionTask, 3000);
            }
        }

        if(suggestions != null) {
            searchBar.setLastSuggestions(suggestions);
        }

        deleteSearches.setOnClickListener(new ScreenClickHandler(this, 8));

        searchBar.setSuggestionsClickListener(new SuggestionsClickListener(this, 13));

        searchBar.setOnSearchActionListener(new SearchActionListener(this, 13));

        app.home.SearchTextChangeWatcher textWatcher = new app.home.SearchTextChangeWatcher(this, 1);

        searchBar.h.addTextChangedListener(textWatcher);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Saves the search bar's current suggestion list as JSON under the key onCreate reads.
        // commit writes synchronously, so the value is stored before this method returns.
        LikeCardUtilities.prefs.edit().putString("searchSuggestion", LikeCardUtilities.gson.toJson(searchBar.getLastSuggestions()))
                .commit();
    }

    /**
     * Does nothing for an empty keyword or the string "null". Otherwise the page is looked up in
     * secondaryPrefs under URL + keyword + "_" + page; for keyword "shoes" and page 2 the key is
     * baseUrl followed by "/api2/productsshoes_2". On a hit, parseProductsResponse runs at once
     * with fromCache true and no request is sent. On a miss, the progress bar shows and the
     * request is queued.
     */
    public final void loadProducts(int page, String keyWord) {
        if (!keyWord.isEmpty() && !keyWord.equals("null")) {

            String url = ApiConfig.baseUrl.concat("/api2/products");

            final String word = keyWord;

            final int pageNo = page;

            final ProductsRequest req = new ProductsRequest(SearchProductsActivity.this, url,
                    new SearchResultsListener(SearchProductsActivity.this, url, keyWord, page, 3),
                    new LoginPromptListener(SearchProductsActivity.this, keyWord,page), word, pageNo);

            // Volley's arguments here are an initial timeout of 0 ms, one retry and a backoff
            // multiplier of 1.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(0, 1, 1);
            req.setRetryPolicy(policy);

            try {
                String cachedProductsResponse = LikeCardUtilities.secondaryPrefs.getString(url + keyWord + "_" + page, "");
                if (!cachedProductsResponse.isEmpty()) {
                    parseProductsResponse(cachedProductsResponse, true);
                } else {
                    try {
                        progressBar.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        Log.d(this.getClass().getSimpleName(), "Unexpected error", e);
                    }
                    // Clears the whole Volley cache, not only this URL, before adding the request,
                    // so the reply cannot come from an entry Volley cached earlier.
                    LikeCardUtilities.requestQueue.getCache().clear();
                    LikeCardUtilities.requestQueue.add(req);
                }
            } catch (Exception e) {
                Log.d(this.getClass().getSimpleName(), "Unexpected error", e);
            }
        }
    }

    /**
     * With set true it starts a new search: page 1, fresh product and category lists, a new
     * adapter over them using the current keyword and query ids, and a new layout manager. With
     * set false it reuses the lists, adapter and layout manager from an earlier call with true.
     */
    public final void reloadProducts(boolean set) {
        if (set) {
            currentPage = 1;

            products = new ArrayList();
            categories = new ArrayList();
            productsAdapter = new WinnerProductAdapter(this, products,
                    ApiConfig.baseUrl + "/api2/products" + keyWord,null, categories,
                    null,
                    categoriesQueryId, productsQueryId,
                    false);

            productsList.setAdapter(productsAdapter);
            productsList.setLayoutManager(new LinearLayoutManager(this));
        }

        if (scrollListener != null) {
            // The old listener is removed before the new one is added, so scroll events are not
            // handled twice.
            productsList.removeOnScrollListener(scrollListener);
        }

        scrollListener = new InfiniteScrollListener(SearchProductsActivity.this,
                SearchProductsActivity.this, (LinearLayoutManager) productsList.getLayoutManager(),
                2);
        productsList.addOnScrollListener(scrollListener);

        // Without a connection only a toast is shown. After a reset with set true, the lists stay
        // empty and nothing is loaded.
        if (AppUtils2.isNetworkConnected(this)) {
            loadProducts(currentPage, keyWord);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Accepts either a bare JSON array of items or an object holding message and data. Both parses
     * are tried, and whichever fails is only logged. For an object reply, data supplies the query
     * ids, pagesCount, products and categories. A live reply (fromCache false) first saves the
     * user's balance info and refreshes points and balance; a cached reply does neither.
     */
    public final void parseProductsResponse(String jsonResponse, boolean fromCache) {
        JSONArray productsArray = null;
        JSONArray categoriesArray = null;

        try {
            // A top-level array is used directly as the product list. For an object reply this
            // parse fails and productsArray stays null until the data branch sets it.
            productsArray = new JSONArray(jsonResponse);
        } catch (Exception e) {
            Log.d(this.getClass().getSimpleName(), "Unexpected error", e);
        }

        Log.d("ProductsTask", jsonResponse);

        JSONObject json = null;
        try {
            json = new JSONObject(jsonResponse);
        } catch (Exception e) {
            Log.d(this.getClass().getSimpleName(), "Unexpected error", e);
        }

        String message = "";
        if (json != null) {
            message = json.optString("message", "");
            JSONObject results = json.optJSONObject("data");
            if (results != null) {
                if (!fromCache) {
                    LikeCardUtilities.saveUserBalanceInfo(SearchProductsActivity.this, json);
                    updatePointsAndBalance();
                }

                categoriesQueryId = results.optString("algoliaQueryIdCategories", "");
                productsQueryId = results.optString("algoliaQueryIdProducts", "");

                pageCount = results.optInt("pagesCount", 0);
                // Overrides productsArray, so when data has no products key it becomes null and no
                // items are added.
                productsArray = results.optJSONArray("products");
                categoriesArray = results.optJSONArray("categories");

            }
        }

        if (productsArray != null) {
            // On page 1 a placeholder with every string empty, every flag false and empty nested
            // lists goes first, so adapter position 0 holds that blank item.
            if (currentPage == 1) {
                products.add(new ProductWinnerItem("", "", "", "",
                        "", "", "", "", "",
                        "", false,
                        false, new ArrayList<>(), "", "", "",
                        false, false, "",
                        false, new ArrayList<>(), "",
                        "", "", "", "",
                        "", "", "",
                        "", "", "",
                        "", "", "",
                        false, false, false));
            }

            // Only entries of type "product" or "winner" become items. Any other type, and any
            // non-object entry, is skipped.
            for (int i = 0; i < productsArray.length(); i++) {
                JSONObject productObject = productsArray.optJSONObject(i);
                if (productObject != null) {
                    String type = productObject.optString("type", "");
                    if ("product".equals(type)) {
                        ArrayList<OptionalFieldItem> optionalFields = parseOptionalFields(productObject);
                        ArrayList<ProductWinner> mainProducts = new ArrayList<>();

                        // offerProducts entries of type "product" become nested items with the
                        // same price, stock, VAT and optional-field keys as the parent, while
                        // their offer, timer and detail fields are left empty or false.
                        JSONArray mainProductsArray = productObject.optJSONArray("offerProducts");
                        if (mainProductsArray != null) {
                            for (int j = 0; j < mainProductsArray.length(); j++) {
                                JSONObject mainProductObject = mainProductsArray.optJSONObject(j);
                                if (mainProductObject != null) {
                                    String productKind = mainProductObject.optString("type", "");
                                    if ("product".equals(productKind)) {
                                        ArrayList<OptionalFieldItem> mainProductOptionalFields = parseOptionalFields(mainProductObject);
                                        mainProducts.add(new ProductWinnerItem(
                                                mainProductObject.optString("type", "product"),
                                                mainProductObject.optString("productId", ""),
                                                mainProductObject.optString("categoryId", ""),
                                                mainProductObject.optString("productName", ""),
                                                mainProductObject.optString("vipPlusPrice", ""),
                                                mainProductObject.optString("productPrice", ""),
                                                mainProductObject.optString("productNewPrice", ""),
                                                "",
                                                mainProductObject.optString("productAmazonImage", ""),
                                                mainProductObject.optString("productCurrency", ""),
                                                mainProductObject.optBoolean("in_stock", false),
                                                "1".equals(mainProductObject.optString("optionalFieldsExist", "0")),
                                                mainProductOptionalFields,
                                                mainProductObject.optString("priceWithVat", ""),
                                                mainProductObject.optString("productVat", ""),
                                                mainProductObject.optString("vat_value", ""),
                                                false,
                                                false,
                                                "",
                                                false,
                                                new ArrayList<ProductWinner>(),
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
                                                false,
                                                false,
                                                false
                                        ));
                                    }
                                }
                            }
                        }

                        // time_remaining holds days, hours, minutes and seconds. When it is
                        // absent, all four are passed as empty strings.
                        JSONObject timeRemaining = productObject.optJSONObject("time_remaining");

                        products.add(new ProductWinnerItem(
                                type,
                                productObject.optString("productId", ""),
                                productObject.optString("categoryId", ""),
                                productObject.optString("productName", ""),
                                productObject.optString("vipPlusPrice", ""),
                                productObject.optString("productPrice", ""),
                                productObject.optString("productNewPrice", ""),
                                "",
                                productObject.optString("productAmazonImage", ""),
                                productObject.optString("productCurrency", ""),
                                productObject.optBoolean("in_stock", false),
                                "1".equals(productObject.optString("optionalFieldsExist", "0")),
                                optionalFields,
                                productObject.optString("priceWithVat", ""),
                                productObject.optString("productVat", ""),
                                productObject.optString("vat_value", ""),
                                productObject.optBoolean("isNewOffer", false),
                                productObject.optBoolean("isOffer", false),
                                productObject.optString("offerExpireDate", ""),
                                productObject.optBoolean("isBuyAndWin", false),
                                mainProducts,
                                productObject.optString("rewardPoints", ""),
                                productObject.optString("soldAmount", ""),
                                productObject.optString("totalAmount", ""),
                                (timeRemaining != null) ? timeRemaining.optString("days", "") : "",
                                (timeRemaining != null) ? timeRemaining.optString("hours", "") : "",
                                (timeRemaining != null) ? timeRemaining.optString("minutes", "") : "",
                                (timeRemaining != null) ? timeRemaining.optString("seconds", "") : "",
                                productObject.optString("buyWinType", ""),
                                productObject.optString("moreDetails", ""),
                                productObject.optString("googlePayMethod", ""),
                                productObject.optString("countryCode", ""),
                                productObject.optString("productCurrencyEn", ""),
                                productObject.optString("moreDetails2", ""),
                                productObject.optString("moreDetails2Title", ""),
                                productObject.optBoolean("isFavouriteProduct", false),
                                productObject.optBoolean("allowGuestOrder", false),
                                productObject.optBoolean("imageFitXY", false)
                        ));
                    } else if ("winner".equals(type)) {
                        // Winner rows use the shorter constructor, with winner_name, gift_desc,
                        // gift_image and win_date in that order.
                        products.add(new ProductWinnerItem(
                                "winner",
                                productObject.optString("winner_name", ""),
                                productObject.optString("gift_desc", ""),
                                productObject.optString("gift_image", ""),
                                productObject.optString("win_date", "")
                        ));
                    }
                }
            }

            // A single notify covers the whole batch of appended items. The categories added below
            // come after this call.
            productsAdapter.notifyDataSetChanged();
        }

        if (categoriesArray != null) {
            for (int i = 0; i < categoriesArray.length(); i++) {
                JSONObject categoryObject = categoriesArray.optJSONObject(i);

                if (categoryObject != null) {
                    categories.add(new MiniCategoryItem(
                            categoryObject.optString("id", ""),
                            categoryObject.optString("categoryName", ""),
                            categoryObject.optString("amazonImage", ""),
                            categoryObject.optString("backgroundColor", ""),
                            categoryObject.optString("categoryParentId", ""),
                            categoryObject.optString("categoryLink", ""),
                            categoryObject.optBoolean("isTopup", false),
                            categoryObject.optString("topupCategoryImage", "")
                    ));
                }
            }
        }


        // products includes the page-1 placeholder. On a fresh list, the empty view shows only
        // when no product array was found at all, and only then is a non-empty server message
        // shown as a toast.
        if (products.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
            if (!message.isEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }


}
