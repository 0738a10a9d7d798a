/*
 * Shows one category's products. onCreate takes the category id and a recommended flag from intent
 * extras or a deep-link URI, then calls loadProducts. loadProducts builds fresh lists and a
 * WinnerProductAdapter, then either parses a copy stored in secondaryPrefs or queues a Volley
 * ProductsRequest. parseProductsResponse turns the JSON into ProductWinnerItem rows and
 * MiniCategoryItem entries in those shared lists, so it needs loadProducts to have created the
 * lists and adapter first. onActivityResult handles the Google Pay result for request code 16 and
 * redraws the list.
 */
package com.like.likecard.likecard.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cart.WinnerProductAdapter;
import dialogs.CancelDialogClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.CommonUtils;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.CategoryItem;
import com.like.likecard.likecard.models.MiniCategoryItem;
import com.like.likecard.likecard.models.OptionalFieldItem;
import com.like.likecard.likecard.models.OptionalFieldOptionItem;
import com.like.likecard.likecard.models.ProductWinner;
import com.like.likecard.likecard.models.ProductWinnerItem;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductsActivity extends LCActivity {

    /**
     * Filled in priority order in onCreate: the "categoryId" extra, then the URI's "id" query
     * parameter, then the URI host. Each later source is used only while the value is still null
     * or empty.
     */
    public String categoryId = "";
    /**
     * True only when the deep link's recommended_products parameter equals "true" ignoring case.
     * It is passed to each new adapter and controls the recommended label.
     */
    public boolean recommendedProducts = false;
    public RecyclerView productsList;
    public WinnerProductAdapter adapter;
    /**
     * Raw list of ProductWinnerItem rows. It is recreated on every loadProducts call and handed to
     * the adapter, and its first entry is a blank placeholder added in parseProductsResponse.
     */
    public ArrayList productItems;
    public ArrayList miniCategories;
    public LottieAnimationView noDataView;
    public SwipeRefreshLayout swipeContainer;
    public TextView vatMessage, recommendedLabel;
    /**
     * Starts as the serialized extra and is replaced whenever a response carries
     * data.parentCategory. Its id, banners, features and how-to-use text drive the adapter header
     * and the how-to-use button.
     */
    public CategoryItem parentCategory;
    public RelativeLayout howToUseLayout;

    /**
     * Passed to GooglePayResultCallback when a payment result arrives.
     */
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lc_products);
        super.onCreate(savedInstanceState);

        vatMessage = findViewById(R.id.vat_message);
        howToUseLayout = findViewById(R.id.how_to_use_layout);
        RelativeLayout mainLayout = findViewById(R.id.layout);
        recommendedLabel = findViewById(R.id.recommended_label);
        noDataView = findViewById(R.id.no_data_view);
        swipeContainer = findViewById(R.id.products_list_swipeContainer);
        productsList = findViewById(R.id.products_list);

        Intent myIn = getIntent();
        if (myIn != null) {

            if (myIn.hasExtra("categoryId"))
                categoryId = myIn.getStringExtra("categoryId");

            // The campaign is set up only when the extra key exists; a present but null value
            // still calls showCampaign, with empty strings.
            if (myIn.hasExtra("parentCategory")) {
                parentCategory = (CategoryItem) myIn.getSerializableExtra("parentCategory");
                if (parentCategory != null)
                    showCampaign(parentCategory.campaignUrl(), parentCategory.campaignBtnIconCollapsedURL(), parentCategory.campaignBtnIconExpandedURL(), parentCategory.campaignPosition(), productsList);
                else
                    showCampaign("", "", "", "", productsList);
            }

            Uri myUri = myIn.getData();
            if (myUri != null) {
                // The parameter is lowercased with Locale.ROOT, so "TRUE" or "True" both count as
                // true. Any other value, such as "1", leaves the flag false.
                if (myUri.getQueryParameter("recommended_products") != null)
                    recommendedProducts = myUri.getQueryParameter("recommended_products").toLowerCase(Locale.ROOT).equals("true");

                // Example: a URI with host 123 and no "id" parameter, opened without a categoryId
                // extra, ends with categoryId "123" from the host fallback below.
                if ((categoryId == null || categoryId.isEmpty()) && myUri.getQueryParameter("id") != null)
                    categoryId = myUri.getQueryParameter("id");

                try {
                    if (categoryId == null || categoryId.isEmpty())
                        categoryId = myUri.getHost();
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "Unexpected error", e);
                }
            }
        }

        // The VAT notice is hidden while the stored "vat_applied" preference is "0" or absent, and
        // shown for any other value.
        vatMessage.setVisibility(CommonUtils.prefs.getString("vat_applied", "0").equals("0") ? View.GONE : View.VISIBLE);

        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // A pull-to-refresh always reloads by categoryId with includeParentCategory true. That
        // skips the stored copy and goes to the network, even if the first load used
        // parentCategory.id().
        swipeContainer.setOnRefreshListener(() -> loadProducts(categoryId, true));

        recommendedLabel.setVisibility(recommendedProducts ? View.VISIBLE : View.GONE);
        CommonUtils.handleLuckyCampaign(this, "categories", categoryId);
        // With a parent category from the intent, its id is loaded and the stored copy may be
        // used. Without one, categoryId is loaded and the network is always hit. When offline,
        // only a toast is shown and no adapter is created.
        if (AppUtils2.isNetworkConnected(this))
            loadProducts(parentCategory != null ? parentCategory.id() : categoryId, parentCategory == null);
        else
            Toast.makeText(ProductsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

        AnalyticsHelper.logEvent("product_list", "product_list_" + (parentCategory != null ? parentCategory.id() : categoryId));
    }

    /**
     * The url argument is a category id appended to the products endpoint. It forms both the
     * adapter's endpoint string and, after urlPath, the preference key of the stored response.
     * includeParentCategory true forces a network request.
     */
    public final void loadProducts(String url, boolean includeParentCategory) {

        productItems = new ArrayList();
        miniCategories = new ArrayList();

        // The adapter gets banners and features from the current parentCategory, or null for each
        // when there is none. parseProductsResponse updates them later if the response brings a
        // parent category.
        adapter = new WinnerProductAdapter(this, productItems, ApiConfig.baseUrl + "/api2/products" + url, parentCategory != null ? parentCategory.image_ads() : null, miniCategories, parentCategory != null ? parentCategory.features() : null, "", "", recommendedProducts);
        productsList.setAdapter(adapter);
        productsList.setLayoutManager(new LinearLayoutManager(this));

        KProgressHUD progressHUD = CommonUtils.createProgressHud(this);
        String urlPath = ApiConfig.baseUrl + "/api2/products";
        Request mainProductsRequest = new ProductsRequest(this, this, urlPath, new com.like.likecard.likecard.Utilities.StoreResponseListener(this, progressHUD, urlPath, url, 6), new HashUtils(this, progressHUD, url, includeParentCategory), url);
        // Volley's DefaultRetryPolicy arguments are initial timeout in milliseconds, maximum
        // retries and backoff multiplier: here 0, 1 and 1.
        mainProductsRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));

        try {
            String mainProductsCachedData = CommonUtils.secondaryPrefs.getString(urlPath + url, "");
            // Example: an intent with a parent category (includeParentCategory false) and a stored
            // string for this key is parsed at once with fromCache true, and no request is sent.
            // An empty stored string or includeParentCategory true queues the request instead.
            if (!mainProductsCachedData.isEmpty() && !includeParentCategory)
                parseProductsResponse(mainProductsCachedData, true);
            else {
                try {
                    progressHUD.d();
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "Unexpected error", e);
                }
                // Clearing the whole Volley cache, not only this URL, keeps the queued request
                // from being answered by an earlier cached HTTP response.
                CommonUtils.requestQueue.getCache().clear();
                CommonUtils.requestQueue.add(mainProductsRequest);
            }
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    /**
     * Accepts either a bare JSON array of items or an object whose data holds products, an
     * optional parentCategory and optional categories. Whichever parse fails is logged and its
     * variable stays null.
     */
    public final void parseProductsResponse(String response, boolean fromCache) {
        JSONArray resultArray = null, categoriesArray = null;
        try {
            // Succeeds only for a top-level array; for an object response this stays null unless
            // data.products replaces it below.
            resultArray = new JSONArray(response);
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }

        Log.d("ProductsTask", response);

        JSONObject mainObj = null;
        try {
            mainObj = new JSONObject(response);
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }

        String message = "";
        if (mainObj != null) {
            try {
                if (mainObj.has("message"))
                    message = mainObj.getString("message");
                if (mainObj.has("status"))
                    mainObj.getString("status");
                if (mainObj.has("data")) {

                    // Balance and points are saved and refreshed only from live responses, so a
                    // stored copy never overwrites newer balance data.
                    if (!fromCache) {
                        CommonUtils.saveUserBalanceInfo(ProductsActivity.this, mainObj);
                        updatePointsAndBalance();
                    }

                    JSONObject dataObj = mainObj.getJSONObject("data");
                    // getJSONArray throws when "products" is missing. The catch below then leaves
                    // resultArray null for object responses and skips the categories.
                    resultArray = dataObj.getJSONArray("products");
                    // A parent category in the response replaces the one from the intent. The
                    // campaign and the adapter's features and banners are refreshed to match it.
                    if (dataObj.has("parentCategory")) {
                        parentCategory = AppUtilities.parseCategory(dataObj.getJSONObject("parentCategory"));
                        showCampaign(parentCategory.campaignUrl(), parentCategory.campaignBtnIconCollapsedURL(), parentCategory.campaignBtnIconExpandedURL(), parentCategory.campaignPosition(), productsList);
                        adapter.bulletLines = parentCategory.features();
                        adapter.banners = parentCategory.image_ads();
                        adapter.notifyDataSetChanged();
                    }
                    if (dataObj.has("categories"))
                        categoriesArray = dataObj.getJSONArray("categories");
                }
            } catch (JSONException e) {
                Log.d("ProductsTask", "Unexpected error", e);
                Log.d(getClass().getSimpleName(), "Unexpected error", e);
            }
        }

        if (resultArray != null) {
            // A blank placeholder with empty strings and false flags always goes first. Because of
            // it, productItems is never empty once an array was found, so the no-data view appears
            // only when no product array was parsed.
            productItems.add(new ProductWinnerItem("", "", "", "", "", "", "", "", "", "", false, false, new ArrayList<OptionalFieldItem>(), "","","", false, false, "", false, new ArrayList<ProductWinner>(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", false, false, false));
            for (int j = 0; j < resultArray.length(); j++) {
                JSONObject dataObj = resultArray.optJSONObject(j);
                if (dataObj == null)
                    continue;

                // Only "product" and "winner" entries become rows; entries of any other type, and
                // non-object elements, are skipped.
                String type = dataObj.optString("type","");
                if ("product".equals(type)) {
                    ArrayList productOptionalFields = parseOptionalFields(dataObj);
                    ArrayList<ProductWinner> offerProducts = new ArrayList<>();
                    JSONArray offerProductsArray = dataObj.optJSONArray("offerProducts");
                    if (offerProductsArray != null) {
                        for (int i = 0; i < offerProductsArray.length(); i++) {
                            JSONObject subDataObj = offerProductsArray.optJSONObject(i);
                            if (subDataObj == null)
                                continue;

                            // Nested offer items keep only the basic product, price, stock, VAT
                            // and optional-field values. Their offer, buy-and-win and countdown
                            // arguments are fixed defaults, whatever the nested JSON holds.
                            if ("product".equals(subDataObj.optString("type",""))) {
                                offerProducts.add(new ProductWinnerItem(subDataObj.optString("type", ""),
                                        subDataObj.optString("productId", ""),
                                        subDataObj.optString("categoryId", ""),
                                        subDataObj.optString("productName", ""),
                                        subDataObj.optString("vipPlusPrice", ""),
                                        subDataObj.optString("productPrice", ""),
                                        subDataObj.optString("productNewPrice", ""),
                                        "",
                                        subDataObj.optString("productAmazonImage", ""),
                                        subDataObj.optString("productCurrency", ""),
                                        subDataObj.optBoolean("in_stock", false),
                                        "1".equals(subDataObj.optString("optionalFieldsExist", "0")),
                                        parseOptionalFields(subDataObj),
                                        subDataObj.optString("priceWithVat",""),
                                        subDataObj.optString("productVat",""),
                                        subDataObj.optString("vat_value",""),
                                        false,
                                        false,
                                        "",
                                        false,
                                        new ArrayList<ProductWinner>(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", false, false, false));
                            }
                        }
                    }

                    // When time_remaining is absent, days, hours, minutes and seconds are all
                    // passed as empty strings.
                    JSONObject time_remaining = dataObj.optJSONObject("time_remaining");
                    productItems.add(new ProductWinnerItem(dataObj.optString("type", ""),
                            dataObj.optString("productId", ""),
                            dataObj.optString("categoryId", ""),
                            dataObj.optString("productName", ""),
                            dataObj.optString("vipPlusPrice", ""),
                            dataObj.optString("productPrice", ""),
                            dataObj.optString("productNewPrice", ""),
                            "",
                            dataObj.optString("productAmazonImage", ""),
                            dataObj.optString("productCurrency", ""),
                            dataObj.optBoolean("in_stock", false),
                            "1".equals(dataObj.optString("optionalFieldsExist", "0")),
                            productOptionalFields,
                            dataObj.optString("priceWithVat",""),
                            dataObj.optString("productVat",""),
                            dataObj.optString("vat_value",""),
                            dataObj.optBoolean("isNewOffer", false),
                            dataObj.optBoolean("isOffer", false),
                            dataObj.optString("offerExpireDate","").isEmpty() ? "" : dataObj.optString("offerExpireDate",""),
                            dataObj.optBoolean("isBuyAndWin", false),
                            offerProducts,
                            dataObj.optString("rewardPoints", ""),
                            dataObj.optString("soldAmount", ""),
                            dataObj.optString("totalAmount", ""),
                            time_remaining != null ? time_remaining.optString("days", "") : "",
                            time_remaining != null ? time_remaining.optString("hours", "") : "",
                            time_remaining != null ? time_remaining.optString("minutes", "") : "",
                            time_remaining != null ? time_remaining.optString("seconds", "") : "",
                            dataObj.optString("buyWinType", ""),
                            dataObj.optString("moreDetails", ""),
                            dataObj.optString("googlePayMethod", ""),
                            dataObj.optString("countryCode", ""),
                            dataObj.optString("productCurrencyEn", ""),
                            dataObj.optString("moreDetails2", ""),
                            dataObj.optString("moreDetails2Title", ""),
                            dataObj.optBoolean("isFavouriteProduct", false),
                            dataObj.optBoolean("allowGuestOrder", false),
                            dataObj.optBoolean("imageFitXY", false)));
                }
                else if ("winner".equals(type)) {
                    // Winner rows use the five-argument constructor. The second to fifth slots
                    // carry winner_name, gift_desc, gift_image and win_date in place of the
                    // product id, category id, name and price.
                    productItems.add(new ProductWinnerItem(dataObj.optString("type", ""),
                            dataObj.optString("winner_name", ""),
                            dataObj.optString("gift_desc", ""),
                            dataObj.optString("gift_image", ""),
                            dataObj.optString("win_date", "")));
                }
            }
            adapter.notifyDataSetChanged();
        }

        // Mini categories are appended to miniCategories, the list given to the adapter in
        // loadProducts. Missing string fields become "" and isTopup defaults to false.
        if (categoriesArray != null)
            for (int j = 0; j < categoriesArray.length(); j++) {
                JSONObject dataObj = categoriesArray.optJSONObject(j);
                if (dataObj == null)
                    continue;

                miniCategories.add(new MiniCategoryItem(dataObj.optString("id", ""),
                        dataObj.optString("categoryName", ""),
                        dataObj.optString("amazonImage", ""),
                        dataObj.optString("backgroundColor", ""),
                        dataObj.optString("categoryParentId", ""),
                        dataObj.optString("categoryLink", ""),
                        dataObj.optBoolean("isTopup", false),
                        dataObj.optString("topupCategoryImage", "")));
            }

        // The server's message is toasted only together with the no-data view, and only when it is
        // not empty.
        if (productItems.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
            if (!message.isEmpty())
                Toast.makeText(ProductsActivity.this, message, Toast.LENGTH_SHORT).show();
        }
        else
            noDataView.setVisibility(View.GONE);

        // The how-to-use button is shown only when the category has how-to-use text. The click
        // handler reads parentCategory when tapped, so it uses the latest parsed category.
        if (parentCategory != null) {
            adapter.banners = parentCategory.image_ads();
            adapter.notifyDataSetChanged();
            howToUseLayout.setVisibility(parentCategory.howToUse().isEmpty() ? View.GONE : View.VISIBLE);

            howToUseLayout.setOnClickListener(v -> {
                HowToUse.getInstance(this, parentCategory.howToUse()).show(getSupportFragmentManager(), getString(R.string.do_topup_log));
            });
        }
    }

    /**
     * Returns an empty list unless optionalFieldsExist reads "1". Example:
     * {"optionalFieldsExist":"1","productOptionalFields":[{"id":"5","required":"1","options":[{"id":"a","label":"A"}]}]}
     * gives one required field with one option. optString also turns a numeric 1 into "1".
     */
    public static ArrayList parseOptionalFields(JSONObject dataObj) {
        ArrayList<OptionalFieldItem> optionalFields = new ArrayList<>();
        if ("1".equals(dataObj.optString("optionalFieldsExist", "0"))) {
            JSONArray productSubTypeArray = dataObj.optJSONArray("productOptionalFields");
            if (productSubTypeArray != null) {
                for (int i = 0; i < productSubTypeArray.length(); i++) {
                    JSONObject productSubTypeObj = productSubTypeArray.optJSONObject(i);
                    if (productSubTypeObj == null)
                        continue;

                    ArrayList<OptionalFieldOptionItem> optionalFieldOptions = new ArrayList<>();
                    JSONArray optionalOptionsArray = productSubTypeObj.optJSONArray("options");
                    if (optionalOptionsArray != null) {
                        for (int j = 0; j < optionalOptionsArray.length(); j++) {
                            JSONObject optionalOptionsObj = optionalOptionsArray.optJSONObject(j);
                            // Option entries that are not JSON objects are dropped, so a field may
                            // end up with fewer options than the array length.
                            if (optionalOptionsObj != null)
                                    optionalFieldOptions.add(new OptionalFieldOptionItem(optionalOptionsObj.optString("id", ""),
                                                optionalOptionsObj.optString("label", "")));
                        }
                    }

                    optionalFields.add(new OptionalFieldItem(productSubTypeObj.optString("id", ""),
                            productSubTypeObj.optString("optionalFieldID", ""),
                            "1".equals(productSubTypeObj.optString("required", "0")),
                            productSubTypeObj.optString("label", ""),
                            productSubTypeObj.optString("fieldTypeId", ""),
                            productSubTypeObj.optString("defaultValue", ""),
                            productSubTypeObj.optString("hint", ""),
                            optionalFieldOptions));
                }
            }
        }
        return optionalFields;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass. For this one, any result code besides
        // the three handled falls through to the redraw.
        if (requestCode == 16) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    PaymentData paymentData = PaymentData.getFromIntent(data);
                    // PaymentData.getFromIntent reads the payment data the Google Pay flow
                    // returned in the intent.
                    AppUtilities.handleGooglePayResult((LCActivity) ProductsActivity.this, paymentData, new GooglePayResultCallback(this, INITIAL_STATE));
                    break;
                case Activity.RESULT_CANCELED:
                    // The user cancelled the payment attempt
                    break;
                case AutoResolveHelper.RESULT_ERROR:
                    // The status may be null, so both log branches are needed before the retry
                    // dialog, which receives the status as given.
                    Status status = AutoResolveHelper.getStatusFromIntent(data);
                    if (status != null)
                        Log.d("gpay error", status.getStatusMessage() + ", " + status.getStatus() + ", " + status.getStatusCode() + ", " + status.getResolution() + ", " + status.hasResolution());
                    else
                        Log.d("gpay error", "");
                    CommonUtils.showMessageDialog((LCActivity) ProductsActivity.this, 2, getString(R.string.error_payment_retry), new CancelDialogClickListener(this, status, 20));
                    break;
            }
            // The list is redrawn after every outcome of this request code, cancellation included.
            adapter.notifyDataSetChanged();
        }
    }
}
