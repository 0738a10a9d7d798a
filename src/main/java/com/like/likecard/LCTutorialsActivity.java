/*
 * Shows a list of tutorial videos next to an embedded YouTube player view and picks which video to
 * put in the player. onCreate finds a tutorial id in the launching intent: first the "tutorial_id"
 * extra, then the "id" query parameter, then the link host. It then registers a listener on the
 * player view, and loadTutorials runs only once that listener receives the player object, so the
 * player field is set before any list is parsed. loadTutorials either parses a response cached in
 * secondary preferences under the request URL or fetches a new one, and onTutorialsLoaded stores
 * the fresh response before passing it on. parseTutorials fills the list and calls playVideo with
 * isCue true for the requested or first video, while list taps call it with false.
 */
package com.like.likecard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.TutorialItem;
import com.like.likecard.adapters.TutorialListAdapter;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.SideMenu;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.m;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.o.a_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCTutorialsActivity extends AppCompatActivity {
    /**
     * Replaced by a new empty list in loadTutorials before each load. parseTutorials appends to
     * it, and the adapter and the click handler both index into this same instance by position.
     */
    ArrayList<TutorialItem> tutorials;
    ListView tutorialsList;
    m youTubePlayer;
    YouTubePlayerView playerView;
    SideMenu sideMenu;
    /**
     * An empty string means no video was requested. Otherwise it is compared with TutorialItem.id
     * in parseTutorials.
     */
    String tutorialId = "";
    /**
     * Set by loadTutorials and also used as the preferences key for the cached response, so
     * onTutorialsLoaded relies on loadTutorials having set it first.
     */
    String tutorialsUrl = "";

    /**
     * The video id is everything after the first "v=" in the item URL, so "watch?v=abc123" gives
     * "abc123". If there is no "v=", indexOf returns -1 and substring(1) drops only the first
     * character.
     */
    private void onTutorialClicked(AdapterView<?> adapterView, View v, int position, long id) {

        try {
            // Passes isCue false, the branch that automatic selection in parseTutorials never
            // takes.
            playVideo(tutorials.get(position).url.substring(tutorials.get(position).url.indexOf("v=")+2),false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Receives the HUD that loadTutorials built. The i() call is wrapped so that a failure there
     * still lets the response be logged, cached and parsed.
     */
    private void onTutorialsLoaded(KProgressHUD hud, String response) {

        try {
            hud.i();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        FirebaseCrashlytics.getInstance().log("CardTutorialsActivity : tutorials_url:" + response);

        // the response is cached under its request URL
        AppHelper.secondaryPrefs.edit().putString(tutorialsUrl, response).apply();

        parseTutorials(response);

    }

    /**
     * The same text is tried both as a JSON array and as a JSON object, and a failure in either is
     * swallowed. Only the array form adds tutorials, so an object response leaves the list empty.
     */
    private void parseTutorials(String response) {

        TutorialItem item;
        JSONArray jsonArray = null;
        JSONObject resObj = null;

        try {
            jsonArray = new JSONArray(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            resObj = new JSONObject(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (resObj != null) {
            try {
                if (resObj.has("message")) {
                    resObj.getString("message");
                }
                if (resObj.has("response")) {
                    resObj.getString("response");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonArray != null) {
            // Each element needs string "id", "title" and "url". An element missing any of them is
            // skipped through the JSONException, and the rest are still added.
            for (int i = 0; i < jsonArray.length(); i++) {

                try {
                    JSONObject jsonObject = (JSONObject) jsonArray.getJSONObject(i);
                    item = new TutorialItem(jsonObject.getString("id"),
                            jsonObject.getString("title"),
                            jsonObject.getString("url"));
                    tutorials.add(item);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        // With no items, a no_data message is shown with onBackPressed as its callback. The
        // adapter and the player are left untouched.
        if (tutorials.size() == 0) {
            AppHelper.showMessage(this,
                    2,
                    getString(R.string.no_data),
                    this::onBackPressed);
        } else {
            TutorialListAdapter adapter = new TutorialListAdapter(this, R.layout.list_item_tutorial, tutorials);
            tutorialsList.setAdapter(adapter);

            // When an id was requested, only the first item with an equal id is cued. If none
            // matches, nothing is cued: the first-item fallback below belongs to the other branch.
            if (tutorialId != null && ! tutorialId.equals("")) {

                try {

                    TutorialItem selectedTutorial = null;
                    if (tutorials != null) {
                        for (TutorialItem tutorialItem : tutorials) {
                            if (tutorialItem.id.equals(tutorialId)) {
                                selectedTutorial = tutorialItem;
                                break;
                            }
                        }
                    }

                    // The player is normally set already, because loading starts from the
                    // player-ready listener.
                    if (selectedTutorial != null && youTubePlayer != null) {

                        try {
                            String videoId = selectedTutorial.url.substring(selectedTutorial.url.indexOf("v=")+2);
                            playVideo(videoId, true);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else if (tutorials.size() != 0 && youTubePlayer != null) {

                try {
                    String videoId = tutorials.get(0).url.substring(tutorials.get(0).url.indexOf("v=")+2);
                    playVideo(videoId, true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }

    }


    /**
     * isCue true calls c and false calls d, each with the id and 0. Any exception is printed and
     * dropped.
     */
    private void playVideo(String videoId, boolean isCue) {
        try {
            if (isCue) {
                youTubePlayer.c(videoId, 0);
            } else {
                youTubePlayer.d(videoId, 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * refresh false allows the cached response to be used. Every call in this class passes false,
     * so a cached list is reused until its preference entry changes.
     */
    private void loadTutorials(boolean refresh) {

        // p() is only called on the network path below, and the cached path never calls i()
        // either.
        KProgressHUD hud = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false).k(2)
                .m(0.5f);

        // Reset so that a repeated load does not append duplicates to the previous items.
        tutorials = new ArrayList<>();

        // With JSON URLs enabled, json_base_url "X/", app name "A" and store country id "5" give
        // "X/A/5/android/tutorials_videos". Otherwise the API path ends with the language id and
        // "/android".
        if (AppHelper.prefs.getBoolean("use_json_urls",false)) {
            tutorialsUrl = AppHelper.prefs.getString("json_base_url","") + AppHelper.appName + "/"+ AppHelper.getStoreCountry().id +"/android/" + "tutorials_videos";
        } else {
            tutorialsUrl = ApiConfig.BASE_URL + "/api/tutorials_videos/index/" + AppHelper.langId +"/android";
        }

        Request<String> dataRequest = new ApiStringRequest(Request.Method.GET,
                this,
                Request.Method.GET,
                tutorialsUrl,
                (String response) -> {
                    onTutorialsLoaded(hud, response);
                },
                new ErrorCallback() {
                    @Override
                    public void onError(int requestCode, Object object) {

                        try {
                            hud.i();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        try {
                            // If networkResponse is null, reading statusCode throws. That
                            // exception is caught, so no message is shown for that error.
                            VolleyError error = (VolleyError) object;
                            AppHelper.showMessage(LCTutorialsActivity.this,
                                    2,
                                    getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode,
                                    null);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNetworkError(VolleyError error) {

                        try {
                            hud.i();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        try {
            // The cache is keyed by the full URL, so each language or country setting keeps its
            // own stored response.
            String tutorialsResponse = AppHelper.secondaryPrefs.getString(tutorialsUrl,"");
            // A non-empty cached response with refresh false is parsed straight away with no
            // request. Otherwise Volley's cache is cleared and a fresh request is queued.
            if (! tutorialsResponse.equals("") && ! refresh) {
                parseTutorials(tutorialsResponse);
            } else {
                try {
                    hud.p();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                AppHelper.requestQueue.getCache().clear();
                AppHelper.requestQueue.add(dataRequest);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The first back press opens the side menu. With the menu open, it finishes if the main screen
     * is marked open, and otherwise starts LCMainActivity without finishing this one.
     */
    @Override
    public void onBackPressed() {
        if (! sideMenu.isOpen()) {
            sideMenu.open();
        } else {
            if (AppHelper.mainOpened) {
                finish();
            } else {
                Intent mainIntent = new Intent(LCTutorialsActivity.this, LCMainActivity.class);
                startActivity(mainIntent);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.setAppTitle(this, AppHelper.appName);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_tutorials);

        sideMenu = new SideMenu(this);

        AppHelper.setSideMenu(this, sideMenu);
        AppHelper.setupNavigation(this);
        UiUtils.setupToolbar(this);

        tutorialsList = (ListView) findViewById(R.id.tutorials_list);
        playerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);

        // initialized becomes true only after checkPermissions succeeds. On failure only
        // refreshSession runs, so the next screen checks permissions again.
        if (! AppHelper.initialized) {
            AppHelper.checkPermissions(this, new ResultCallback() {
                @Override
                public void onSuccess(String... data) {
                    AppHelper.checkLogin(LCTutorialsActivity.this);
                    AppHelper.refreshSession(LCTutorialsActivity.this);
                    AppHelper.initialized = true;
                }

                @Override
                public void onFailure(String... data) {
                    AppHelper.refreshSession(LCTutorialsActivity.this);
                }
            });
        } else {
            AppHelper.checkLogin(this);
            AppHelper.refreshSession(this);
        }

        tutorials = new ArrayList<>();

        // An explicit extra takes precedence over anything in the intent's data URI.
        if (getIntent().hasExtra("tutorial_id")) {
            tutorialId = getIntent().getStringExtra("tutorial_id");
        }

        if (getIntent().getData() != null) {
            if (tutorialId == null || tutorialId.equals("")) {
                tutorialId = getIntent().getData().getQueryParameter("id");
            }
        }

        // fall back to the deep link host as the tutorial id
        try {
            // When the intent has no data, getData() is null and the call throws. This is caught,
            // leaving tutorialId as "" so the first video is cued.
            if (tutorialId == null || tutorialId.equals("")) {
                tutorialId = getIntent().getData().getHost();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        tutorialsList.setOnItemClickListener(this::onTutorialClicked);

        try {
            // The player view observes this activity's lifecycle.
            getLifecycle().addObserver(playerView);

            // The listener's d receives the player. Loading is started only here, so when offline
            // a toast appears and the list stays empty.
            playerView.b(new a_2() {
                @Override
                public void d(@NonNull m youTubePlayer) {
                    LCTutorialsActivity.this.youTubePlayer = youTubePlayer;

                    if (UiUtils.isNetworkAvailable(LCTutorialsActivity.this)) {
                        loadTutorials(false);
                    } else {
                        Activity activity = LCTutorialsActivity.this;
                        Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Refreshes the title, settings and session but does not reload the list.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.setAppTitle(this, AppHelper.appName);
        AppHelper.loadSettings(this);
        AppHelper.refreshSession(this);
    }

}
