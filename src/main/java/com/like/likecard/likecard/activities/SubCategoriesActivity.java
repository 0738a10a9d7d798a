/*
 * Shows the subcategories of one category in a two-column staggered grid. onCreate works out the
 * category id from intent extras or the launching URI. If a parent CategoryItem was passed in, its
 * childs, featured_childs and image_ads feed the adapter directly. Otherwise fetchCategories loads
 * the whole category tree, from the secondaryPrefs cache when an entry exists or else from the
 * network. handleCategoriesResponse then finds the matching category with findCategory and its
 * children with findChildCategories, splits the children into featured and plain lists, and either
 * creates the adapter or swaps those lists into the existing one.
 */
package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.CategoryItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cart.SubCategoriesAdapter;

public class SubCategoriesActivity extends LCActivity {
    //region Constants
    public static final int INITIAL_ZERO = 0;
    //endregion
    public String m_categoryId = "";
    public RecyclerView m_categoriesRecycler;
    public SubCategoriesAdapter m_adapter;
    /**
     * Non-featured child categories for the adapter; handleCategoriesResponse puts an empty
     * CategoryItem at index 0 before any parsed child, so after a response this list is never
     * empty.
     */
    public ArrayList m_items;
    /**
     * Children whose categoryType is "1"; filled alongside m_items and handed to the adapter as
     * its second list.
     */
    public ArrayList m_featuredItems;
    /**
     * Either the object from the "parentCategory" extra or, after a response, the result of
     * findCategory, which is null when the id is not found or the match is hidden; its image_ads
     * become the adapter's banner items.
     */
    public CategoryItem m_parentCategory;

    //region Base Methods
    @Override
    public final void onCreate(Bundle p_savedInstanceState) {
        setContentView(R.layout.activity_lc_sub_categories);
        super.onCreate(p_savedInstanceState);

        m_categoriesRecycler = findViewById(R.id.categories_grid);

        Intent l_intent = getIntent();
        if (l_intent != null) {
            if (l_intent.hasExtra("category_id"))
                m_categoryId = l_intent.getStringExtra("category_id");
            if (l_intent.hasExtra("parentCategory"))
                m_parentCategory      = (CategoryItem) l_intent.getSerializableExtra("parentCategory");
            if (l_intent.getData() != null) {
                if ((m_categoryId == null || m_categoryId.isEmpty()) && l_intent.getData().getQueryParameter("id") != null)
                        m_categoryId = l_intent.getData().getQueryParameter("id");
                try {
                    if (m_categoryId == null || m_categoryId.isEmpty())
                        m_categoryId = l_intent.getData().getHost();
                } catch (Exception fe) {Log.d(this.getClass().getSimpleName(), "Unexpected error", fe);}
            }
        }

        m_items         = new ArrayList<>();
        m_featuredItems = new ArrayList<>();
        ArrayList<CategoryItem> adepterItems = new ArrayList<>();

        // The lucky campaign is keyed by the parent's id when a parent object was passed, and by
        // the resolved id otherwise; the analytics event at the end makes the same choice.
        LikeCardUtilities.handleLuckyCampaign(this, "categories", m_parentCategory != null ? m_parentCategory.id() : m_categoryId);
        // Without a parent object nothing can be shown until the tree is fetched, so when offline
        // no adapter is set and only the toast appears.
        if (m_parentCategory == null) {
            if (AppUtils2.isNetworkConnected(this)) {
                fetchCategories(m_categoryId);
            } else {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        } else {
            // With a parent object no request is made: its own child lists feed the adapter, and
            // its campaign fields drive showCampaign.
            m_categoriesRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            m_adapter = new SubCategoriesAdapter(this, m_parentCategory.childs(), m_parentCategory.featured_childs(), m_parentCategory != null ? m_parentCategory.image_ads() : null);
            m_categoriesRecycler.setAdapter(m_adapter);
            showCampaign(m_parentCategory.campaignUrl(), m_parentCategory.campaignBtnIconCollapsedURL(), m_parentCategory.campaignBtnIconExpandedURL(),m_parentCategory.campaignPosition(),m_categoriesRecycler);
        }
        AnalyticsHelper.logEvent("subcategory_list", "category_list_" + (m_parentCategory != null ? m_parentCategory.id() : m_categoryId)); // Track sub categories list
    }
    //endregion

    //region Data Handlers
    public final void fetchCategories(String p_categoryId) {
        final KProgressHUD l_progress = LikeCardUtilities.createProgressHud(SubCategoriesActivity.this);
        // New lists are created here, so a repeat fetch does not append to the previous result;
        // the adapter keeps its old lists until handleCategoriesResponse hands it the new ones.
        m_items = new ArrayList<>();
        m_featuredItems = new ArrayList<>();
        String l_url = ApiConfig.baseUrl.concat("/api2/categories");
        // The same category id goes to the request and to both listeners, and both listeners share
        // the progress HUD created above.
        Request l_request = new SubCategoriesRequest(SubCategoriesActivity.this,SubCategoriesActivity.this,l_url,
                new com.like.likecard.likecard.Utilities.StoreResponseListener(this, l_progress, l_url, p_categoryId, 7),
                new SubCategoriesErrorListener(this, l_progress, p_categoryId),p_categoryId);

        // Handle timeout
        l_request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, 1f));

