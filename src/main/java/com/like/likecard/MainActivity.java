/*
 * Runs the home screen: it applies locale and drawer, starts services after the one-time
 * permission check, reacts to the launch intent, and shows categories in a two-column staggered
 * grid. Categories come from a response cached under the request URL when one exists; otherwise
 * they come from a network request, and a successful response is cached for next time. Both paths
 * end in showCategories, which parses the JSON into the shared categories list and attaches or
 * updates the adapter. A response with status "0" instead shows the server message, clears
 * preferences and returns to LoginActivity. Back closes the drawer first, then asks before
 * exiting.
 */
package com.like.likecard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.d.CategoryAdapter;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.f.ResultCallback;
import com.like.likecard.f.SuccessCallback;
import com.like.likecard.g.ApiConfig;
import com.like.likecard.g.ApiRequest;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.CategoryItem;
import com.like.likecard.views.DrawerController;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.tachos.admitadstatisticsdk.AdmitadTracker;

import zendesk.chat.VisitorInfo;

public class MainActivity extends AppCompatActivity {

    /**
     * When showCategories finds an array, it first adds a blank item and then the parsed
     * categories, so position 0 of the grid is never a real category.
     */
    ArrayList<CategoryItem> categories;
    CategoryAdapter categoryAdapter;
    RecyclerView categoriesGrid;
    /**
     * Filled from the external_url extra in onCreate and opened with an ACTION_VIEW intent.
     */
    String externalUrl = "";
    EditText searchField;
    DrawerController navigationHelper;
    /**
     * Holds the push_action extra for a push launch, or the id query parameter for a deep link.
     */
    String pushAction = "";
    /**
     * Serves as both the request URL and the cachePrefs key for its response. A cached response is
     * only found again when language, store and mode give exactly the same string.
     */
    String categoriesUrl = "";

    /**
     * Resets the list, picks the URL and HTTP method from the use_json_urls preference, then shows
     * the cached text for that URL or sends the request. It is also re-entered from the
     * connection-error retry.
     */
    private void loadCategories(){

        // showCategories appends to this list, so resetting it here keeps a reload or retry from
        // stacking a second copy.
        categories = new ArrayList<>();

        final KProgressHUD hud = KProgressHUD.create(MainActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);

        // No separator is added between json_base_url and the language. For example, base B,
        // language en and store 5 give B + "en/5/android/categories", so the base must end in a
        // slash.
        if(AppUtils.prefs.getBoolean("use_json_urls", false)){
            categoriesUrl =AppUtils.prefs.getString("json_base_url", "") + AppUtils.language + "/" + AppUtils.getStore().id + "/android/categories";
        }else{
            categoriesUrl = ApiConfig.baseUrl + "/api2/categories";
        }

        // The same preference chooses the method: GET for the JSON URLs, POST to the API
        // otherwise.
        ApiRequest categoriesRequest = new ApiRequest(MainActivity.this,
                (AppUtils.prefs.getBoolean("use_json_urls", false))?Request.Method.GET:Request.Method.POST,
                categoriesUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try { hud.i(); } catch(Exception e){ e.printStackTrace(); }

                        // Records the raw response in the Crashlytics log, so it travels with any
                        // later crash report.
                        FirebaseCrashlytics.getInstance().log("CardMainActivity : categories_url:" + response);

                        JSONObject responseJSONObject = null;
                        String statusKey = "";
                        // If the text is not a JSON object, this leaves the object null and
                        // statusKey empty, so nothing is cached. The text still goes to
                        // showCategories, which also accepts a bare array.
                        try{ responseJSONObject = new JSONObject(response); }catch(Exception e){  }

                        try{
                            statusKey = (responseJSONObject != null && responseJSONObject.has("status"))?responseJSONObject.getString("status"):"";
                        }catch(JSONException e){ e.printStackTrace(); }

                        // Only status "1" is cached, keyed by categoriesUrl. commit() writes
                        // synchronously, so the next loadCategories with the same URL shows this
                        // text without a request.
                        if(statusKey.equals("1")) AppUtils.cachePrefs.edit().putString(categoriesUrl, response).commit();

                        showCategories(response);
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onError(Object error) {

                        try { hud.i(); } catch(Exception e){ e.printStackTrace(); }

                        // A server-side error appends its text to the localized error title in an
                        // alert, and no retry is offered.
                        AppUtils.showAlert(MainActivity.this, 2, getString(R.string.error) + "\n" + error,
                                null);
                    }

                    @Override
                    public void onVolleyError(VolleyError error) {

                        try { hud.i(); } catch(Exception e){ e.printStackTrace(); }

                        // A network failure shows the connection-error dialog, and its success
                        // callback reruns loadCategories from the start.
                        AppUtils.showConnectionError(MainActivity.this, new SuccessCallback() {
                            @Override
                            public void onSuccess(String result) {
                                loadCategories();
                            }
                        });
                    }
                }){
            // Sends storeId as the only parameter. If getStore() throws, the map goes out empty
            // instead of failing the request.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                try{

                    params.put("storeId", AppUtils.getStore().id);

                }catch(Exception e){ e.printStackTrace(); }

