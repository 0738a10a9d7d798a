/*
 * Shows one competition: it fetches the competition and its tab templates from the API, builds a
 * row of tabs, and loads the selected tab's template into a web view. The main path runs
 * loadCompetitionTemplates, then handleCompetitionResponse, then renderTabs, then selectTab, then
 * loadTemplateView and finally loadWebContent. A reload runs the same path again and keeps
 * selectedTab, so the user stays on the same tab. The first reply that yields a competition object
 * also starts a Firestore listener, and its later changes update the competition fields and
 * trigger the same reload. Joins, retries after failures and links clicked inside the page come
 * back into this activity through helper classes that hold a reference to it.
 */
package com.like.likecard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.b_2;
import com.bumptech.glide.load.engine.h_2;
import com.bumptech.glide.load.j.e.d_2;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CXCompetitionItem;
import com.like.likecard.items.CXCompetitionTabItem;
import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.ApiConfig;
import com.like.likecard.ma.ApiStringRequest;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.ExtendedWebView;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CXCompetitionDetailsActivity extends AppCompatActivity {

    /**
     * Null until a templates reply parses a competition object. Each later successful parse
     * replaces it with a new item, and the Firestore listener edits the current item's fields in
     * place. The share action and TabWebViewClient both read it.
     */
    public CXCompetitionItem competition;
    /**
     * Tab templates in the order the server sends them. The list is replaced by an empty one at
     * the start of each load and again when the reply arrives, so tab indexes always refer to the
     * latest reply.
     */
    public ArrayList<CXCompetitionTabItem> tabs;
    ImageButton shareButton, closeButton;
    ScrollView scrollView;
    /**
     * These fields belong to this instance of the screen. onCreate resets the flag and the tab
     * index and binds the views.
     */
    boolean listenerAttached;
    ExtendedWebView webView;
    ProgressBar progressBar;
    /**
     * Index into tabs of the highlighted tab. renderTabs selects it again after every reload, so
     * the user stays on the same tab.
     */
    int selectedTab;
    LinearLayout buttonsLayout;
    ImageView image;
    TextView titleView;
    /**
     * Kept so that onDestroy can stop the Firestore listener. It is set at most once per activity
     * instance because listenerAttached guards the call to listenCompetitionChanges.
     */
    private ListenerRegistration competitionRegistration;
    /**
     * The id used for every API request. It comes from the intent's "id" extra, or from the "id"
     * query parameter when the intent carries a data URI.
     */
    String competitionId;
    KProgressHUD progressHud;

    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.setStatusBarColor(this, AppHelper.statusColor);
        if (UiUtils.isNetworkAvailable(CXCompetitionDetailsActivity.this)) {
            loadCompetitionTemplates(CXCompetitionDetailsActivity.this, competitionId);
        } else {
            android.widget.Toast.makeText(CXCompetitionDetailsActivity.this, getString(R.string.no_connection), android.widget.Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Subscribes to the competition's Firestore document. Later ADDED and MODIFIED changes update the local
     * item and trigger a template reload. Long.parseLong throws NumberFormatException for a
     * non-numeric competition.id, and then no listener is added.
     */
    private void listenCompetitionChanges(AppCompatActivity activity){
        listenerAttached = true;
        Query query = AppHelper.firestore.collection("competitions");
        // Held in an AtomicBoolean because the lambda cannot reassign a local variable it
        // captures. It records whether the first snapshot has been seen yet.
        final AtomicBoolean isInitialLoad = new AtomicBoolean(true);
        // Firestore equality compares value types, so the Long matches only documents whose
        // competitionId is stored as a number.
        competitionRegistration = query.whereEqualTo("competitionId", Long.parseLong(competition.id)).addSnapshotListener((value, error) -> {
            // A listener error drops that event without any message. value is read only when error
            // is null.
            if (error != null) {
                return;
            }
            // the first snapshot is the current state; only later changes trigger a reload
            if (isInitialLoad.get()) {
                isInitialLoad.set(false);
                return;
            }
            // competition is read again on each event because a later templates reply may have
            // replaced the item.
            if (competition != null) {
                // ADDED and MODIFIED changes are acted on. REMOVED changes are ignored.
                for (DocumentChange dc : value.getDocumentChanges()) {
                    if (dc.getType() == DocumentChange.Type.ADDED || dc.getType() == DocumentChange.Type.MODIFIED) {
                        try {
                            Map<String, Object> changeData = dc.getDocument().getData();
                            if (changeData != null) {
                                String changedId = "";
                                if (changeData.containsKey("competitionId")) {
                                    // A numeric competitionId comes back as a Long, so 42 becomes
                                    // "42" and matches a competition.id of "42".
                                    changedId = String.valueOf(changeData.get("competitionId"));
                                }
                                // This return leaves the whole listener callback, not just the
                                // loop, so any later changes in the same snapshot are skipped too.
                                if (!changedId.equals(competition.id)) {
                                    return;
                                }
                                // An empty string means the key was absent. Only non-empty values
                                // overwrite, so a missing key keeps the old field value. A key
                                // that is present with a null value becomes the text "null" and is
                                // stored.
                                String requiredCompetitorsCountToStart = "", currentCompetitorsCount = "", requiredPoints = "", state = "", startAt = "";
                                if (changeData.containsKey("requiredCompetitorsCountToStart")) {
                                    requiredCompetitorsCountToStart = String.valueOf(changeData.get("requiredCompetitorsCountToStart"));
                                }
                                if (changeData.containsKey("currentCompetitorsCount")) {
                                    currentCompetitorsCount = String.valueOf(changeData.get("currentCompetitorsCount"));
                                }
                                if (changeData.containsKey("requiredPoints")) {
                                    requiredPoints = String.valueOf(changeData.get("requiredPoints"));
                                }
                                if (changeData.containsKey("state")) {
                                    state = String.valueOf(changeData.get("state"));
                                }
                                if (changeData.containsKey("startAt")) {
                                    startAt = String.valueOf(changeData.get("startAt"));
                                }
                                if (!requiredCompetitorsCountToStart.equals("")) {
                                    competition.requiredCompetitorsCountToStart = requiredCompetitorsCountToStart;
                                }
                                if (!currentCompetitorsCount.equals("")) {
                                    competition.currentCompetitorsCount = currentCompetitorsCount;
                                }
                                if (!requiredPoints.equals("")) {
                                    competition.requiredPoints = requiredPoints;
                                }
                                if (!state.equals("")) {
                                    competition.state = state;
                                }
                                if (!startAt.equals("")) {
                                    competition.startAt = startAt;
                                }
                                if (UiUtils.isNetworkAvailable(activity)) {
                                    // Reloads with the screen's competitionId, not the id read from
                                    // the document.
                                    loadCompetitionTemplates(activity, competitionId);
                                } else {
                                    android.widget.Toast.makeText(activity, activity.getString(R.string.no_connection), android.widget.Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }




    /**
     * Posts a join request for the given id. On a success reply it reloads the templates for the
     * screen's competitionId and reports a Join_contest event to Pushwoosh in-app and to
     * AppsFlyer. Failures go to JoinErrorHandler, which can call this method again with the same
     * id.
     */
    final void joinCompetition(AppCompatActivity activity, String id) {
        final KProgressHUD hud = KProgressHUD.h(activity)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        // Uri.encode escapes the id, so characters such as / or ? cannot change the path.
        String uri = ApiConfig.baseUrl + "/api/v1/app/competition/" + Uri.encode(id) + "/join/user";
        ApiStringRequest jsonObjectRequest = new ApiStringRequest(Request.Method.POST, activity, Request.Method.POST, uri,
        response -> {
            try {
                hud.i();
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean isSuccess = false;
            try {
                JSONArray jsonArray = new JSONArray(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONObject jsonObject = null;
            try {
                // A body that is not a JSON object leaves jsonObject null and isSuccess false.
                jsonObject = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (jsonObject != null) {
                    if (jsonObject.has("success")) {
                        isSuccess = jsonObject.getBoolean("success");
                    }
                    if (isSuccess) {
                        // If data is missing, the JSONException is caught after isSuccess is
                        // already true, so the reply still counts as a success.
                        jsonObject.getString("data");
                    }
                }
            } catch (JSONException e) {
                e.getMessage();
                e.printStackTrace();
            }
            // Only a non-empty reply without success=true shows no_data. An empty reply skips the
            // toast and is handled like a success: {"success":false} shows the toast, while ""
            // reloads and sends the events.
            if (!isSuccess && !response.equals("")) {
                Toast.makeText(activity, activity.getString(R.string.no_data), Toast.LENGTH_LONG).show();
            } else {
                if (UiUtils.isNetworkAvailable(activity)) {
                    loadCompetitionTemplates(activity, competitionId);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }

                // Both analytics events carry the screen's competitionId, not the id argument.
                TagsBundle tagsBundle = new TagsBundle.Builder()
                        .putString("id", competitionId).build();
                InAppManager.getInstance().postEvent("Join_contest", tagsBundle);

                Map<String, Object> eventValues = new HashMap<>();
                eventValues.put("id", competitionId);
                AppsFlyerLib.getInstance().logEvent(activity, "Join_contest", eventValues);
            }
        }, new JoinErrorHandler(this, hud, activity, id)) {
            @Override
            public byte[] getBody() {
                // Sends an empty JSON object, {}, as the request body.
                return new JSONObject().toString().getBytes();
            }
        };
        // The DefaultRetryPolicy arguments are the initial timeout in milliseconds, the maximum
        // retry count and the backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the whole shared Volley cache, not only this URL, so no cached reply for this URL
        // can be reused.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(jsonObjectRequest);
    }

    /**
     * Fetches one tab's template and passes its data string to loadWebContent, where the string
     * may be a URL or HTML. On failure, TemplateViewErrorHandler can repeat the call with the same
     * competition and template ids.
     */
    final void loadTemplateView(AppCompatActivity activity, String challengeId, String tabId) {
        final KProgressHUD hud = KProgressHUD.h(activity)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        // Example: challengeId "12" and tabId "3" give
        // .../api/v1/app/competitions/12/templates/3/view.
        String uri = ApiConfig.baseUrl + "/api/v1/app/competitions/" + Uri.encode(challengeId) + "/templates/" + Uri.encode(tabId) + "/view";

        ApiStringRequest jsonObjectRequest = new ApiStringRequest(Request.Method.POST, activity, Request.Method.GET, uri,
        response -> {
            try {
                hud.i();
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean isSuccess = false;
            String res = "";
            try {
                JSONArray jsonArray = new JSONArray(response);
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
                    if (jsonObject.has("success")) {
                        isSuccess = jsonObject.getBoolean("success");
                    }
                    if (isSuccess) {
                        res = jsonObject.getString("data");
                    }
                }
            } catch (JSONException e) {
                e.getMessage();
                e.printStackTrace();
            }
            if (res != null && !res.equals("")) {
                loadWebContent(activity, res);
            } else {
                Toast.makeText(activity, activity.getString(R.string.no_data), Toast.LENGTH_LONG).show();
            }

        }, new TemplateViewErrorHandler(this, hud, activity, challengeId, tabId)) {
            @Override
            public byte[] getBody() {
                return new JSONObject().toString().getBytes();
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(jsonObjectRequest);
    }

    /**
     * Rebuilds the tab row from tabs, then selects selectedTab again, which also loads that tab's
     * content.
     */
    private void renderTabs(AppCompatActivity activity) {
        // Removing the old rows first keeps a reload from adding a second copy of each tab.
        buttonsLayout.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) View.inflate(activity, R.layout.tab_cx_contest_main, null);
            CardView menuCard = linearLayout.findViewById(R.id.container);
            TextView title = linearLayout.findViewById(R.id.title);
            TextView subTitle = linearLayout.findViewById(R.id.sub_title);
            ImageView icon = linearLayout.findViewById(R.id.icon);
            title.setText(tabs.get(i).title);
            subTitle.setText(tabs.get(i).value);
            // The icon call is wrapped so that any exception it throws only prints a stack trace,
            // and the row is still added.
            try {
                b_2.v(activity).m(tabs.get(i).iconUrl)
                        .f0(8000)
                        .G0(d_2.g(AppHelper.imageKey))
                        .g(h_2.e)
                        .r0(b_2.v(activity).k(R.drawable.cx_loading_placeholder))
                        .x0(icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied to a final local because the click lambda can only capture effectively final
            // variables.
            int finalI = i;
            menuCard.setOnClickListener(view -> onTabClicked(activity, finalI, view));
            buttonsLayout.addView(linearLayout);
        }
        // Exceptions from selecting the remembered tab are caught and printed, leaving the rebuilt
        // row in place.
        try {
            selectTab(activity, selectedTab);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Between the start of a reload and its reply, tabs is an empty list while the old rows are
     * still on screen, so the size check ignores clicks made in that window.
     */
    private void onTabClicked(AppCompatActivity activity, int index, View view) {
        if (index < tabs.size()) {
            selectTab(activity, index);
        }
    }

    /**
     * Routes the close button through onBackPressed, so close and back behave the same.
     */
    private void onCloseClicked(View view) {
        onBackPressed();
    }

    /**
     * Shares the awareness text, the competition title and a link of the form
     * shareUrl?id=<competition.id>. If competition is still null, the exception is caught and
     * nothing is shared.
     */
    private void onShareClicked(View view) {
        try {
            String shareBody = getString(R.string.cx_awareness_title) + " \n "
                    + getString(R.string.cx_awareness_content)
                    + " \n " + getString(R.string.cx_share) + " \n " + competition.title + " \n " + ApiConfig.shareUrl + "?id=" + competition.id;
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_by)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the index, restyles every row, clears the web view and requests that tab's template.
     * index must be a valid position in tabs, since tabs.get(index) supplies the template id for
     * the request.
     */
    private void selectTab(AppCompatActivity activity, int index) {
        selectedTab = index;
        for (int i = 0; i < buttonsLayout.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) buttonsLayout.getChildAt(i);
            TextView title = linearLayout.findViewById(R.id.title);
            TextView subTitle = linearLayout.findViewById(R.id.sub_title);
            View border = linearLayout.findViewById(R.id.border);
            // The chosen row gets dark_blue text and a visible border. The other rows get black
            // text and an INVISIBLE border, which keeps its space so the rows do not shift.
            if (i == index) {
                title.setTextColor(ContextCompat.getColor(activity, R.color.dark_blue));
                subTitle.setTextColor(ContextCompat.getColor(activity, R.color.dark_blue));
                border.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(ContextCompat.getColor(activity, R.color.black));
                subTitle.setTextColor(ContextCompat.getColor(activity, R.color.black));
                border.setVisibility(View.INVISIBLE);
            }
        }
        // Passing null takes the HTML branch of loadWebContent, replacing the previous tab's page
        // before the new request is sent.
        loadWebContent(activity, null);
        if (UiUtils.isNetworkAvailable(activity)) {
            loadTemplateView(activity, competitionId, tabs.get(index).id);
        } else {
            Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    private void loadWebContent(AppCompatActivity activity, String data) {
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setScrollContainer(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // swallow move events so the web view does not scroll on its own
        webView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
        webView.setWebViewClient(new TabWebViewClient(this, activity));
        // Anything that starts with http, including https, is loaded as a URL. Anything else, null
        // included, is rendered as HTML with no base URL.
        if (data != null && data.startsWith("http")) {
            webView.loadUrl(data);
        } else {
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }

    /**
     * Starts a fresh load of the competition and its tabs. It is called from onCreate, onRestart,
     * the Firestore listener, a successful join, and the retry and reconnect callbacks. The reply
     * goes to handleCompetitionResponse and failures go to TemplatesErrorHandler.
     */
    public void loadCompetitionTemplates(AppCompatActivity activity, String competitionId) {
        // Emptied at once, so onTabClicked ignores tab clicks made before the reply arrives.
        tabs = new ArrayList<>();
        final KProgressHUD hud = KProgressHUD.h(activity)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        // Example: competitionId "12" gives
        // .../api/v1/app/competitions/templates?competitionId=12.
        String uri = ApiConfig.baseUrl + "/api/v1/app/competitions/templates?competitionId=" + Uri.encode(competitionId);
        ApiStringRequest jsonObjectRequest = new ApiStringRequest(Request.Method.POST, activity, Request.Method.GET, uri,
        response -> handleCompetitionResponse(hud, activity, response),
                new TemplatesErrorHandler(this, hud, activity, competitionId)) {
            @Override
            public byte[] getBody() {
                return new JSONObject().toString().getBytes();
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(jsonObjectRequest);
    }

    /**
     * Accepts either a bare JSON array of templates or
     * {"success":true,"data":{"templates":[...],"competition":{...}}}. From the object form it
     * builds a new competition item and attaches the Firestore listener once. It then builds tabs
     * and updates the header.
     */
    private void handleCompetitionResponse(KProgressHUD hud, AppCompatActivity activity, String response) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tabs = new ArrayList<>();
        JSONArray jsonArray = null;
        try {
            // A body that is a bare array is kept as the template list. The object parse below
            // then fails and the error is only printed.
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
                boolean isSuccess = false;
                if (jsonObject.has("success")) {
                    isSuccess = jsonObject.getBoolean("success");
                }
                if (isSuccess) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Assigned before the competition is parsed, so a broken competition object
                    // still leaves the templates to be turned into tabs.
                    jsonArray = data.getJSONArray("templates");
                    JSONObject competitionObject = data.getJSONObject("competition");
                    competition = new CXCompetitionItem(
                            competitionObject.getString("id"),
                            competitionObject.getString("title"),
                            competitionObject.getString("state"),
                            competitionObject.getString("startAt"),
                            competitionObject.getString("requiredCompetitorsCountToStart"),
                            competitionObject.getString("currentCompetitorsCount"),
                            competitionObject.getString("requiredPoints"),
                            !competitionObject.isNull("mainPhoto") ? competitionObject.getJSONObject("mainPhoto").getString("originUrl") : "",
                            !competitionObject.isNull("logoPhoto") ? competitionObject.getJSONObject("logoPhoto").getString("originUrl") : "",
                            (competitionObject.has("channelId") && !competitionObject.isNull("channelId")) ? competitionObject.getString("channelId") : ""
                    );
                    // listenerAttached stops later reloads from adding a second Firestore listener
                    // for this screen.
                    if (!listenerAttached) {
                        listenCompetitionChanges(activity);
                    }
                }
            }
        } catch (JSONException e) {
            e.getMessage();
            e.printStackTrace();
        }
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // Each template needs id, title, iconUrl and value. An entry that lacks any of
                    // them is skipped on its own.
                    JSONObject challengeObj = jsonArray.getJSONObject(i);
                    tabs.add(new CXCompetitionTabItem(
                            challengeObj.getString("id"),
                            challengeObj.getString("title"),
                            challengeObj.getString("iconUrl"),
                            challengeObj.getString("value")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // competition may still hold the item from an earlier load when this reply had none.
        if (competition != null) {
            titleView.setText(competition.title);
            try {
                b_2.v(activity).m(competition.mainPhotoUrl)
                        .f0(8000)
                        .G0(d_2.g(AppHelper.imageKey))
                        .g(h_2.e)
                        .r0(b_2.v(activity).k(R.drawable.cx_loading_placeholder))
                        .x0(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no templates, the tab row is not rebuilt and no tab content is requested.
        if (tabs.size() > 0) {
            renderTabs(activity);
        }
    }

    @Override
    public void onBackPressed() {
        // A logged-in user goes back to the previous screen. Otherwise CXMainActivity is started
        // and this activity is not finished.
        if (AppHelper.loggedIn) {
            finish();
        } else {
            startActivity(new Intent(CXCompetitionDetailsActivity.this, CXMainActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the registration stops Firestore callbacks that would otherwise reload
        // templates for a destroyed activity.
        if (competitionRegistration != null) {
            competitionRegistration.remove();
            competitionRegistration = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setStatusBarColor(this, AppHelper.statusColor);
        UiUtils.setToolbarColor(this, R.color.blue);
        // Views must be inflated and bound before the first load, because the reply handler writes
        // to titleView, image, buttonsLayout and webView.
        setContentView(R.layout.activity_cx_competition_details);
        AppHelper.setupActivity(this);
        // Resets the flag and the tab index before the first load.
        listenerAttached = false;
        selectedTab = 0;
        image = findViewById(R.id.image);
        progressBar = findViewById(R.id.webview_progress);
        shareButton = findViewById(R.id.share);
        closeButton = findViewById(R.id.close);
        scrollView = findViewById(R.id.scroll_view);
        webView = findViewById(R.id.webview);
        buttonsLayout = findViewById(R.id.buttons_linear);
        titleView = findViewById(R.id.title);
        if (getIntent().hasExtra("id")) {
            competitionId = getIntent().getExtras().getString("id");
        }
        // A data URI takes precedence over the extra: an intent opened from a link with ?id=7 sets
        // competitionId to "7" even if an "id" extra is also present.
        if (getIntent().getData() != null) {
            competitionId = getIntent().getData().getQueryParameter("id");
        }
        if (UiUtils.isNetworkAvailable(CXCompetitionDetailsActivity.this)) {
            loadCompetitionTemplates(CXCompetitionDetailsActivity.this, competitionId);
        } else {
            android.widget.Toast.makeText(CXCompetitionDetailsActivity.this, getString(R.string.no_connection), android.widget.Toast.LENGTH_LONG).show();
        }
        // AppHelper.initialized is shared app state. The session refresh runs after the initial
        // data loads successfully, or at once when the data is already initialized. A failure
        // leaves the flag false, so the next screen that checks it loads again.
        if (!AppHelper.initialized) {
            AppHelper.loadInitialData(this, new ResultCallback() {
                @Override
                public void onSuccess(String... results) {
                    AppHelper.refreshSession(CXCompetitionDetailsActivity.this);
                    AppHelper.initialized = true;
                }

                @Override
                public void onFailure(String... results) {
                }
            });
        } else {
            AppHelper.refreshSession(CXCompetitionDetailsActivity.this);
        }
        progressHud = KProgressHUD.h(CXCompetitionDetailsActivity.this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);

        closeButton.setOnClickListener(view -> onCloseClicked(view));
        shareButton.setOnClickListener(view -> onShareClicked(view));
    }
}
