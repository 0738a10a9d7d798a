/*
 * Shows the subcategories of one category in a two-column staggered grid. onCreate resolves the
 * category id from intent extras or a deep link, then either renders a parent category passed in
 * directly or calls loadCategories. loadCategories uses a cached response when one exists;
 * otherwise it posts a request whose reply goes through onCategoriesLoaded, which caches
 * successful replies, into handleResponse. handleResponse finds the parent in the returned tree,
 * picks its direct children with filterByParent, splits them into featured and normal lists and
 * feeds the shared adapter, or offers a logout when the server reports status 0.
 */
package com.like.likecard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CategoryItem;
import com.like.likecard.items.ImageAdItem;
import com.like.likecard.adapters.CategoryAdapter;
import com.like.likecard.listeners.ResultCallback;
import com.like.likecard.helpers.ApiConfig;
import com.like.likecard.helpers.ApiStringRequest;
import com.like.likecard.helpers.AppHelper;
import com.like.likecard.helpers.UiUtils;
import com.like.likecard.views.SideMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.tachos.admitadstatisticsdk.AdmitadTracker;

public class LCSubCategoriesActivity extends AppCompatActivity {

    SideMenu slideMenu;

    RecyclerView categoriesGrid;
    /**
     * Rebuilt on each loadCategories call and filled by handleResponse.
     */
    ArrayList<CategoryItem> categories, featuredCategories;
    ArrayList<ImageAdItem> imageAds;
    /**
     * Comes from the intent or from the tree search in handleResponse; when present at creation
     * the grid is built from its children without any request.
     */
    CategoryItem parentCategory;
    CategoryAdapter adapter;
    /**
     * Starts empty and is resolved in onCreate; it stays null or empty when no source supplies an
     * id.
     */
    String categoryId = "";


