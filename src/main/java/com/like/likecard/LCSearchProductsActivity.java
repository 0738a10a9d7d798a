/*
 * Shows product search results for a keyword that comes from the launching intent, a picked
 * suggestion, a submitted query or a pause in typing. Each of these four entry points strips the
 * listed symbols, requires at least three characters and a network connection, and then calls
 * search. search swaps in a fresh list and adapter, then either parses a cached reply for the same
 * URL and query or sends a request whose reply goes through handleSearchResponse into
 * parseResults, which fills the list with product and winner rows. The productList field doubles
 * as a token, so replies to superseded searches may still be cached but are not shown. The
 * activity also completes wallet payment results that return with request code 9, and it saves the
 * search suggestions when it is destroyed.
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.gson.reflect.TypeToken;
import com.like.likecard.items.OptionalFieldItem;
import com.like.likecard.items.OptionalFieldOptionItem;
import com.like.likecard.items.ProductWinnerItem;
import com.like.likecard.ja.ProductAdapter;
import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.ApiStringRequest;
import com.like.likecard.ma.ApiConfig;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.SideMenu;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.mancj.materialsearchbar.h.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCSearchProductsActivity extends AppCompatActivity {

    SideMenu sideMenu;

    ProgressBar progressBar;
    TextView vatMessageView;
    MaterialSearchBar searchBar;
    TextView deleteSearchesView;
    RecyclerView productsList;

    /**
     * Rows of the current search. search replaces this list with a new instance each time, and
     * handleSearchResponse compares its captured list against this field by identity to drop
     * replies to older searches; parseResults always appends to whatever list this field holds.
     */
    ArrayList<ProductWinnerItem> productList;
    ProductAdapter productAdapter;

    /**
     * Debounce for typing: afterTextChanged cancels the pending search before posting a new one,
     * so only the last edit within one second triggers a request; onDestroy removes any search
     * still pending.
     */
    Handler searchHandler;
    Runnable searchRunnable;

    /**
     * Drops focus from the search bar three seconds after the last edit that is long enough to
     * search, and is cancelled and re-posted the same way as the search.
     */
    Handler clearFocusHandler;
    Runnable clearFocusRunnable;

    /**
     * Character class of symbols removed from every keyword before the length check. For example
     * "gift-card!" becomes "giftcard", and "a@b" becomes "ab", which is then too short to search.
     */
    final String specialCharsPattern = "[;!@#'%^&*()_+\\-=~/?><\"]*";
    /**
     * Last cleaned keyword; the debounced runnable reads this field when it fires, not when it is
     * posted.
     */
    String keyWord = "";

    /**
     * Starts a search for an already cleaned query, and isRetry forces a network request even when
     * a cached reply exists. Callers check length and connectivity first; this method itself
     * rejects only the empty string and the literal text "null".
     */
    final void search(final String query, final boolean isRetry) {
        if (query.equals("") || query.equals("null")) {
            return;
        }

        // A new list per search, so parseResults for an older reply cannot mix rows into this one;
        // the adapter and layout manager are rebuilt around it.
        productList = new ArrayList<>();

        productAdapter = new ProductAdapter(this, productList, false, ApiConfig.baseUrl + "/api2/products" + query, null);
        productsList.setAdapter(productAdapter);
        productsList.setLayoutManager(new LinearLayoutManager(this));
        // Captured per call and compared by identity in handleSearchResponse. If another search
        // has started by the time the reply arrives, productList no longer equals this list and
        // the reply is not shown.
        final ArrayList<ProductWinnerItem> requestList = productList;

        // Serves as the request target and, joined with the query, as the cache key; for a query
        // "itunes" the reply is stored under the base URL plus "/api2/productsitunes".
        final String url = ApiConfig.baseUrl + "/api2/products";

        // The success lambda hands the body to handleSearchResponse together with the captured
        // list. Failures go to a SearchErrorHandler that carries the same query and isRetry flag,
        // so a retry repeats this call.
        Request<String> request = new ApiStringRequest(
                Request.Method.GET,
                this,
                1,
                url,
                result -> handleSearchResponse(url, query, result, requestList),
                new SearchErrorHandler(this, query, isRetry)
        ) {
            // Sends the keyword and the selected country id. If reading the country throws, the
            // map already holds the keyword and is returned without the country.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                try {
                    params.put("keyWord", query);
                    params.put("countryId", AppHelper.getCountry().id);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        try {
            // A cached response is used unless this is a retry
            String cachedResult = AppHelper.cachePrefs.getString(url + query, "");
            // An empty stored string counts as no cache. On a cache hit parseResults runs
            // synchronously, no progress bar is shown and handleSearchResponse is never reached,
            // so neither the cache write nor the analytics event happens.
            if (!cachedResult.equals("") && !isRetry) {
                parseResults(cachedResult);
            } else {
                try {
                    // The progress bar is shown only on the network path; handleSearchResponse or
                    // SearchErrorHandler hides it again.
                    progressBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Clears Volley's own request cache before queueing, so Volley has no stored entry
                // to serve for this request; the app's own cache lives separately in cachePrefs.
                AppHelper.requestQueue.getCache().clear();
                AppHelper.requestQueue.add(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets both the edit field and the placeholder of the search bar to 16sp, so typed text and
     * placeholder have the same size.
     */
    private void adjustSearchTextSize() {
        EditText editText = searchBar.getSearchEditText();
        TextView productToSearch = searchBar.getPlaceHolderView();

        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        productToSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    /**
     * Receives the reply body of the request built in search. It hides the progress bar, caches
     * the raw body only when its status is "1", shows it only if requestList is still the current
     * list, and logs an af_search event with the query and country id.
     */
    private void handleSearchResponse(String url, String query, String result, ArrayList<ProductWinnerItem> requestList) {
        try {
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String[] status = {""};

        JSONObject json = null;
        // A body that is not a JSON object leaves json null and status empty, so nothing is
        // cached. The body is still passed to parseResults, which also accepts a bare array.
        try {
            json = new JSONObject(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (json != null) {
                if (json.has("status")) {
                    status[0] = json.getString("status");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only replies with status "1" are cached, so after a "0" reply a later search for the
        // same query goes to the network again.
        if (status[0].equals("1")) {
            AppHelper.cachePrefs.edit().putString(url + query, result).apply();
        }

        // Identity check, not equals: a list from an older search is a different object even when
        // both lists are empty.
        if (requestList == productList) {
            parseResults(result);
        }

        // The analytics event is logged even when the reply was stale or could not be parsed.
        Map<String, Object> eventValue = new HashMap<>();

        eventValue.put("af_search_string", query);
        eventValue.put("store_id", AppHelper.getCountry().id);
        AppsFlyerLib.getInstance().logEvent(this, "af_search", eventValue);
    }

    /**
     * Relaunches the resolution carried by a failed payment Status with request code 9, so its
     * result comes back into the code-9 branch of onActivityResult.
     */
    private void resolveStatus(Status status) {
        try {
            status.startResolutionForResult(this, 9);
        } catch (Exception e) {
            e.printStackTrace();

            e.getMessage();
        }
    }

    /**
     * Click handler for the delete-searches view; after calling the search bar it hides the view
     * itself.
     */
    private void onDeleteSearchesClick(View v) {
        searchBar.f();

        deleteSearchesView.setVisibility(View.GONE);
    }

    /**
     * Handles only request code 9, the same code resolveStatus uses; any other code gets nothing
     * beyond the superclass call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 9:

                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // On success the payment data goes to AppHelper.handlePaymentData. Its
                        // callback either places the pending order or, on cancel, discards it.
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        AppHelper.handlePaymentData(this, paymentData, new ResultCallback() {
                            @Override
                            public void retrySearch(String... args) {
                                if (UiUtils.isNetworkAvailable(LCSearchProductsActivity.this)) {
                                    // Places the order held in AppHelper's pending fields, passing
                                    // args[0] from handlePaymentData, then clears those fields and
                                    // sets paymentReady. Without a connection the pending fields
                                    // are left as they are.
                                    AppHelper.placeOrder(LCSearchProductsActivity.this, AppHelper.pendingOrder, AppHelper.pendingOrderId, args[0], AppHelper.pendingSaveCard);

                                    AppHelper.pendingOrder = null;
                                    AppHelper.pendingSaveCard = false;
                                    AppHelper.pendingOrderId = "";
                                    AppHelper.paymentReady = true;
                                } else {
                                    Toast.makeText(LCSearchProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onCancel(String... args) {
                                // Same reset as after placing an order, so a cancelled payment
                                // leaves no pending order behind.
                                AppHelper.pendingOrder = null;
                                AppHelper.pendingSaveCard = false;
                                AppHelper.pendingOrderId = "";
                                AppHelper.paymentReady = true;
                            }
                        });

                        break;
                    case Activity.RESULT_CANCELED:

                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        // The error Status is kept for the message's action, which calls
                        // resolveStatus and can bring the flow back here with code 9 again.
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        String resultTxt = status.getStatusMessage() + ", " + status.getStatus() + ", "
                                + status.getStatusCode() + ", " + status.getResolution() + ", " + status.hasResolution();

                        AppHelper.showMessage(this, 2, getString(R.string.error_payment_retry),
                                () -> resolveStatus(status));

                        break;
                    default:

                        break;
                }

                // Refreshes the current adapter after every code-9 result, whatever the result
                // code.
                productAdapter.notifyDataSetChanged();

                break;
        }
    }

    /**
     * Back first closes an open side menu. Otherwise it finishes or opens LCMainActivity,
     * depending on AppHelper.finishOnBack; in the second case this activity is not finished.
     */
    @Override
    public void onBackPressed() {
        if (!sideMenu.isMenuClosed()) {
            sideMenu.closeMenu();
        } else if (AppHelper.finishOnBack) {
            finish();
        } else {
            startActivity(new Intent(this, LCMainActivity.class));
        }
    }

    /**
     * Order matters here: the layout must be set before the views are looked up, and both handlers
     * must exist before the text watcher can post to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyStatusBar(this, AppHelper.statusBarColor);
        UiUtils.applyWindowColor(this, R.color.blue);

        setContentView(R.layout.activity_search_products);

        AppHelper.setSideMenu(this, (sideMenu = new SideMenu(this)));

        AppHelper.initToolbar(this);

        progressBar = findViewById(R.id.progress);
        vatMessageView = findViewById(R.id.vat_message);
        searchBar = findViewById(R.id.searchBar);
        deleteSearchesView = findViewById(R.id.delete_searches);
        productsList = findViewById(R.id.products_list);

        // Starts a session the first time. isInitialized is set only in the callback's
        // retrySearch, so a cancelled init still refreshes data but leaves the next onCreate to
        // try again.
        if (!AppHelper.isInitialized) {
            AppHelper.initSession(this, new ResultCallback() {
                @Override
                public void retrySearch(String... args) {
                    AppHelper.onSessionReady(LCSearchProductsActivity.this);
                    AppHelper.refreshData(LCSearchProductsActivity.this);
                    AppHelper.isInitialized = true;
                }

                @Override
                public void onCancel(String... args) {
                    AppHelper.refreshData(LCSearchProductsActivity.this);
                }
            });
        } else {
            AppHelper.onSessionReady(this);
            AppHelper.refreshData(this);
        }

        // The VAT message is hidden when vat_applied is "0", which is also the default when the
        // key is missing.
        if (AppHelper.prefs.getString("vat_applied", "0").equals("0")) {
            vatMessageView.setVisibility(View.GONE);
        }

        searchHandler = new Handler();
        clearFocusHandler = new Handler();

        adjustSearchTextSize();

        // Suggestions saved by onDestroy as a JSON list of strings. The result can be null, for
        // instance when nothing has been saved yet, and the null checks below cover that.
        ArrayList<String> previousSearches = AppHelper.gson.fromJson(AppHelper.prefs.getString("searchSuggestion", ""), new TypeToken<ArrayList<String>>() {
        }.getType());

        // A keyword passed in the launching intent is cleaned, shown in the bar and searched at
        // once if it has at least three characters.
        if (getIntent().hasExtra("keyWord")) {
            keyWord = getIntent().getExtras().getString("keyWord").trim();
            keyWord = keyWord.replaceAll(specialCharsPattern, "");

            searchBar.setText(keyWord);
            searchBar.setHint(keyWord);
            searchBar.setPlaceHolder(keyWord);

            if (keyWord.length() < 3) {
                Toast.makeText(this, getString(R.string.short_search), Toast.LENGTH_LONG).show();
            } else {
                if (previousSearches != null) {
                    // Appended before setLastSuggestions below, so the launch keyword appears
                    // among the suggestions; a keyword that is already there is added again as a
                    // second entry.
                    previousSearches.add(keyWord);
                }

                if (UiUtils.isNetworkAvailable(this)) {
                    search(keyWord, false);
                } else {
                    Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
            }
        }

        if (previousSearches != null) {
            searchBar.setLastSuggestions(previousSearches);
        }

        deleteSearchesView.setOnClickListener(this::onDeleteSearchesClick);

        searchBar.setSuggestionsClickListener(new b_2.a_2() {
            @Override
            public void a(int number, View rowView) {

            }

            // Reads the suggestion at the given index, cleans it with the same pattern as typed
            // text and runs it like a typed search. A result shorter than three characters shows a
            // toast and returns early.
            @Override
            public void b(int number, View rowView) {
                keyWord = searchBar.getLastSuggestions().get(number).toString().trim();
                keyWord = keyWord.replaceAll(specialCharsPattern, "");
                searchBar.setText(keyWord);
                searchBar.setHint(keyWord);
                searchBar.setPlaceHolder(keyWord);

                if (keyWord.length() < 3) {
                    Toast.makeText(LCSearchProductsActivity.this, getString(R.string.short_search), Toast.LENGTH_LONG).show();
                    return;
                }

                if (UiUtils.isNetworkAvailable(LCSearchProductsActivity.this)) {
                    search(keyWord, false);
                } else {
                    Toast.makeText(LCSearchProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }

                searchBar.g();
            }
        });

        searchBar.setOnSearchActionListener(new MaterialSearchBar.b_2() {
            @Override
            public void a(int number) {

            }

            // On a submitted query the delete-searches view is hidden before any check, the text
            // is cleaned and written back to the bar, and the same length and connectivity checks
            // guard the search.
            @Override
            public void b(CharSequence text) {
                deleteSearchesView.setVisibility(View.GONE);

                keyWord = text.toString().trim();
                keyWord = keyWord.replaceAll(specialCharsPattern, "");
                searchBar.setText(keyWord);
                searchBar.setHint(keyWord);
                searchBar.setPlaceHolder(keyWord);

                if (keyWord.length() < 3) {
                    Toast.makeText(LCSearchProductsActivity.this, getString(R.string.short_search), Toast.LENGTH_LONG).show();
                    return;
                }

                if (UiUtils.isNetworkAvailable(LCSearchProductsActivity.this)) {
                    search(keyWord, false);
                } else {
                    Toast.makeText(LCSearchProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }

                // Reached only after the length check passes; a query that is too short keeps
                // focus so the user can keep typing.
                searchBar.clearFocus();
            }

            // Shows the delete-searches view only while enabled and at least one suggestion
            // exists, and hides it in every other case.
            @Override
            public void c(boolean enabled) {
                if (enabled) {
                    searchBar.C();

                    deleteSearchesView.setVisibility(searchBar.getLastSuggestions().size() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    deleteSearchesView.setVisibility(View.GONE);
                }
            }
        });
        // Text watcher that drives live search: each edit cleans the text into keyWord and
        // reschedules the delayed search and the focus clear.
        searchBar.c(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchBar.l()) {
                    searchBar.i();

                    deleteSearchesView.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // keyWord is updated on every edit, even when it is too short to search. Because both
            // runnables are cancelled first, shortening "abcd" to "ab" within a second also stops
            // the search that was already scheduled, and nothing new is posted.
            @Override
            public void afterTextChanged(Editable s) {
                keyWord = s.toString().trim();
                keyWord = keyWord.replaceAll(specialCharsPattern, "");

                if (searchRunnable != null) {
                    searchHandler.removeCallbacks(searchRunnable);
                }

                if (clearFocusRunnable != null) {
                    clearFocusHandler.removeCallbacks(clearFocusRunnable);
                }

                // The runnable reads keyWord when it fires. For example, typing "ipho" and then
                // "iphon" within a second cancels the first post, and one search for "iphon" runs
                // a second after the last key.
                searchRunnable = () -> {
                    if (UiUtils.isNetworkAvailable(LCSearchProductsActivity.this)) {
                        search(keyWord, false);
                    } else {
                        Toast.makeText(LCSearchProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                };

                clearFocusRunnable = () -> searchBar.clearFocus();

                // Debounce: search after a pause in typing, then drop focus
                if (keyWord.length() >= 3) {
                    searchHandler.postDelayed(searchRunnable, 1000);
                    clearFocusHandler.postDelayed(clearFocusRunnable, 3000);
                }
            }
        });

        AppHelper.trackScreen(this);

        // Clicks the search bar from code as the last setup step, after all listeners are
        // attached.
        searchBar.performClick();
    }

    /**
     * Removes the pending search and focus runnables so they cannot run after the activity is
     * gone, and saves the current suggestions as JSON for the next onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        searchHandler.removeCallbacksAndMessages(null);
        clearFocusHandler.removeCallbacksAndMessages(null);

        AppHelper.prefs.edit().putString("searchSuggestion", AppHelper.gson.toJson(searchBar.getLastSuggestions())).apply();
    }

    /**
     * Coming back to the activity reapplies the status bar colour, rechecks the session and
     * refreshes shared data.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        UiUtils.applyStatusBar(this, AppHelper.statusBarColor);

        AppHelper.checkSession(this);

        AppHelper.refreshData(this);
    }

    /**
     * Accepts either a bare JSON array of items or an object whose data array holds them. With an
     * object it also reads message and status, and when data is present it stores the whole object
     * through AppHelper and refreshes data.
     */
    private void parseResults(String response) {
        JSONArray productJsonList = null;
        final String[] status = {""};
        final String[] message = {""};

        try {
            // An object body fails the array parse and an array body fails the object parse.
            // Whichever parse succeeds supplies the items, and a body that is neither adds
            // nothing.
            productJsonList = new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject json = null;

        try {
            json = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (json != null) {
            try {
                if (json.has("message")) {
                    message[0] = json.getString("message");
                }

                if (json.has("status")) {
                    status[0] = json.getString("status");
                }

                // An object's data array replaces any array found above. An object without data
                // adds no rows; {"status":"0","message":"No results"} adds nothing and then shows
                // that message because the list is empty.
                if (json.has("data")) {
                    AppHelper.storeResponse(json);
                    AppHelper.refreshData(this);

                    productJsonList = json.getJSONArray("data");
                }
            } catch (JSONException e) {
                e.getMessage();

                e.printStackTrace();
            }
        }

        if (productJsonList != null) {
            for (int i = 0; i < productJsonList.length(); i++) {
                // Each item has its own try, so a missing required key skips only that item.
                // Required keys are those read with getString or getBoolean without a has check.
                // One bad offer product or optional field skips its whole parent product.
                try {
                    JSONObject item = productJsonList.getJSONObject(i);

                    // Only items typed product or winner become rows; any other type, or a missing
                    // type, is ignored.
                    if (item.has("type") && item.getString("type").equals("product")) {
                        ArrayList<OptionalFieldItem> optionalFields = new ArrayList<>();

                        // Optional fields are read only when optionalFieldsExist is the string
                        // "1". Each field needs id, optionalFieldID, required, label, fieldTypeId,
                        // defaultValue, hint and an options array of id and label pairs, and
                        // required is true only for "1".
                        if (item.getString("optionalFieldsExist").equals("1")) {
                            JSONArray optionalFieldsArray = item.getJSONArray("productOptionalFields");

                            for (int k = 0; k < optionalFieldsArray.length(); k++) {
                                JSONObject current = optionalFieldsArray.getJSONObject(k);

                                ArrayList<OptionalFieldOptionItem> optionalFieldOptions = new ArrayList<>();

                                for (int j = 0; j < current.getJSONArray("options").length(); j++) {
                                    String optionId = current.getJSONArray("options").getJSONObject(j).getString("id");
                                    String optionLabel = current.getJSONArray("options").getJSONObject(j).getString("label");

                                    optionalFieldOptions.add(new OptionalFieldOptionItem(optionId, optionLabel));
                                }

                                String id = current.getString("id");
                                String optionalFieldID = current.getString("optionalFieldID");
                                Boolean required = current.getString("required").equals("1");
                                String label = current.getString("label");
                                String fieldTypeId = current.getString("fieldTypeId");
                                String defaultValue = current.getString("defaultValue");
                                String hint = current.getString("hint");

                                optionalFields.add(new OptionalFieldItem(id, optionalFieldID, required, label, fieldTypeId, defaultValue, hint, optionalFieldOptions));
                            }
                        }

                        // Offer products get the same optional-field parsing, but only entries
                        // typed product are kept. Their offer, buy-and-win, timer and detail
                        // fields are set to empty or false rather than read.
                        ArrayList<ProductWinnerItem> offerProducts = new ArrayList<>();
                        if (item.has("offerProducts")) {
                            for (int k = 0; k < item.getJSONArray("offerProducts").length(); k++) {
                                JSONObject current = item.getJSONArray("offerProducts").getJSONObject(k);

                                ArrayList<OptionalFieldItem> optionalFields2 = new ArrayList<>();

                                if (current.getString("optionalFieldsExist").equals("1")) {
                                    JSONArray optionalFieldsArray = current.getJSONArray("productOptionalFields");

                                    for (int m = 0; m < optionalFieldsArray.length(); m++) {
                                        JSONObject current2 = optionalFieldsArray.getJSONObject(m);

                                        ArrayList<OptionalFieldOptionItem> optionalFieldOptions2 = new ArrayList<>();

                                        for (int n = 0; n < current2.getJSONArray("options").length(); n++) {
                                            String optionId = current2.getJSONArray("options").getJSONObject(n).getString("id");
                                            String optionLabel = current2.getJSONArray("options").getJSONObject(n).getString("label");

                                            optionalFieldOptions2.add(new OptionalFieldOptionItem(optionId, optionLabel));
                                        }

                                        String id = current2.getString("id");
                                        String optionalFieldID2 = current2.getString("optionalFieldID");
                                        Boolean required2 = current2.getString("required").equals("1");
                                        String label2 = current2.getString("label");
                                        String fieldTypeId2 = current2.getString("fieldTypeId");
                                        String defaultValue2 = current2.getString("defaultValue");
                                        String hint2 = current2.getString("hint");

                                        optionalFields2.add(new OptionalFieldItem(id, optionalFieldID2, required2, label2, fieldTypeId2, defaultValue2, hint2, optionalFieldOptions2));
                                    }
                                }

                                if (current.getString("type").equals("product")) {
                                    String type0 = current.getString("type");
                                    String productId0 = current.getString("productId");
                                    String categoryId0 = current.getString("categoryId");
                                    String productName0 = current.getString("productName");
                                    String vipPlusPrice0 = current.has("vipPlusPrice") ? current.getString("vipPlusPrice") : "";
                                    String productPrice0 = current.getString("productPrice");
                                    String productNewPrice0 = current.getString("productNewPrice");
                                    String productAmazonImage0 = current.getString("productAmazonImage");
                                    String productCurrency0 = current.getString("productCurrency");
                                    Boolean instock0 = current.getBoolean("in_stock");
                                    Boolean optionalFieldExist0 = current.getString("optionalFieldsExist").equals("1");
                                    String priceWithVat0 = current.getString("priceWithVat");
                                    String productVat0 = current.getString("productVat");
                                    String vatValue0 = current.getString("vat_value");
                                    boolean isOffer0 = false;
                                    String offerExpiryDate0 = "";
                                    ArrayList<ProductWinnerItem> offerProducts0 = new ArrayList<>();
                                    boolean isBuyAndWin0 = false;
                                    String rewardPoints0 = "";
                                    String soldAmount0 = "";
                                    String totalAmount0 = "";
                                    String days0 = "";
                                    String hours0 = "";
                                    String minutes0 = "";
                                    String seconds0 = "";
                                    String buyWinType0 = "";
                                    String moreDetails0 = "";
                                    String googlePayType0 = "";
                                    String countryCode0 = "";
                                    String productCurrency02 = "";
                                    String moreDetails02 = "";
                                    String moreDetails0Title = "";
                                    Boolean isFavouriteProduct0 = Boolean.FALSE;

                                    offerProducts.add(new ProductWinnerItem(
                                            type0,
                                            productId0,
                                            categoryId0,
                                            productName0,
                                            vipPlusPrice0,
                                            productPrice0,
                                            productNewPrice0,
                                            "",
                                            productAmazonImage0,
                                            productCurrency0,
                                            instock0,
                                            optionalFieldExist0,
                                            optionalFields2,
                                            priceWithVat0,
                                            productVat0,
                                            vatValue0,
                                            isOffer0,
                                            offerExpiryDate0,
                                            isBuyAndWin0,
                                            offerProducts0,
                                            rewardPoints0,
                                            soldAmount0,
                                            totalAmount0,
                                            days0,
                                            hours0,
                                            minutes0,
                                            seconds0,
                                            buyWinType0,
                                            moreDetails0,
                                            googlePayType0,
                                            countryCode0,
                                            productCurrency02,
                                            moreDetails02,
                                            moreDetails0Title,
                                            isFavouriteProduct0
                                    ));
                                }
                            }
                        }

                        // Fields guarded by has fall back to an empty string or false. The rest,
                        // including isOffer, offerExpireDate, rewardPoints, countryCode and
                        // productCurrencyEn, are required.
                        String type = item.getString("type");
                        String productId = item.getString("productId");
                        String categoryId = item.getString("categoryId");
                        String productName = item.getString("productName");
                        String vipPlusPrice = item.has("vipPlusPrice") ? item.getString("vipPlusPrice") : "";
                        String productPrice = item.getString("productPrice");
                        String productNewPrice = item.getString("productNewPrice");
                        String productAmazonImage = item.getString("productAmazonImage");
                        String productCurrency = item.getString("productCurrency");
                        Boolean instock = item.getBoolean("in_stock");
                        Boolean optionalFieldsExist = item.getString("optionalFieldsExist").equals("1");
                        String priceWithVat = item.getString("priceWithVat");
                        String productVat = item.getString("productVat");
                        String vatValue = item.getString("vat_value");
                        boolean isOffer = item.getBoolean("isOffer");
                        String offerExpiryDate = item.getString("offerExpireDate");
                        boolean isBuyAndWin = item.has("isBuyAndWin") && item.getBoolean("isBuyAndWin");
                        String rewardPoints = item.getString("rewardPoints");
                        String soldAmount = item.has("soldAmount") ? item.getString("soldAmount") : "";
                        String totalAmount = item.has("totalAmount") ? item.getString("totalAmount") : "";
                        // The four timer parts come from a nested time_remaining object; when that
                        // object exists, each of days, hours, minutes and seconds must be present
                        // in it.
                        String days = item.has("time_remaining") ? item.getJSONObject("time_remaining").getString("days") : "";
                        String hours = item.has("time_remaining") ? item.getJSONObject("time_remaining").getString("hours") : "";
                        String minutes = item.has("time_remaining") ? item.getJSONObject("time_remaining").getString("minutes") : "";
                        String seconds = item.has("time_remaining") ? item.getJSONObject("time_remaining").getString("seconds") : "";
                        String buyWinType = item.has("buyWinType") ? item.getString("buyWinType") : "";
                        String moreDetails = item.has("moreDetails") ? item.getString("moreDetails") : "";
                        String googlePayType = item.has("googlePayMethod") ? item.getString("googlePayMethod") : "";
                        String countryCode = item.getString("countryCode");
                        String productCurrencyOnEn = item.getString("productCurrencyEn");
                        String moreDetails2 = item.has("moreDetails2") ? item.getString("moreDetails2") : "";
                        String moreDetails2Title = item.has("moreDetails2Title") ? item.getString("moreDetails2Title") : "";
                        Boolean isFavouriteProduct = item.has("isFavouriteProduct") && item.getBoolean("isFavouriteProduct");

                        productList.add(new ProductWinnerItem(
                                type,
                                productId,
                                categoryId,
                                productName,
                                vipPlusPrice,
                                productPrice,
                                productNewPrice,
                                "",
                                productAmazonImage,
                                productCurrency,
                                instock,
                                optionalFieldsExist,
                                optionalFields,
                                priceWithVat,
                                productVat,
                                vatValue,
                                isOffer,
                                offerExpiryDate,
                                isBuyAndWin,
                                offerProducts,
                                rewardPoints,
                                soldAmount,
                                totalAmount,
                                days,
                                hours,
                                minutes,
                                seconds,
                                buyWinType,
                                moreDetails,
                                googlePayType,
                                countryCode,
                                productCurrencyOnEn,
                                moreDetails2,
                                moreDetails2Title,
                                isFavouriteProduct
                        ));
                    } else if (item.has("type") && item.getString("type").equals("winner")) {
                        // Winner rows carry only the type, winner name, gift description, gift
                        // image and an optional win date.
                        String type = item.getString("type");
                        String winnerName = item.getString("winner_name");
                        String giftDesc = item.getString("gift_desc");
                        String giftImage = item.getString("gift_image");
                        String winDate = item.has("win_date") ? item.getString("win_date") : "";

                        productList.add(new ProductWinnerItem(type, winnerName, giftDesc, giftImage, winDate));
                    }

                    // The adapter is notified after each item, not once after the loop.
                    productAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The server message is shown only when status is "0" and no rows ended up in the list, so
        // a "0" reply that still lists items shows them without a message.
        if (status[0].equals("0") && productList.size() == 0) {
            try {
                AppHelper.showMessage(this, 2, message[0],
                        () -> {
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
