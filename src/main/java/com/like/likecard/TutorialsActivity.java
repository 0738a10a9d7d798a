/*
 * Shows a list of tutorial videos and plays one of them in an embedded YouTube player view.
 * onCreate works out which tutorial to preselect from the launching intent, then waits for the
 * player callback before calling fetchTutorials, so the list is loaded only once a player object
 * exists. fetchTutorials reuses a response cached under the request URL, or downloads it and
 * caches the raw body, and hands the text to populateTutorials. populateTutorials builds the list
 * and then picks either the tutorial whose id matches or the first one, passing the text after
 * "v=" in its url to playVideo. Tapping a row plays that row's video.
 */
package com.like.likecard;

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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.TutorialListAdapter;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.listeners.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.TutorialItem;
import com.like.likecard.views.DrawerController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.a_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TutorialsActivity extends AppCompatActivity {

    ListView tutorialsList;
    ArrayList<TutorialItem> tutorials;
    /**
     * Id of the tutorial to preselect; when it is null or empty, populateTutorials falls back to
     * the first tutorial.
     */
    String tutorialId = "";
    /**
     * Also serves as the key under which the raw response is stored in AppUtils.responseCache.
     */
    String tutorialsUrl = "";

    DrawerController sideMenu;
    YouTubePlayerView youTubePlayerView;
    /**
     * Stays null until the player callback in onCreate assigns it; populateTutorials plays nothing
     * while it is null.
     */
    a_2 youTubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyTheme(this, AppUtils.appId);
        UiUtils.setStatusBarColor(TutorialsActivity.this, R.color.blue);
        setContentView(R.layout.activity_tutorials);
        sideMenu = new DrawerController(this);
        AppUtils.attachDrawer(this, sideMenu);

        UiUtils.setupNavigation(this);

        this.tutorialsList = findViewById(R.id.tutorials_list);
        this.youTubePlayerView = findViewById(R.id.youtube_player_view);

        // On the first launch permissions are checked and the session is started only on success,
        // while the menu is refreshed either way; setting initialized sends later launches
        // straight to the else branch.
        if (!AppUtils.initialized) {
            AppUtils.checkPermissions(this, new ResultCallback() {
                @Override
                public void onSuccess(String... params) {
                    AppUtils.initSession(TutorialsActivity.this);
                    AppUtils.refreshMenu(TutorialsActivity.this);
                    AppUtils.initialized = true;
                }

                @Override
                public void onFailure(String... params) {
                    AppUtils.refreshMenu(TutorialsActivity.this);
                }
            });
        } else {
            AppUtils.initSession(TutorialsActivity.this);
            AppUtils.refreshMenu(TutorialsActivity.this);
        }
        tutorials = new ArrayList<>();



        // The later sources below override this one: a data URI's "id" query parameter replaces
        // the extra, and if that gives null or empty, the URI host is used.
        if (getIntent().hasExtra("tutorial_id")) {
            tutorialId = getIntent().getStringExtra("tutorial_id");
        }

        if (getIntent().getData() != null) {
            tutorialId = getIntent().getData().getQueryParameter("id");
        }

        // Without a data URI, getData() is null and the NullPointerException is caught here,
        // leaving the id from the extra unchanged.
        try {
            if (tutorialId == null || tutorialId.equals("")) {
                tutorialId = getIntent().getData().getHost();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tutorialsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The video id is everything after "v=", so a url ending in "watch?v=abc123"
                    // gives "abc123"; false makes playVideo call e rather than d.
                    playVideo(tutorials.get(position).url.substring(tutorials.get(position).url.indexOf("v=") + 2), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // Registering the view as a lifecycle observer lets the player library follow the
            // activity's lifecycle events.
            getLifecycle().addObserver(youTubePlayerView);

            // The player reaches this callback asynchronously; it is stored before fetching so
            // that the automatic selection in populateTutorials finds it. With no network the list
            // stays empty and only a toast is shown.
            youTubePlayerView.c(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c.a_2() {
                @Override
                public void f(@NonNull a_2 youTubePlayer) {
                    TutorialsActivity.this.youTubePlayer = youTubePlayer;
                    if (UiUtils.isNetworkAvailable(TutorialsActivity.this)) {
                        fetchTutorials(false);
                    } else {
                        Toast.makeText(TutorialsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Re-applies theme, settings and menu on return, but does not refetch the tutorials.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyTheme(this, AppUtils.appId);
        AppUtils.reloadSettings(this);
        AppUtils.refreshMenu(this);
    }


    /**
     * Tries both JSON forms on the same text; whichever parse fails leaves its variable null, so a
     * JSON array body yields only resultsArray.
     */
    private void populateTutorials(final String jsonString) {
        JSONArray resultsArray = null;
        JSONObject resultsObject = null;
        try {
            resultsArray = new JSONArray(jsonString);
        } catch (Exception ex) {
        }
        try {
            resultsObject = new JSONObject(jsonString);
        } catch (Exception ex) {
        }

        if (resultsObject != null) {
            try {
                String message = resultsObject.has("message") ? resultsObject.getString("message") : null;
                String messageCode = resultsObject.has("response") ? resultsObject.getString("response") : null;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // An entry missing "id", "title" or "url" throws JSONException and only that entry is
        // skipped. Items are appended to the list that fetchTutorials cleared.
        if (resultsArray != null) {
            // populate tutorials list
            for (int i = 0; i < resultsArray.length(); i++) {
                try {
                    JSONObject currentObject = resultsArray.getJSONObject(i);
                    TutorialItem item =
                            new TutorialItem(currentObject.getString("id"),
                                    currentObject.getString("title"),
                                    currentObject.getString("url")
                            );
                    tutorials.add(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // With nothing parsed, dialog type 2 shows no_data and closing it calls onBackPressed,
        // which opens the drawer if it is closed.
        if (tutorials.size() == 0) {
            // no results: show a message and go back
            AppUtils.showDialog(TutorialsActivity.this,
                    2,
                    TutorialsActivity.this.getString(R.string.no_data),
                    new Closure() {
                        @Override
                        public void exec() {
                            TutorialsActivity.this.onBackPressed();
                        }
                    });
        } else {
            // show list of results
            TutorialListAdapter tutorialAdapter = new TutorialListAdapter(this,
                    R.layout.list_item_tutorial,
                    tutorials);

            tutorialsList.setAdapter(tutorialAdapter);

            // Only the first tutorial with a matching id is used; if none matches, nothing is
            // played and there is no fallback to the first entry.
            if (tutorialId != null && !tutorialId.equals("")) {
                try {
                    TutorialItem selectedTutorial = null;
                    for (TutorialItem ti : this.tutorials) {
                        if (ti.id.equals(this.tutorialId)) {
                            selectedTutorial = ti;
                            break;
                        }
                    }
                    if (selectedTutorial != null && youTubePlayer != null) {
                        try {
                            // the video id follows "v=" in the url
                            playVideo(selectedTutorial.url.substring(selectedTutorial.url.indexOf("v=") + 2), true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no preselected id, the first tutorial is passed with cue true, so playVideo
                // calls d for it instead of e.
                if (this.tutorials.size() != 0 && youTubePlayer != null) {
                    try {
                        playVideo(this.tutorials.get(0).url.substring(this.tutorials.get(0).url.indexOf("v=") + 2), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Routes the id to d when cue is true and to e otherwise, always with a start value of 0.0f;
     * automatic selection passes true and row taps pass false. Any exception from the player is
     * caught and printed.
     */
    private void playVideo(String videoId, boolean cue) {
        try {
            if (cue) {
                youTubePlayer.d(videoId, 0.0f);
            } else {
                youTubePlayer.e(videoId, 0.0f);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The progress HUD is configured here but has p() called only on the network path, so a cache
     * hit populates the list directly without it. Only onCreate calls this, with forceRefresh
     * false.
     */
    private void fetchTutorials(boolean forceRefresh) {
        final KProgressHUD hud = KProgressHUD.h(TutorialsActivity.this);
        hud.o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);

        // Starting from a new list keeps a second fetch from appending onto earlier results.
        tutorials = new ArrayList<>();

        // With custom URLs, a json_base_url of "B/", appId 7 and store country id "sa" give
        // "B/7/sa/android/tutorials_videos". The default form ends in
        // "/api/tutorials_videos/index/" + langId + "/android".
        if (AppUtils.prefs.getBoolean("use_json_urls", false)) {
            /* use customized urls */
            tutorialsUrl = AppUtils.prefs.getString("json_base_url", "")
                    + AppUtils.appId + "/"
                    + AppUtils.getStoreCountry().id + "/android/tutorials_videos";
        } else {
            /* use default urls */
            tutorialsUrl = ApiConfig.baseUrl
                    + "/api/tutorials_videos/index/"
                    + AppUtils.langId + "/android";
        }

        final Request<String> request =
                new ApiRequest(TutorialsActivity.this,
                        Request.Method.GET,
                        tutorialsUrl,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    hud.i();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The whole response body goes into the Crashlytics log for this
                                // session.
                                FirebaseCrashlytics.getInstance().log("CardTutorialsActivity : tutorials_url:" + response);
                                // commit writes synchronously, so the cache lookup in a later
                                // fetch finds this body under the same URL and skips the network.
                                AppUtils.responseCache
                                        .edit()
                                        .putString(tutorialsUrl, response)
                                        .commit();
                                populateTutorials(response);
                            }
                        },
                        new ApiErrorListener() {
                            @Override
                            public void onError(Object error) {
                                try {
                                    hud.i();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The cast and networkResponse.statusCode can throw, for example
                                // when networkResponse is null; the empty catch then means no
                                // dialog appears.
                                try {
                                    VolleyError errorU = (VolleyError) error;
                                    AppUtils.showDialog(TutorialsActivity.this, 2, TutorialsActivity.this.getString(R.string.error) + ": " + errorU.getMessage() + ": " + errorU.networkResponse.statusCode, null);
                                } catch (Exception e) {
                                }
                            }

                            // This path only calls hud.i() and shows no message.
                            @Override
                            public void onVolleyError(VolleyError error) {
                                try {
                                    hud.i();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

        // Zero initial timeout, one retry and a backoff multiplier of 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(0,
                1,
                1.0f));
        try {
            String cached = AppUtils.responseCache.getString(tutorialsUrl, "");
            // An empty string means no cached entry; forceRefresh true also skips the cache.
            if (!cached.equals("") && !forceRefresh) {
                populateTutorials(cached);
            } else {
                try {
                    hud.p();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Clearing Volley's own HTTP cache makes the enqueued request go to the network
                // rather than to Volley's disk cache.
                AppUtils.requestQueue.getCache().clear();
                AppUtils.requestQueue.add(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first back press only opens the drawer. With the drawer open, returnToPrevious chooses
     * between finishing and starting MainActivity, and in the second case this activity is not
     * finished.
     */
    @Override
    public void onBackPressed() {
        if (!sideMenu.isOpen()) {
            sideMenu.open();
        } else {
            if (AppUtils.returnToPrevious) {
                finish();
            } else {
                Intent i = new Intent(TutorialsActivity.this, MainActivity.class);
                startActivity(i);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop so analytics sees when the screen is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