    /**
     * Closes the side menu first. Otherwise the screen finishes only when it was opened from the
     * main screen; in any other case it starts the main activity on top, and this one stays in the
     * back stack because finish is not called.
     */
    @Override
    public void onBackPressed() {
        if (slideMenu.isMenuOpen()) {
            slideMenu.closeMenu();
        } else if (AppHelper.fromMainScreen) {
            finish();
        } else {
            startActivity(new Intent(this, LCMainActivity.class));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.setStatusBarColor(this, AppHelper.themeColor);
        UiUtils.setNavigationColor(this, R.color.blue);

        setContentView(R.layout.activity_sub_categories);

        slideMenu = new SideMenu(this);
        AppHelper.setSideMenu(this, slideMenu);
        AppHelper.setupToolbar(this);

        categoriesGrid = (RecyclerView) findViewById(R.id.categories_grid);

        categories = new ArrayList<>();
        featuredCategories = new ArrayList<>();
        imageAds = new ArrayList<>();

        // isInitialized is set only when store settings load successfully, so a failed load is
        // tried again the next time this screen is created.
        if (!AppHelper.isInitialized) {
            AppHelper.loadStoreSettings(this, new ResultCallback() {
                @Override
                public void onSuccess(String... args) {
                    AppHelper.initSession(LCSubCategoriesActivity.this);
                    AppHelper.updateLoginState(LCSubCategoriesActivity.this);
                    AppHelper.isInitialized = true;
                }

                @Override
                public void onFailure(String... args) {
                    AppHelper.updateLoginState(LCSubCategoriesActivity.this);
                }
            });
        } else {
            AppHelper.initSession(this);
            AppHelper.updateLoginState(this);
        }

        // The id is resolved in order: extra, then the deep link's id query parameter, then the
        // link host. Each later source is tried only while the id is still null or empty.
        if (getIntent().hasExtra("category_id")) {
            categoryId = getIntent().getExtras().getString("category_id");
        }

        if (getIntent().hasExtra("parentCategory")) {
            parentCategory = (CategoryItem) getIntent().getExtras().getSerializable("parentCategory");
        }

        if (getIntent().getData() != null && (categoryId == null || categoryId.equals(""))) {
            Uri url = getIntent().getData();
            categoryId = url.getQueryParameter("id");
        }

        // Deep links may carry the category id as the host part
        try {
            if (categoryId == null || categoryId.equals("")) {
                // Without intent data, getData() returns null and the resulting exception is
                // caught, so the id keeps its earlier value.
                categoryId = getIntent().getData().getHost();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppHelper.trackScreen(this, "categories", parentCategory != null ? parentCategory.id : categoryId);
        AppHelper.initTracking(this);

        // Called by hand because Android does not deliver the launching intent to onNewIntent, so
        // the deep link reaches the Admitad tracker on first launch too.
        onNewIntent(getIntent());

        // The network check guards only the request path; a parent passed in the intent needs no
        // request.
        if (parentCategory == null) {
            if (UiUtils.isNetworkAvailable(this)) {
                loadCategories(categoryId);
            } else {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        } else {
            categoriesGrid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            // Children from the intent are shown as they are, with no request and no cache lookup.
            adapter = new CategoryAdapter(this, parentCategory.childs, parentCategory.featured_childs, parentCategory != null ? parentCategory.image_ads : null);
            categoriesGrid.setAdapter(adapter);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            AdmitadTracker.getInstance().handleDeeplink(uri);
        }
    }


    final void loadCategories(String parent) {

        final KProgressHUD hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Both lists are replaced before loading, so items from an earlier load are not kept.
        categories = new ArrayList<>();
        featuredCategories = new ArrayList<>();

        final String url = ApiConfig.BASE_URL + "/api2/categories";
        final String parentId = parent;

        Request<String> request = new ApiStringRequest(0, this, 1, url,
                response -> onCategoriesLoaded(hud, url, parentId, response),
                new CategoryRequestCallback(this, hud, parentId)) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                try {
                    // Any exception here is caught, and the map is returned with whatever was put
                    // before it.
                    map.put("storeId", AppHelper.getStoreItem().id);
                    map.put("parentId", parentId);
                    // getParent is "1" only while no parent category is known.
                    map.put("getParent", parentCategory == null ? "1" : "0");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return map;
            }
        };

        // Volley DefaultRetryPolicy arguments: a 0 ms initial timeout, one retry and a backoff
        // multiplier of 1.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));

        try {
            // Responses are cached per url and parent id
            String savedResponse = AppHelper.cachePrefs.getString(url + parent, "");
            // A cache hit renders at once and never shows the HUD. For parent "12" the key is the
            // URL string followed by "12".
            if (!savedResponse.equals("")) {
                handleResponse(savedResponse, parentId);
            } else {
                try {
                    hud.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Volley's own cache is cleared so the request goes to the network; this screen
                // relies on cachePrefs for caching instead.
                AppHelper.requestQueue.getCache().clear();
                AppHelper.requestQueue.add(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Depth-first search of the tree for the object whose id matches, parsed with
     * AppHelper.parseCategory; it returns null when nothing matches. Each node is read for a
     * childs array, and a JSON error ends the search within that array with null.
     */
    private CategoryItem findCategory(JSONArray categories, String id) {
        JSONObject category;
        CategoryItem result = null;
        try {
            for (int i = 0; i < categories.length(); i++) {
                category = categories.getJSONObject(i);
                if (category.getString("id").equals(id)) {
                    result = AppHelper.parseCategory(category);
                    return result;
                }

                JSONArray childs = category.getJSONArray("childs");
                result = findCategory(childs, id);
                if (result != null) {
                    return result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Dismisses the HUD before parsing. Only replies with status "1" are stored under url +
     * parentId, so error and status-0 replies are requested again next time; every reply still
     * goes to handleResponse.
     */
    private void onCategoriesLoaded(final KProgressHUD hud, final String url, final String parentId, final String response) {
        try {
            hud.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String status = "";
        try {
            status = jsonObject != null && jsonObject.has("status") ? jsonObject.getString("status") : "";
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (status.equals("1")) {
            AppHelper.cachePrefs.edit().putString(url + parentId, response).apply();
        }

        handleResponse(response, parentId);
    }


    /**
     * Clears all stored user preferences and replaces this screen with the login screen.
     */
    private void logout() {
        AppHelper.userPrefs.edit().clear().apply();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }


    /**
     * Accepts either a bare JSON array or an object: only one of the two parses succeeds, and an
     * object's data array, when present, replaces the bare one.
     */
    private void handleResponse(final String response, final String parentId) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String message = "", status = "";

        if (jsonObject != null) {
            try {
                message = jsonObject.has("message") ? jsonObject.getString("message") : "";
                status = jsonObject.has("status") ? jsonObject.getString("status") : "";

                if (jsonObject.has("data")) {
                    // Objects carrying data also go through AppHelper.saveResponseData and refresh
                    // the login state before the array is read.
                    AppHelper.saveResponseData(jsonObject);
                    AppHelper.updateLoginState(this);
                    jsonArray = jsonObject.getJSONArray("data");
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        if (jsonArray != null) {
            // parentCategory is reassigned from the fresh tree and becomes null when the parent id
            // is not in it.
            parentCategory = findCategory(jsonArray, parentId);
            jsonArray = filterByParent(jsonArray, parentId);
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject item = jsonArray.getJSONObject(i);
                    if (item != null) {
                        CategoryItem category = AppHelper.parseCategory(item);
                        if (category != null) {
                            // categoryType "1" marks featured items; any other value goes to the
                            // normal list.
                            if (category.categoryType.equals("1")) {
                                featuredCategories.add(category);
                            } else {
                                categories.add(category);
                            }
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Status "0" shows a dialog whose action logs out, and the grid is left as it was. Any
        // other status, including none, renders the lists.
        if (status.equals("0")) {
            try {
                AppHelper.showDialog(this, 2, message, this::logout);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // The layout and adapter are created once; later loads pass the new lists to
            // updateData.
            if (adapter == null) {
                categoriesGrid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                adapter = new CategoryAdapter(this, categories, featuredCategories, parentCategory != null ? parentCategory.image_ads : null);
                categoriesGrid.setAdapter(adapter);
            } else {
                adapter.updateData(categories, featuredCategories);
            }
        }

        // Image ads come from the parent category, so they are applied after the lists and the
        // grid is redrawn.
        if (parentCategory != null && adapter != null) {
            adapter.imageAds = parentCategory.image_ads;
            adapter.notifyDataSetChanged();
        }
    }


    // Returns the direct children of the given parent, searching the tree depth-first
    private JSONArray filterByParent(JSONArray list, String parentId) {
        // Within one level it collects every item whose categoryParentId equals parentId. A
        // non-empty match found inside a non-matching item's childs is returned at once, dropping
        // any siblings collected so far. Example: top level [A with parent "0" and childs B and C
        // whose parent is "A"], parentId "A": A does not match, and the recursion returns [B, C].
        // An item lacking categoryParentId or childs ends that level through the catch with what
        // was collected.
        JSONArray result = new JSONArray();
        try {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                if (item.getString("categoryParentId").equals(parentId)) {
                    result.put(item);
                } else if (item.getJSONArray("childs").length() > 0) {
                    JSONArray found = filterByParent(item.getJSONArray("childs"), parentId);
                    if (found.length() > 0) {
                        return found;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public void onRestart() {
        // Runs when the screen comes back after being stopped; it reapplies the theme status bar
        // color and the app's resume and login-state handling.
        super.onRestart();

        UiUtils.setStatusBarColor(this, AppHelper.themeColor);

        AppHelper.onResumeApp(this);
        AppHelper.updateLoginState(this);
    }
}
