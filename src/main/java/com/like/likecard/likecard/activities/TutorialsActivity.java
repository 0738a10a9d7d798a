/*
 * Lists tutorial videos and plays one in an embedded YouTube player view. onCreate works out which
 * tutorial was requested and wires the list and player listeners. fetchTutorials gets the list
 * JSON either from a response saved in secondaryPrefs under the request URL or from the network.
 * parseTutorials turns that JSON into TutorialItem rows, fills the list view, and cues the
 * requested or the first video through cueVideo. No video is cued while playerController is null;
 * the list is still filled.
 */
package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.TutorialItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.cart.ReferralsAdapter;
import player.PlayerReadyListener;
import player.WebPlayerView;
import player.WebVideoPlayer;
import playerapi.VideoPlayer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TutorialsActivity extends LCActivity {

    public LottieAnimationView noDataView;
    public YouTubePlayerView playerView;
    public VideoPlayer playerController;
    /**
     * Empty means no specific tutorial was requested, and parseTutorials then cues the first one.
     */
    public String selectedId = "";
    public static final int defaultPosition = 0;
    public ListView tutorialsList;
    public ArrayList tutorials;
    /**
     * Besides being the request URL, jsonUrl is the key for the saved response in secondaryPrefs.
     */
    public String jsonUrl = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lc_tutorials);
        super.onCreate(savedInstanceState);

        tutorialsList = findViewById(R.id.tutorials_list);
        noDataView = findViewById(R.id.no_data_view);
        playerView = findViewById(R.id.youtube_player_view);

        Intent intent = getIntent();

        if (intent != null) {

            if (intent.hasExtra("tutorial_id")) selectedId = intent.getStringExtra("tutorial_id");

            if (intent.getData() != null) {
                if ((selectedId == null || selectedId.isEmpty()) && intent.getData().getQueryParameter("id") != null)
                    selectedId = intent.getData().getQueryParameter("id");

                // Reading the host is wrapped in a try; a failure is logged and selectedId keeps
                // its current value.
                try {
                    if (selectedId == null || selectedId.isEmpty())
                        selectedId = intent.getData().getHost();
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "Unexpected error", e);
                }
            }
        }

        AppUtils2.initScreen(this);

        tutorials = new ArrayList();

        tutorialsList.setOnItemClickListener(new ItemClickHandler(TutorialsActivity.this, 4));

        try {
            // The player view is bound to this activity's lifecycle, and a PlayerReadyListener is
            // added to its web player's listener list. Any failure is only logged.
            getLifecycle().addObserver(playerView);
            WebPlayerView webPlayer = playerView.b.getWebViewYouTubePlayer$core_release();
            webPlayer.listeners.add(new PlayerReadyListener(this, 2));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    public static void fetchTutorials(TutorialsActivity activity) {

        KProgressHUD progressDialog = LikeCardUtilities.createProgressHud(activity);

        activity.tutorials = new ArrayList();

        // When the "use_json_urls" preference is true, the URL is json_base_url + savedL + "/" +
        // storeId + "/android/tutorials_videos". Otherwise the API videos endpoint is used.
        if (LikeCardUtilities.prefs.getBoolean("use_json_urls", false))
            activity.jsonUrl = LikeCardUtilities.prefs.getString("json_base_url", "") + LikeCardUtilities.savedL + "/" + LikeCardUtilities.prefs.getString("storeId", "") + "/android/tutorials_videos";
        else activity.jsonUrl = ApiConfig.baseUrl.concat("/api2/images_ads/videos");

        // The request is built on both paths but is only queued when no saved response exists.
        BaseRequest stringRequest = new BaseRequest(activity, Request.Method.GET, activity.jsonUrl, new ResponseHandler(activity, progressDialog, 13), new PaymentRequest(0, progressDialog, activity));

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));

        try {
            // A non-empty saved response for this exact URL is parsed with cache=true and the
            // network is skipped.
            String jsonSaved = LikeCardUtilities.secondaryPrefs.getString(activity.jsonUrl, "");
            if (!jsonSaved.isEmpty()) activity.parseTutorials(jsonSaved, true);
            else {
                try {
                    // The HUD is shown only on the network path.
                    progressDialog.d();
                } catch (Exception e) {
                    Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                }
                LikeCardUtilities.requestQueue.getCache().clear();
                LikeCardUtilities.requestQueue.add(stringRequest);
            }
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    public final void parseTutorials(String response, Boolean cache) {

        // list is the tutorials field itself, so items are appended to what it already holds.
        // fetchTutorials resets it first.
        ArrayList list = tutorials;

        Log.d("tutorialsTask", response);

        JSONArray jsonobject = null;
        JSONObject jsonResponse = null;
        String status = "";

        // The response is parsed both as an array and as an object, and the one that fails is
        // logged. A bare array stays in jsonobject; an object with "data" replaces it below.
        try {
            jsonobject = new JSONArray(response);
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }

        try {
            jsonResponse = new JSONObject(response);
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }

        try {

            if (jsonResponse != null) {

                if (jsonResponse.has("message")) jsonResponse.getString("message");

                if (jsonResponse.has("status")) status = jsonResponse.getString("status");

                if (jsonResponse.has("data")) {

                    // Only a live response applies its data and refreshes points and balance. A
                    // cached replay skips both.
                    if (!cache) {
                        LikeCardUtilities.applyResponseData(this, jsonResponse);
                        updatePointsAndBalance();
                    }

                    jsonobject = jsonResponse.getJSONArray("data");
                }

            }

        } catch (JSONException e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }

        // When this returns true, parsing stops before the list is filled or shown.
        if (AppUtilities.showSetEmailIfNeeded(this, status)) return;

        if (jsonobject != null) {
            for (int i = 0; i < jsonobject.length(); i++) {

                JSONObject arrayObject;

                // Each element needs string "id", "title" and "url". An element missing any of
                // them is logged and skipped, and the rest are still added.
                try {
                    arrayObject = jsonobject.getJSONObject(i);

                    String c_id = arrayObject.getString("id");
                    String c_title = arrayObject.getString("title");
                    String c_url = arrayObject.getString("url");

                    list.add(new TutorialItem(c_id, c_title, c_url));
                } catch (JSONException e) {
                    Log.d(getClass().getSimpleName(), "Unexpected error", e);
                }
            }
        }

        // An empty result shows the no-data view and a short toast.
        if (list.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
        } else {
            noDataView.setVisibility(View.GONE);

            tutorialsList.setAdapter(new ReferralsAdapter(this, list));

            TutorialItem item = null;

            // When selectedId is set but no item matches, nothing is cued. There is no fallback to
            // the first item.
            if (selectedId != null && !selectedId.isEmpty()) {
                try {

                    if (list != null) {
                        for (Object o : list) {
                            TutorialItem tutorialItem = (TutorialItem) o;
                            if (tutorialItem.id().equals(selectedId)) {
                                item = tutorialItem;
                                break;
                            }
                        }
                    }

                    if (item != null && playerController != null)
                        try {
                            // The video id is the text after the first "v=". For example,
                            // "watch?v=abc123" gives "abc123".
                            cueVideo(item.url().substring(item.url().indexOf("v=") + 2), true);
                        } catch (Exception e) {
                            Log.d(getClass().getSimpleName(), "Unexpected error", e);
                        }
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "Unexpected error", e);
                }
            } else if (!list.isEmpty() && playerController != null)
                try {
                    // With no requested id, the first tutorial's video is cued.
                    cueVideo(((TutorialItem) tutorials.get(0)).url().substring(((TutorialItem) tutorials.get(0)).url().indexOf("v=") + 2), true);
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "Unexpected error", e);
                }
        }
    }

    /**
     * When cue is true, the player's cueVideo is called at 0 seconds. Otherwise the page's
     * "loadVideo" is invoked through the web view, also at 0 seconds. A null player or a failed
     * cast is caught and logged.
     */
    public final void cueVideo(String url, boolean cue) {
        VideoPlayer player = this.playerController;
        try {
            if (cue) {
                ((WebVideoPlayer) player).cueVideo(url, 0.0f);
            } else {
                WebVideoPlayer webPlayer = (WebVideoPlayer) player;
                webPlayer.invoke(webPlayer.webView, "loadVideo", url, Float.valueOf(0.0f));
            }
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
    }
}