                return params;
            }
        };

        // Arguments are initial timeout 0 ms, one retry and backoff multiplier 1, in place of
        // Volley's defaults.
        categoriesRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));

        // Use the cached response if there is one, otherwise request it
        try{

            // An empty string is treated as no cached response for this URL.
            String categoriesURLs = AppUtils.cachePrefs.getString(categoriesUrl, "");

            if(!categoriesURLs.equals("")){

                // This path makes no request, so the stored text is shown on every load for this
                // URL.
                showCategories(categoriesURLs);

            }else {

                try {
                    hud.p();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Volley's own cache is cleared first, so the response comes from the network and
                // not from an earlier Volley cache entry.
                AppUtils.requestQueue.getCache().clear();
                AppUtils.requestQueue.add(categoriesRequest);
            }

        }catch(Exception e){ e.printStackTrace(); }

    }

    /**
     * A push_action extra takes priority over a deep link with an id query parameter. Only push
     * action "zendesk" and link id "chat" open the chat; any other value is just kept in
     * pushAction.
     */
    private void handleLaunchIntent(){

        String launchType = "";

        if(getIntent().hasExtra("push_action")){
            launchType = "push";
        }else if(getIntent().getData() != null && getIntent().getData().getQueryParameter("id") != null){
            launchType = "link";
        }

        if(!launchType.equals("")){

            if(launchType.equals("push")){

                pushAction = getIntent().getStringExtra("push_action");

                if(pushAction.equals("zendesk")){

                    String firstName, lastName, email, mobile;
                    // A missing extra becomes an empty string, so a push with no name extras gives
                    // the visitor the name " ", a single space.
                    firstName = (getIntent().hasExtra("zendesk_user_fname"))?
                            getIntent().getStringExtra("zendesk_user_fname"):"";
                    lastName = (getIntent().hasExtra("zendesk_user_lname"))?
                            getIntent().getStringExtra("zendesk_user_lname"):"";
                    email = (getIntent().hasExtra("zendesk_user_mail"))?
                            getIntent().getStringExtra("zendesk_user_mail"):"";
                    mobile = (getIntent().hasExtra("zendesk_user_mobile"))?
                            getIntent().getStringExtra("zendesk_user_mobile"):"";

                    AppUtils.openChat(MainActivity.this,
                            VisitorInfo.builder()
                                    .withName(firstName + " " + lastName)
                                    .withEmail(email)
                                    .withPhoneNumber(mobile)
                                    .build());
                }

            }else if(launchType.equals("link")){

                pushAction = getIntent().getData().getQueryParameter("id");

                if(pushAction.equals("chat")){

                    // Check if user is signed in
                    // Yes -> Set user info before showing the chat
                    // No -> Show the chat without user info
                    try{

                        // Name and phone come from the user item, while the email comes from the
                        // email preference.
                        if(AppUtils.getUser() != null){

                            AppUtils.openChat(this,
                                    VisitorInfo.builder()
                                            .withName(AppUtils.getUser().userFirstName + " " + AppUtils.getUser().userlastName)
                                            .withEmail(AppUtils.prefs.getString("email", ""))
                                            .withPhoneNumber(AppUtils.getUser().userMobile)
                                            .build());

                        }else{

                            AppUtils.openChat(this, null);

                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                }

            }

        }

    }

    /**
     * Converts one category depth-first: each entry of childs is parsed by a recursive call before
     * the parent item is built. childs, id, categoryName, amazonImage and description are
     * required, so a leaf needs an empty childs array. Otherwise getJSONArray or getString throws
     * and the method returns null. Optional keys default to "#F68521" for backgroundColor, "1" for
     * blockSize and "" for adjustAndroid and howToUse.
     */
    private CategoryItem parseCategory(JSONObject categoryJsonObject){

        try{

            ArrayList<CategoryItem> items = new ArrayList<>();

            for(int i = 0; i < categoryJsonObject.getJSONArray("childs").length(); i++){

                JSONObject categoryJsonObjectItem;

                try{

                    categoryJsonObjectItem = categoryJsonObject.getJSONArray("childs").getJSONObject(i);

                }catch(Exception e){
                    e.printStackTrace();
                    // A child that is not a JSON object ends parsing of this whole category, not
                    // just of that child.
                    return null;
                }

                items.add(parseCategory(categoryJsonObjectItem));

            }

            CategoryItem categoryItem = new CategoryItem(categoryJsonObject.getString("id"),
                    categoryJsonObject.getString("categoryName"),
                    categoryJsonObject.getString("amazonImage"),
                    (categoryJsonObject.has("backgroundColor"))
                            ? categoryJsonObject.getString("backgroundColor") :
                            "#F68521",
                    (categoryJsonObject.has("blockSize"))
                            ? categoryJsonObject.getString("blockSize") : "1",
                    (categoryJsonObject.has("adjustAndroid"))
                            ? categoryJsonObject.getString("adjustAndroid") : "",
                    (categoryJsonObject.has("howToUse"))
                            ? categoryJsonObject.getString("howToUse") : "",
                    categoryJsonObject.getString("description"),
                    items);

            return categoryItem;

        }catch(Exception e){ e.printStackTrace(); }

        return null;

    }

    /**
     * Accepts either a bare JSON array of categories or an object with optional message, status
     * and data. When data is present, the object is also saved through saveResponseData and
     * account state is refreshed before the list is built.
     */
    private void showCategories(String response){

        // Parse Categories
        String message = "", status = "";
        JSONArray categoriesJsonArray = null;
        JSONObject responseJsonObject = null;

        // Both parses are tried; valid JSON text starts with either [ or {, so at most one of them
        // succeeds.
        try{ categoriesJsonArray = new JSONArray(response); }catch(Exception e){ }
        try{ responseJsonObject = new JSONObject(response); }catch(Exception e){ }

        try{

            if(responseJsonObject != null){

                message = (responseJsonObject.has("message"))?responseJsonObject.getString("message"):"";
                status = (responseJsonObject.has("status"))?responseJsonObject.getString("status"):"";

                if(responseJsonObject.has("data")){

                    AppUtils.saveResponseData(responseJsonObject);

                    AppUtils.refreshAccountState(this);

                    // For the object form, data is the category array; without it,
                    // categoriesJsonArray stays null and no items are added.
                    categoriesJsonArray = responseJsonObject.getJSONArray("data");

                }

            }

        }catch(JSONException e){ e.printStackTrace(); }

        if(categoriesJsonArray != null){

            // Empty leading item
            categories.add(new CategoryItem("", "", "", "", "", "", "", "", new ArrayList<CategoryItem>()));

            for(int i = 0; i < categoriesJsonArray.length(); i++){

                try{

                    JSONObject categoryJsonObject = categoriesJsonArray.getJSONObject(i);

                    categories.add(parseCategory(categoryJsonObject));

                }catch(JSONException e){
                    e.printStackTrace();
                }

            }
        }

        // Reduces to any status but "0". For example, a bare array (status "") or status "1" fills
        // the grid, while "0" goes to the alert.
        if(status.equals("") || !status.equals("0")){

            // The layout manager and adapter are created on the first display only. Later loads
            // hand the rebuilt list to setItems.
            if(categoryAdapter == null){

                categoriesGrid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                categoryAdapter = new CategoryAdapter(MainActivity.this, categories);
                categoriesGrid.setAdapter(categoryAdapter);

            }else{

                categoryAdapter.setItems(categories);

            }


        }else{

            try{

                // Closing this alert clears every preference, opens LoginActivity and finishes the
                // home screen.
                AppUtils.showAlert(this, 2,
                        message, new Closure() {
                            @Override
                            public void exec() {
                                AppUtils.prefs.edit().clear().commit();
                                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                                finish();
                            }
                        });

            }catch(Exception e){

            }

        }

    }

    /**
     * An open drawer is closed first. Otherwise confirming the exit dialog finishes this activity
     * and the task's affinity, then kills the process and calls System.exit.
     */
    @Override
    public void onBackPressed() {
        if(!navigationHelper.isClosed()){

            navigationHelper.close();

        }else{

            // Exit Dialog
            AppUtils.showConfirmDialog(MainActivity.this, getString(R.string.confirmation), getString(R.string.confirm_exit_message), R.string.ok, R.string.cancel,
                    new ResultCallback() {
                        @Override
                        public void onConfirm(String... extra) {
                            finish();
                            try{

                                finishAffinity();

                            }catch(Exception e){
                                e.printStackTrace();
                            }
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }

                        @Override
                        public void onCancel(String... extra) {

                        }
                    });

        }
    }

    /**
     * categoriesGrid and categories must be assigned before loadCategories runs. On a cache hit,
     * showCategories runs at once and uses both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.setLocale(this, AppUtils.language);
        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_main);

        navigationHelper = new DrawerController(this);
        AppUtils.setupDrawer(this, navigationHelper);

        // MyInboxActivity reads this flag on back: it finishes if it is set, and otherwise starts
        // a new home screen.
        AppUtils.homeOpened = true;

        categories = new ArrayList<>();
        categoriesGrid = (RecyclerView)findViewById(R.id.categories_grid);

        searchField = (EditText)findViewById(R.id.search);

        // permissionsChecked is set only on confirm, so after a cancel the check runs again on the
        // next home or inbox creation. Both branches end by handling the launch intent, but
        // initServices runs only after a confirm.
        if(!AppUtils.permissionsChecked) {

            AppUtils.checkPermissions(MainActivity.this, new ResultCallback() {
                @Override
                public void onConfirm(String... extra) {

                    AppUtils.initServices(MainActivity.this);

                    AppUtils.refreshAccountState(MainActivity.this);

                    handleLaunchIntent();

                    AppUtils.permissionsChecked = true;
                }

                @Override
                public void onCancel(String... extra) {

                    AppUtils.refreshAccountState(MainActivity.this);

                    handleLaunchIntent();
                }
            });

        }else {

            AppUtils.initServices(this);

            AppUtils.refreshAccountState(this);

            handleLaunchIntent();
        }

        // If there is an external URL extra, open it in an external app
        if(getIntent().hasExtra("external_url")){
            try{

                // A missing value or a URL no app can open lands in the catch, and the home screen
                // continues loading.
                externalUrl = getIntent().getExtras().getString("external_url");

                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                browserIntent.setData(Uri.parse(externalUrl));

                startActivity(browserIntent);
            }catch(Exception e){ e.printStackTrace(); }
        }

        // Load Categories
        if(UiUtils.isConnected(this)){

            loadCategories();
        }else{

            // Offline at creation, nothing loads categories, not even from the cache, and only
            // onCreate calls loadCategories.
            Toast.makeText(MainActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }


        // Both callbacks are empty, so only the work inside checkPhonePermission matters here.
        AppUtils.checkPhonePermission(this, new ResultCallback() {
            @Override
            public void onConfirm(String... extra) {
            }

            @Override
            public void onCancel(String... extra) {
            }
        });

        // Show the popup once, if it has not expired
        if(AppUtils.popupUrl != null && !AppUtils.popupUrl.equals("") && !AppUtils.popupShown){
            try{

                // popupExpiry is read as epoch milliseconds. For example, "0" is in 1970 and is
                // never after now, so the popup is skipped. popupShown is still set, so this
                // process does not check again. A non-numeric expiry throws before the flag is
                // set.
                if((new Date(Long.parseLong(AppUtils.popupExpiry))).after(new Date())){

                    AppUtils.showPopup(MainActivity.this, AppUtils.popupUrl);

                }

                AppUtils.popupShown = true;

            }catch(Exception e){ e.printStackTrace(); }
        }

        AppUtils.logScreen(this, "home", "");

        AppUtils.checkAdmitad(this);

        // Tapping the field opens SearchProductsActivity; typing in the field on this screen runs
        // no search.
        searchField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SearchProductsActivity.class));
            }
        });
        // A missing enableSearch preference reads as false, which hides the field.
        searchField.setVisibility((AppUtils.prefs.getBoolean("enableSearch", false) == false) ? View.GONE : View.VISIBLE);

        // Routes the launch intent through onNewIntent, so a deep link present at creation reaches
        // AdmitadTracker the same way as one delivered later.
        onNewIntent(getIntent());

        // Clear Focus From The Search Field
        searchField.clearFocus();

    }

    /**
     * setIntent makes later getIntent() calls return this intent. handleLaunchIntent is not rerun,
     * so a push or chat action arriving in a later intent is only stored, not acted on.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        // Only deep links carry data
        if (intent.getData() == null) return;

        AdmitadTracker.getInstance().handleDeeplink(intent.getData());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is acted on only when exactly one permission was asked for and granted;
        // the phone-permission check then runs again.
        switch (requestCode) {
            case 1:
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    AppUtils.checkPhonePermission(this, new ResultCallback() {
                        @Override
                        public void onConfirm(String... extra) {
                        }

                        @Override
                        public void onCancel(String... extra) {
                        }
                    });


                }
                break;
        }
    }

    /**
     * Returning to the screen reapplies locale, checks services, refreshes account state and
     * resets search, but does not reload categories.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        UiUtils.setLocale(this, AppUtils.language);

        AppUtils.checkServices(this);

        AppUtils.refreshAccountState(this);

        // Clear Search
        searchField.setText("");

        // Clear Focus From The Search Field
        searchField.clearFocus();
    }

    /**
     * reportActivityStart here and reportActivityStop in onStop are kept paired for Google
     * Analytics activity tracking.
     */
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
