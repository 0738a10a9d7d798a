/*
 * Shows a two-column staggered grid of the categories under one parent id. onCreate resolves that
 * id from intent extras or a deep link. A passed parent category is shown from its own children;
 * otherwise loadCategories uses a cached response or POSTs to the categories API. handleResponse
 * accepts either response shape, filterByParent picks the level under the parent id, and
 * parseCategory builds CategoryItem trees recursively. Successful responses are cached in
 * AppUtils.cachePrefs under url plus parent id, and failures go to CategoriesErrorCallback, whose
 * retry calls loadCategories again.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.CategoryAdapter;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.items.CategoryItem;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.DrawerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.tachos.admitadstatisticsdk.AdmitadTracker;

public class SubCategoriesActivity extends AppCompatActivity {
    RecyclerView categoriesGrid;
    ArrayList<CategoryItem> categories;

    DrawerController viewHelper;
    String categoryId = "";
    CategoryItem parentCategory;
    CategoryAdapter adapter;

    @Override
    public void onBackPressed() {
        if (viewHelper.isDrawerOpen()) {
            viewHelper.closeDrawer();
        } else {
            if (AppUtils.loggedIn) {
                finish();
            } else {
            Intent localIntent = new Intent(SubCategoriesActivity.this, MainActivity.class);
            startActivity(localIntent); }
        }
    }


    /**
     * The parameter is the parent category id: it is sent as parentId and appended to the url as
     * the cache key. Each call starts a fresh categories list for handleResponse to fill.
     */
    final void loadCategories(final String categoryName) {
        final KProgressHUD hud = KProgressHUD.create(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);

        categories = new ArrayList<>();

        final String url = ApiConfig.baseUrl + "/api2/categories";

        ApiRequest request = new ApiRequest(this,
                Request.Method.POST,
                url,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            hud.i();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        String status = "";

                        JSONObject obj = null;

                        // A body that is not a JSON object leaves obj null and status empty, so
                        // nothing is cached.
                        try {
                            obj = new JSONObject(response);
                        } catch (Exception ex) {
                        }

                        try {
                            if (obj != null && obj.has("status")) {
                                status = obj.getString("status");
                            }

                        } catch (JSONException ea) {
                            ea.printStackTrace();

                        }

                        // Only status 1 responses are cached, under url plus parent id; for
                        // example, parent 15 is stored under the url ending in categories15.
                        // handleResponse below runs for every response, whatever its status.
                        if (status.equals("1")) {

                            AppUtils.cachePrefs.edit().putString(url + categoryName, response).commit();

                        }

                        handleResponse(response, categoryName);
                    }
                },
                new CategoriesErrorCallback(this, hud, categoryName)) {
            @Override
            protected Map<String, String> getParams() {
                // code for posting params
                Map<String, String> params = new HashMap<String, String>();
                try {
                    // Both puts share one try, so if AppUtils.getStore() throws, the exception is
                    // printed and neither key is added.
                    params.put("storeId", AppUtils.getStore().id);

                    params.put("parentId", categoryName);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return params;
            }


        };

        RetryPolicy policy = new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        try {

            // a cached response is used instead of a new request
            String data = AppUtils.cachePrefs.getString(url + categoryName, "");

            if (!data.equals("")) {
                handleResponse(data, categoryName);
            } else {


                try {
                    hud.p();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // This empties the cache of the shared AppUtils.requestQueue, which other requests
                // use too, before the POST is added.
                AppUtils.requestQueue.getCache().clear();

                AppUtils.requestQueue.add(request);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Builds a CategoryItem and, recursively, its childs. A child that fails to parse is dropped,
     * but a childs entry that is not an object makes the whole category null. A missing childs,
     * id, categoryName, amazonImage or description key also gives null. Optional keys fall back to
     * defaults: no backgroundColor gives #F68521, no blockSize gives 1, and adjustAndroid and
     * howToUse become empty.
     */
    private CategoryItem parseCategory(JSONObject categoryJson) {
        try {
            ArrayList<CategoryItem> childs = new ArrayList<>();

            for (int k = 0; k < categoryJson.getJSONArray("childs").length(); k++) {

                JSONObject child;
                try {
                    child = categoryJson.getJSONArray("childs").getJSONObject(k);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return null;
                }


                CategoryItem item = parseCategory(child);

                if(item!= null)
                    childs.add(item);
            }
            CategoryItem item = new CategoryItem(
                    categoryJson.getString("id"),
                    categoryJson.getString("categoryName"),
                    categoryJson.getString("amazonImage"),
                    categoryJson.has("backgroundColor") ? categoryJson.getString("backgroundColor") : "#F68521",
                    categoryJson.has("blockSize") ? categoryJson.getString("blockSize") : "1",
                    categoryJson.has("adjustAndroid") ? categoryJson.getString("adjustAndroid") : "",
                    categoryJson.has("howToUse") ? categoryJson.getString("howToUse") : "",
                    categoryJson.getString("description"),
                    childs
            );

            return item;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Accepts either a bare JSON array of categories or an object with status, message and data.
     * For an array, the object parse fails and arr keeps the array. For an object with data,
     * AppUtils.saveData receives the whole object and data replaces arr.
     */
    private void handleResponse(String jsonString, String categoryName) {
        JSONArray arr = null;

        try {
            arr = new JSONArray(jsonString);
        } catch (Exception ex) {
        }

        JSONObject json = null;

        try {
            json = new JSONObject(jsonString);
        } catch (Exception ex) {
        }

        String status = "";

        String message = "";

        if (json != null) {

            try {
                if (json.has("message")) {
                    message = json.getString("message");
                }
                if (json.has("status")) {
                    status = json.getString("status");
                }
                if (json.has("data")) {
                    AppUtils.saveData(json);
                    AppUtils.refreshMenu(this);
                    arr = json.getJSONArray("data");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (arr != null) {
            // Narrows the tree to the level whose entries have a categoryParentId equal to the
            // requested id.
            arr = filterByParent(arr, categoryName);


            for (int i = 0; i < arr.length(); i++) {
                try {
                    JSONObject categoryJson = arr.getJSONObject(i);

                    if (categoryJson == null) continue;

                    CategoryItem item = parseCategory(categoryJson);
                    // A category that fails to parse is skipped rather than stopping the loop.
                    if(item != null)
                        categories.add(item);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Status 0 shows the server message, and confirming clears all prefs and opens
        // LoginActivity; in that case the grid is not updated. Any other status, including the
        // empty one left for a bare array, refreshes the grid.
        if (status.equals("0")) {

            try {
                AppUtils.showDialog(SubCategoriesActivity.this, 2, message, new Closure() {
                    @Override
                    public void exec() {
                        AppUtils.prefs.edit().clear().commit();
                        startActivity(new Intent(SubCategoriesActivity.this, LoginActivity.class));
                        finish();
                    }
                });
            } catch (Exception ex) {
            }

        } else {
            // The adapter is created once per activity; later loads, such as a retry, pass the new
            // list to updateData.
            if (adapter == null) {
                categoriesGrid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                adapter = new CategoryAdapter(this, categories, new ArrayList<>(), null);
                categoriesGrid.setAdapter(adapter);
            } else {
                adapter.updateData(categories, new ArrayList<>());
            }
        }

    }

    // Returns the categories under parentId, searching nested children when not found at this level
    private JSONArray filterByParent(JSONArray employees, String parentId) {
        JSONArray newArray = new JSONArray();

        try {
            for (int i = 0; i < employees.length(); i++) {
                JSONObject obj = employees.getJSONObject(i);
                // Matches at one level are collected together; for parentId 7 with two top-level
                // entries whose parent is 7, both are returned.
                if (obj.getString("categoryParentId").equals(parentId)) {
                    newArray.put(obj);
                } else {
                    // An entry that does not match is searched through its childs. The first
                    // non-empty nested result is returned at once, dropping matches already
                    // collected at this level and any entries after it.
                    if (obj.getJSONArray("childs").length() > 0) {
                        JSONArray arr = filterByParent(obj.getJSONArray("childs"), parentId);

                        if (arr.length() > 0)
                            return arr;
                    }
                }
            }
        } catch (Exception ex) {
            // A missing categoryParentId, or a missing childs key on an entry that does not match,
            // ends the walk and returns what was collected so far.
            ex.printStackTrace();
        }
        return newArray;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setLocale(this,AppUtils.languageCode);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_sub_categories);

        viewHelper = new DrawerController(this);

        AppUtils.setupDrawer(this, viewHelper);

        categories = new ArrayList<>();

        categoriesGrid = findViewById(R.id.categories_grid);

        // Sync runs until a successful sync sets syncDone; the settings Save resets it to false.
        if (!AppUtils.syncDone) {

            AppUtils.syncData(this, new ResultCallback() {
                @Override
                public void onSyncSuccess(String... result) {
                    AppUtils.loadHomeData(SubCategoriesActivity.this);
                    AppUtils.refreshMenu(SubCategoriesActivity.this);

                    AppUtils.syncDone = true;
                }

                @Override
                public void onSyncFailure(String... result) {
                    AppUtils.refreshMenu(SubCategoriesActivity.this);
                }
            });
        } else {
            AppUtils.loadHomeData(SubCategoriesActivity.this);
            AppUtils.refreshMenu(SubCategoriesActivity.this);
        }

        // The id comes from the category_id extra, and then a data URI's id query parameter
        // overrides it. When that is null or empty, the URI host is used, so a link with host 12
        // and no id query loads parent 12.
        if (getIntent().hasExtra("category_id")) {
            categoryId = getIntent().getExtras().getString("category_id");
        }

        if (getIntent().hasExtra("parentCategory")) {
            parentCategory = (CategoryItem) getIntent().getExtras().getSerializable("parentCategory");
        }

        if (getIntent().getData() != null) {
            categoryId = getIntent().getData().getQueryParameter("id");
        }

        try {
            if(categoryId == null || categoryId.equals("")) {
                // With no data URI, getData() is null and the exception is caught, leaving
                // categoryId unchanged.
                categoryId = getIntent().getData().getHost();
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }



        // A passed parent category is shown from its own childs without any request or cache
        // lookup. Otherwise loading needs a connection, and the cache is not consulted while
        // offline either.
        if (parentCategory == null) {
            if (UiUtils.isNetworkAvailable(this)) {
                loadCategories(categoryId);
            } else {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        } else {
            categoriesGrid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            adapter = new CategoryAdapter(this, parentCategory.childs, new ArrayList<>(), null);
            categoriesGrid.setAdapter(adapter);
        }

        // The event records the parent's id when one was passed, otherwise the resolved
        // categoryId.
        AppUtils.trackEvent(SubCategoriesActivity.this,"categories",parentCategory != null ? parentCategory.id : categoryId);
        AppUtils.trackScreen(SubCategoriesActivity.this);

        // onNewIntent only runs for later intents, so calling it here also passes the launching
        // deep link to AdmitadTracker.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest intent afterwards.
        setIntent(intent);
        if (intent.getData() != null) {
            AdmitadTracker.getInstance().handleDeeplink(intent.getData());
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.setLocale(this, AppUtils.languageCode);
        AppUtils.refreshSession(this);
        AppUtils.refreshMenu(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

}
