/*
 * Shows a two-column grid of competitions for one category, or the user's own competitions when
 * the category id is "-1", loading them ten per page from the backend through the shared Volley
 * queue. onCreate resolves the category id, starts the first page load and wires an endless scroll
 * listener that asks for later pages, while onRestart drops the list and reloads from page 1. Both
 * loaders share the competitions list and adapter fields: they replace both when page 1 arrives
 * and append on later pages. After the first category page with items, a Firestore snapshot
 * listener updates listed competitions in place, and onDestroy removes it. Request failures go to
 * CategoryFetchCallback or MineFetchCallback, whose retry dialogs call the same loader again with
 * the same arguments.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.CompetitionsAdapter;
import com.like.likecard.items.CXCategoryItem;
import com.like.likecard.items.CXCompetitionItem;
import com.like.likecard.listeners.ResultCallback;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.Constants;
import com.like.likecard.utils.Utils;
import com.like.likecard.views.EndlessScrollListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CXCompetitionsActivity extends AppCompatActivity {

    TextView titleView;
    RecyclerView competitionsRecycler;
    ImageView closeButton;

    /**
     * Backing list of the adapter; the loaders append to it and the Firestore handler edits its
     * items. Loading page 1 replaces both list and adapter, so the adapter must always be rebuilt
     * together with the list.
     */
    ArrayList<CXCompetitionItem> competitions;
    CompetitionsAdapter adapter;
    EndlessScrollListener scrollListener;

    CXCategoryItem category;
    /**
     * Resolved in onCreate. "-1" selects the user's own list; any other value is sent as the
     * categoryId query parameter and, for the Firestore query, parsed as a long.
     */
    String categoryId;
    /**
     * Only ever set to 1 here; later page numbers come from the scroll listener's nextPage.
     */
    int page = 1;

    /**
     * Static, so every instance of this screen shares it. onCreate resets it and
     * listenForCompetitions sets it, which keeps loadCategoryPage from adding a second snapshot
     * listener, for example when onRestart reloads page 1.
     */
    static boolean listeningToFirestore = false;

    /**
     * Null until the first non-empty category page registers a listener; cleared again in
     * onDestroy.
     */
    ListenerRegistration competitionsRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setWindowAnimations(R.style.ActivityAnimation);
        // The language is applied before setContentView, so it is already set when the layout is
        // inflated.
        Utils.applyLanguage(this, AppHelper.language);
        Utils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_cx_competitions);

        AppHelper.configureActivity(this);

        competitionsRecycler = findViewById(R.id.competitions_grid);
        titleView = findViewById(R.id.title);
        closeButton = findViewById(R.id.close);
        competitions = new ArrayList<>();
        listeningToFirestore = false;

        // The category id is resolved in three steps, and later steps win. First comes the "id"
        // extra, then the deep-link query parameter "id" only if the extra gave null or "", then
        // the id of a serialized category. Example: extra id "5" plus a category whose id is "7"
        // ends with "7".
        if (getIntent().hasExtra("id")) {
            categoryId = getIntent().getExtras().getString("id");
        }

        if (getIntent().getData() != null && (categoryId == null || categoryId.equals(""))) {
            categoryId = getIntent().getData().getQueryParameter("id");
        }

        if (getIntent().hasExtra("category")) {
            category = (CXCategoryItem) getIntent().getExtras().getSerializable("category");
        }

        // Only a passed category sets the title; an id alone leaves the title view with its layout
        // text.
        if (category != null) {
            titleView.setText(category.title);
            categoryId = category.id;
        }

        // When the shared helper is not yet initialized, prepare runs only from the success
        // callback, and a failure is ignored. The page load below starts as soon as initialize
        // returns, not from the callback.
        if (!AppHelper.initialized) {

            AppHelper.initialize(this, new ResultCallback() {

                @Override
                public void onSuccess(String... strings) {

                    AppHelper.prepare(CXCompetitionsActivity.this);
                    AppHelper.initialized = true;

                }

                @Override
                public void onFailure(String... strings) {

                }

            });

        } else {

            AppHelper.prepare(this);

        }

        // With no connection only a toast is shown, and the grid stays empty until onRestart tries
        // again.
        if (Utils.isNetworkAvailable(this)) {

            // category id "-1" lists the user's own competitions
            if ("-1".equals(categoryId)) {

                loadMinePage(true, page);

            } else {

                loadCategoryPage(categoryId, true, page);

            }

        } else {
            Toast.makeText(CXCompetitionsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

        closeButton.setOnClickListener(this::onCloseClicked);

        // The scroll listener below casts this layout manager back to StaggeredGridLayoutManager,
        // so the two must stay in step.
        competitionsRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new CompetitionsAdapter(this, competitions, 0, 0);
        competitionsRecycler.setAdapter(adapter);

        // The listener calls onLoadMore with the next page number as the user scrolls on. Paging
        // loads pass showHud false, so the non-cancellable spinner appears only for first-page
        // loads.
        scrollListener = new EndlessScrollListener((StaggeredGridLayoutManager) competitionsRecycler.getLayoutManager(), null) {

            @Override
            public void onLoadMore(int nextPage, int totalItemsCount, RecyclerView rv) {

                if (Utils.isNetworkAvailable(CXCompetitionsActivity.this)) {

                    if ("-1".equals(categoryId)) {

                        loadMinePage(false, nextPage);

                    } else {

                        loadCategoryPage(categoryId, false, nextPage);

                    }

                } else {
                    Toast.makeText(CXCompetitionsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }

            }

        };
        competitionsRecycler.addOnScrollListener(scrollListener);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onRestart() {
        super.onRestart();
        Utils.applyLanguage(this, AppHelper.language);
        // Coming back to the screen starts over: new list and adapter, reset paging state and a
        // page 1 reload. The static flag is not cleared, so a running Firestore listener is kept
        // and no second one is added.
        page = 1;
        competitions = new ArrayList<>();
        adapter = new CompetitionsAdapter(this, competitions, 0, 0);
        competitionsRecycler.setAdapter(adapter);
        scrollListener.resetState();

        if (Utils.isNetworkAvailable(this)) {

            if ("-1".equals(categoryId)) {

                loadMinePage(true, page);

            } else {

                loadCategoryPage(categoryId, true, page);

            }

        } else {
            Toast.makeText(CXCompetitionsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Requests one page of ten competitions in a category and appends them to competitions.
     * showHud decides whether the blocking spinner is shown. Errors go to CategoryFetchCallback,
     * which keeps these arguments so a retry can repeat the same call.
     */
    final void loadCategoryPage(String categoryId, boolean showHud, int pageIndex) {

        // The HUD is built on every call but shown only when showHud is true. Dismiss is still
        // called on every path, inside try/catch.
        KProgressHUD hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        if (showHud) {

            try {
                hud.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Category and paging travel in the query string; the POST body stays an empty JSON
        // object.
        String url = Constants.BASE_URL + "/api/v1/app/competitions/all?categoryId=" + categoryId + "&page=" + pageIndex + "&pageSize=10";

        Request<String> jsonArrayRequest = new ApiRequest(Request.Method.POST, this, 0, url,
                response -> {

                    // Page 1 replaces list and adapter before any item is added, so a reload after
                    // onRestart or a retry does not duplicate entries.
                    if (pageIndex == 1) {
                        competitions = new ArrayList<>();
                        adapter = new CompetitionsAdapter(CXCompetitionsActivity.this, competitions, 0, 0);
                        competitionsRecycler.setAdapter(adapter);
                    }

                    try {
                        hud.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The response may be a bare array or a wrapper object, so both parses are
                    // tried and failures are only logged. An object with success true replaces
                    // jsonArray by data.items. An object without success, or with success false,
                    // leaves jsonArray null because the array parse already failed, so nothing is
                    // added.
                    JSONArray jsonArray = null;

                    try {
                        jsonArray = new JSONArray(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    JSONObject jsonObject = null;

                    try {
                        jsonObject = new JSONObject(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {

                        if (jsonObject != null) {

                            boolean success = false;

                            if (jsonObject.has("success"))
                                success = jsonObject.getBoolean("success");

                            if (success) {

                                // If data or its items array is missing, the JSONException is
                                // logged and jsonArray stays null.
                                jsonArray = jsonObject.getJSONObject("data").getJSONArray("items");

                            }

                        }

                    } catch (JSONException e) {
                        e.getMessage();
                        e.printStackTrace();
                    }

                    if (jsonArray != null) {

                        // Each item is parsed on its own: a missing required string field throws
                        // JSONException and only that item is skipped. mainPhoto and logoPhoto
                        // yield their originUrl, or "" when null or absent; channelId falls back
                        // to "" the same way.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            try {

                                JSONObject obj = jsonArray.getJSONObject(i);

                                competitions.add(new CXCompetitionItem(
                                        obj.getString("id"),
                                        obj.getString("title"),
                                        obj.getString("state"),
                                        obj.getString("startAt"),
                                        obj.getString("requiredCompetitorsCountToStart"),
                                        obj.getString("currentCompetitorsCount"),
                                        obj.getString("requiredPoints"),
                                        (!obj.isNull("mainPhoto")) ? obj.getJSONObject("mainPhoto").getString("originUrl") : "",
                                        (!obj.isNull("logoPhoto")) ? obj.getJSONObject("logoPhoto").getString("originUrl") : "",
                                        (obj.has("channelId") && !obj.isNull("channelId")) ? obj.getString("channelId") : ""
                                ));

                                // The adapter is notified after every added item, not once per
                                // page.
                                adapter.notifyDataSetChanged();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    // The empty check counts the whole list, not this page. Example: page 3
                    // returning no items still leaves the 20 items from pages 1 and 2, so nothing
                    // happens, while an empty page 1 shows no_data and closes the screen.
                    if (competitions.size() > 0) {

                        // The Firestore listener is attached once, after the first category page
                        // that yields any item.
                        if (!listeningToFirestore) {

                            listenForCompetitions();

                        }

                    } else {

                        Toast.makeText(CXCompetitionsActivity.this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
                        finish();

                    }

                },
                new CategoryFetchCallback(this, hud, categoryId, showHud, pageIndex)) {

            // The body is an empty JSON object; getBytes uses the platform default charset.
            @Override
            public byte[] getBody() {

                JSONObject jsonObject = new JSONObject();

                return jsonObject.toString().getBytes();

            }

        };

        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // This clears every cached entry of the shared queue, not only this URL, before the
        // request is enqueued.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(jsonArrayRequest);

    }

    /**
     * Same flow as loadCategoryPage, but for the user's own competitions, with paging in both the
     * query string and the JSON body. It never starts the Firestore listener, so these items get
     * no live updates. Errors go to MineFetchCallback.
     */
    final void loadMinePage(boolean showHud, int pageIndex) {

        KProgressHUD hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        if (showHud) {

            try {
                hud.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        String url = Constants.BASE_URL + "/api/v1/app/competitions/mine?page=" + pageIndex + "&pageSize=10";

        Request<String> jsonArrayRequest = new ApiRequest(Request.Method.POST, this, 0, url,
                response -> {

                    if (pageIndex == 1) {
                        competitions = new ArrayList<>();
                        adapter = new CompetitionsAdapter(CXCompetitionsActivity.this, competitions, 0, 0);
                        competitionsRecycler.setAdapter(adapter);
                    }

                    try {
                        hud.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    JSONArray jsonArray = null;

                    try {
                        jsonArray = new JSONArray(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    JSONObject jsonObject = null;

                    try {
                        jsonObject = new JSONObject(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {

                        if (jsonObject != null) {

                            boolean success = false;

                            if (jsonObject.has("success"))
                                success = jsonObject.getBoolean("success");

                            if (success) {

                                jsonArray = jsonObject.getJSONObject("data").getJSONArray("items");

                            }

                        }

                    } catch (JSONException e) {
                        e.getMessage();
                        e.printStackTrace();
                    }

                    if (jsonArray != null) {

                        for (int i = 0; i < jsonArray.length(); i++) {

                            try {

                                JSONObject obj = jsonArray.getJSONObject(i);

                                competitions.add(new CXCompetitionItem(
                                        obj.getString("id"),
                                        obj.getString("title"),
                                        obj.getString("state"),
                                        obj.getString("startAt"),
                                        obj.getString("requiredCompetitorsCountToStart"),
                                        obj.getString("currentCompetitorsCount"),
                                        obj.getString("requiredPoints"),
                                        (!obj.isNull("mainPhoto")) ? obj.getJSONObject("mainPhoto").getString("originUrl") : "",
                                        (!obj.isNull("logoPhoto")) ? obj.getJSONObject("logoPhoto").getString("originUrl") : "",
                                        (obj.has("channelId") && !obj.isNull("channelId")) ? obj.getString("channelId") : ""
                                ));

                                adapter.notifyDataSetChanged();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    if (competitions.size() > 0) {

                        // do nothing

                    } else {

                        Toast.makeText(CXCompetitionsActivity.this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
                        finish();

                    }

                },
                new MineFetchCallback(this, hud, showHud, pageIndex)) {

            // page and pageSize repeat the query string values. A failing put is only logged, and
            // the body is sent with whatever fields were added.
            @Override
            public byte[] getBody() {

                JSONObject jsonObject = new JSONObject();

                try {

                    jsonObject.put("page", pageIndex);
                    jsonObject.put("pageSize", 10);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return jsonObject.toString().getBytes();

            }

        };

        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(jsonArrayRequest);

    }

    /**
     * Linear scan that returns the position of the first item whose id equals competitionId, or -1
     * when the list is null or nothing matches; for example ids ["4","9"] and "9" give 1. The
     * comparison is on strings, so the Firestore value must turn into the same text as the API id.
     */
    private int indexOfCompetition(String competitionId) {

        int index = -1;

        if (competitions != null) {

            for (int i = 0; i < competitions.size(); i++) {

                if (competitions.get(i).id.equals(competitionId)) {
                    index = i;
                    break;
                }

            }

        }

        return index;

    }

    /**
     * Subscribes to documents in the competitions collection whose category.id equals categoryId
     * parsed as a long, so only documents holding that field as a number match. Each snapshot goes
     * to onCompetitionChanges together with one shared first flag.
     */
    private void listenForCompetitions() {

        listeningToFirestore = true;

        final Query competitionsRef = AppHelper.firestore.collection("competitions");

        // Created once per subscription and shared by all its callbacks, so only the initial
        // snapshot is skipped.
        final AtomicBoolean first = new AtomicBoolean(true);

        // The listener is removed in onDestroy. The static flag is what stops a second one being added
        // within this screen.
        competitionsRegistration = competitionsRef.whereEqualTo("category.id", Long.parseLong(categoryId)).addSnapshotListener((query, e) -> onCompetitionChanges(first, query, e));
    }

    /**
     * Applies live updates. Errors and the initial snapshot are ignored; then, for each ADDED
     * change whose competitionId matches a listed item, five fields are overwritten:
     * requiredCompetitorsCountToStart, currentCompetitorsCount, requiredPoints, state and startAt.
     * Only fields present and non-empty are taken. MODIFIED and REMOVED changes are not handled.
     */
    private void onCompetitionChanges(AtomicBoolean first, final QuerySnapshot query, final FirebaseFirestoreException e) {

        if (e == null) {

            // skip first snapshot
            if (first.get()) {
                // The initial snapshot reports every matching document already stored as ADDED, so
                // skipping it leaves only changes made after subscribing.
                first.set(false);
            } else {

                if (competitions != null) {

                    for (DocumentChange dc : query.getDocumentChanges()) {

                        if (dc.getType() == DocumentChange.Type.ADDED) {

                            try {

                                final Map<String, Object> map = dc.getDocument().getData();

                                if (map != null) {

                                    String competitionId = "";

                                    if (map.containsKey("competitionId")) {
                                        // String.valueOf turns a numeric id such as 42 into "42"
                                        // for comparison with the API id.
                                        competitionId = String.valueOf(map.get("competitionId"));
                                    }

                                    if (!competitionId.equals("")) {

                                        // check if in list
                                        final int competitionIndex = indexOfCompetition(competitionId);

                                        // Documents for competitions that are not on the loaded
                                        // pages are dropped.
                                        if (competitionIndex != -1 && competitions.get(competitionIndex) != null) {

                                            String requiredCompetitorsCountToStart = "";
                                            String currentCompetitorsCount = "";
                                            String requiredPoints = "";
                                            String state = "";
                                            String startAt = "";

                                            // Each field stays "" when absent, and "" means the
                                            // current value is kept below, so a document holding
                                            // only currentCompetitorsCount changes just that
                                            // count.
                                            if (map.containsKey("requiredCompetitorsCountToStart"))
                                                requiredCompetitorsCountToStart = String.valueOf(map.get("requiredCompetitorsCountToStart"));
                                            if (map.containsKey("currentCompetitorsCount"))
                                                currentCompetitorsCount = String.valueOf(map.get("currentCompetitorsCount"));
                                            if (map.containsKey("requiredPoints"))
                                                requiredPoints = String.valueOf(map.get("requiredPoints"));
                                            if (map.containsKey("state"))
                                                state = String.valueOf(map.get("state"));
                                            if (map.containsKey("startAt"))
                                                startAt = String.valueOf(map.get("startAt"));

                                            if (!requiredCompetitorsCountToStart.equals(""))
                                                competitions.get(competitionIndex).requiredCompetitorsCountToStart = requiredCompetitorsCountToStart;
                                            if (!currentCompetitorsCount.equals(""))
                                                competitions.get(competitionIndex).currentCompetitorsCount = currentCompetitorsCount;
                                            if (!requiredPoints.equals(""))
                                                competitions.get(competitionIndex).requiredPoints = requiredPoints;
                                            if (!state.equals(""))
                                                competitions.get(competitionIndex).state = state;
                                            if (!startAt.equals(""))
                                                competitions.get(competitionIndex).startAt = startAt;

                                            adapter.notifyDataSetChanged();

                                        }

                                    }

                                }

                            } catch (Exception exception) {
                                // An exception in one change is logged and the loop goes on with
                                // the next change.
                                exception.printStackTrace();
                            }

                        }

                    }

                }

            }

        }

    }

    @Override
    protected void onDestroy() {
        // Removing the registration stops snapshot callbacks into this destroyed activity. The
        // static flag stays true until the next onCreate resets it.
        if (competitionsRegistration != null) {
            competitionsRegistration.remove();
            competitionsRegistration = null;
        }
        super.onDestroy();
    }

    private void onCloseClicked(View v) {
        onBackPressed();
    }

    /**
     * Inside the section it just finishes. Otherwise it opens CXMainActivity without finishing
     * this activity.
     */
    @Override
    public void onBackPressed() {

        if (AppHelper.inCxSection) {
            finish();
        } else {
            startActivity(new Intent(this, CXMainActivity.class));
        }

    }

}