        try {
            // The cache key is the URL with the category id appended. A non-empty cached string is
            // rendered at once with isCached true, and no request is queued; only when nothing is
            // cached does the network call happen.
            String l_cachedData = LikeCardUtilities.secondaryPrefs.getString(l_url + p_categoryId, "");
            if (!l_cachedData.isEmpty()) {
                handleCategoriesResponse(l_cachedData, p_categoryId, true);
            } else {
                try {
                    l_progress.d();
                } catch (Exception fe) { Log.d(this.getClass().getSimpleName(), "Unexpected error", fe);}
                // Clearing Volley's cache before queuing means this request cannot be answered
                // from a response Volley stored earlier.
                LikeCardUtilities.requestQueue.getCache().clear();
                LikeCardUtilities.requestQueue.add(l_request);
            }
        } catch (Exception fe) { Log.d(this.getClass().getSimpleName(), "Unexpected error", fe);}
    }

    /**
     * Depth-first search for the object whose "id" equals p_categoryId. A hidden match is skipped
     * with continue, so its children are not searched and the loop moves on to its siblings. An
     * item without a "childs" array throws JSONException, which ends the search at that level and
     * returns null; a null p_items also ends in null.
     */
    public final CategoryItem findCategory(String p_categoryId, JSONArray p_items) {
        CategoryItem l_itemFound = null;
        try {
            for (int l_i_item = INITIAL_ZERO; l_i_item < p_items.length(); l_i_item++) {
                JSONObject l_itemObject = p_items.getJSONObject(l_i_item);
                if (l_itemObject.getString("id").equals(p_categoryId)) {
                    if (l_itemObject.has("isHidden") && l_itemObject.getBoolean("isHidden"))
                        continue;
                    return AppUtilities.parseCategory(l_itemObject);
                } else {
                    l_itemFound = findCategory(p_categoryId, l_itemObject.getJSONArray("childs"));
                    if (l_itemFound != null)
                        return l_itemFound;
                }
            }
        } catch (Exception fe) { Log.d(this.getClass().getSimpleName(), "Unexpected error", fe);}
        return l_itemFound;
    }

    /**
     * The payload may be a bare JSON array or an object with "status", "message" and "data", so
     * both parses are tried and whichever fails is only logged. For an object, "data" replaces the
     * array, and only a live (non-cached) response that has "data" updates the stored balance and
     * the points display.
     */
    public final void handleCategoriesResponse(String p_webMessage, String p_categoryId, boolean isCached) {
        Log.d("SubCategoriesTask", p_webMessage);
        JSONArray l_itemsArray = null;
        try {
            l_itemsArray = new JSONArray(p_webMessage);
        } catch (Exception fe) { Log.d(this.getClass().getSimpleName(), "Unexpected error", fe);}
        JSONObject l_jsonResult = null;
        try {
            l_jsonResult = new JSONObject(p_webMessage);
        } catch (Exception fe) { Log.d(this.getClass().getSimpleName(), "Unexpected error", fe);}
        String l_message = "";
        String l_responseStatus = "";
        if (l_jsonResult != null) {
            try {
                l_message = l_jsonResult.has("message") ? l_jsonResult.getString("message") : "";
                l_responseStatus = l_jsonResult.has("status") ? l_jsonResult.getString("status") : "";
                if (l_jsonResult.has("data")) {
                    if (!isCached){
                        LikeCardUtilities.saveUserBalanceInfo(SubCategoriesActivity.this, l_jsonResult);
                        updatePointsAndBalance();
                    }
                    l_itemsArray = l_jsonResult.getJSONArray("data");
                }
            } catch (JSONException fe) { Log.d(this.getClass().getSimpleName(), "Unexpected error", fe);}
        }

        // The parent object and the children are looked up separately in the same array; children
        // marked isHidden true are dropped, and null parse results are skipped.
        if (l_itemsArray != null) {
            m_parentCategory = findCategory(p_categoryId, l_itemsArray);
            JSONArray l_children = findChildCategories(p_categoryId, l_itemsArray);
            m_items.add(new CategoryItem("", "", "", "", "", "", "", "", "", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), false, new ArrayList<>(), "", "", "", "", "",false));
            for (int l_i_item = INITIAL_ZERO; l_i_item < l_children.length(); l_i_item++) {
                try {
                    JSONObject l_itemObject = l_children.getJSONObject(l_i_item);
                    if (l_itemObject != null && (!l_itemObject.has("isHidden") || !l_itemObject.getBoolean("isHidden"))) {
                        CategoryItem categoryItem = AppUtilities.parseCategory(l_itemObject);
                        if (categoryItem != null) {
                            // For example, children with categoryType "1", "2" and "1" give two
                            // featured items, and m_items holds the empty first entry plus one
                            // plain item.
                            if (categoryItem.categoryType().equals("1"))
                                m_featuredItems.add(categoryItem);
                            else
                                m_items.add(categoryItem);
                        }
                    }
                } catch (JSONException fe) { Log.d(this.getClass().getSimpleName(), "Unexpected error", fe);}
            }
        }

        // Show result
        if (l_responseStatus.equals("0")) {
            // Status "0" shows the message dialog instead of updating the grid. A bare array
            // response leaves the status as "", so it always reaches the grid update.
            try {
                LikeCardUtilities.showMessageDialog(SubCategoriesActivity.this, 2, l_message, new ScreenClickHandler(this, 9));
            } catch (Exception fe) { Log.d(this.getClass().getSimpleName(), "Unexpected error", fe);}
        } else {
            // The first response creates the adapter; later ones replace its two lists in place
            // and refresh it.
            if (m_adapter == null) {
                m_categoriesRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                m_adapter = new SubCategoriesAdapter(this, m_items, m_featuredItems, m_parentCategory != null ? m_parentCategory.image_ads() : null);
                m_categoriesRecycler.setAdapter(m_adapter);
            } else {
                m_adapter.categories = m_items;
                m_adapter.subCategories = m_featuredItems;
                m_adapter.notifyDataSetChanged();
            }
        }
        // Banners are refreshed whenever a parent was found and an adapter already exists,
        // including after the status "0" dialog.
        if (m_parentCategory != null && m_adapter != null) {
            m_adapter.bannerItems = m_parentCategory.image_ads();
            m_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects the items at one level whose "categoryParentId" equals the id. When an item does
     * not match and has children, the method recurses and returns the first non-empty result found
     * below, dropping any matches already gathered at this level. An item lacking
     * "categoryParentId" or "childs" throws, and the matches collected so far are returned.
     */
    public final JSONArray findChildCategories(String p_categoryId, JSONArray p_items) {
        JSONArray l_itemsFound = new JSONArray();
        try {
            for (int l_i_item = INITIAL_ZERO; l_i_item < p_items.length(); l_i_item++) {
                JSONObject l_itemObject = p_items.getJSONObject(l_i_item);
                if (l_itemObject.getString("categoryParentId").equals(p_categoryId)) {
                    l_itemsFound.put(l_itemObject);
                } else if (l_itemObject.getJSONArray("childs").length() > 0) {
                    JSONArray l_childItems = findChildCategories(p_categoryId, l_itemObject.getJSONArray("childs"));
                    if (l_childItems.length() > 0)
                        return l_childItems;
                }
            }
        } catch (Exception fe) { Log.d(this.getClass().getSimpleName(), "Unexpected error", fe);}
        return l_itemsFound;
    }
    //endregion
}
