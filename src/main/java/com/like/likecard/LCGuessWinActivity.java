/*
 * Shows guess-and-win puzzles from the puzzles endpoint in an overlapping pager, plus an
 * auto-scrolling pager of image ads for the category passed in the launching intent. onCreate
 * binds the views, applies settings and reads the category, then calls loadProducts when a network
 * is available. The response callback of loadProducts fills products and captcha and builds the
 * pager adapter. setupImageAds, setupPager and startAutoScroll share currentPage and slideTimer:
 * the page listener writes the index, each timer tick advances it, and touches pause and restart
 * the timer. onDestroy cancels the timer so no tick runs after the screen is gone.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CategoryItem;
import com.like.likecard.items.GuessWinProductItem;
import com.like.likecard.adapters.OverlapAdapter;
import com.like.likecard.adapters.ImageAdsAdapter;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.SideMenu;

import g.b.a.a.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.crosswall.lib.coverflow.core.PagerContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCGuessWinActivity extends AppCompatActivity {

    SideMenu slidingMenu;
    RelativeLayout howToUseLayout;
    /**
     * Static so other code can reach the success image without a reference to this activity;
     * onDestroy clears it only while it still holds this instance's view.
     */
    public static ImageView successView;

    PagerContainer pagerContainer;
    ViewPager overlapPager;

    PagerContainer imageAdsPagerContainer;
    ViewPager imageAdsPager;

    ImageAdsAdapter imageAdsAdapter;
    /**
     * At most one live timer is kept: every start cancels the previous one before replacing it,
     * and onDestroy cancels it and sets it to null.
     */
    Timer slideTimer;

    @Override
    public void onBackPressed() {
        // An open side menu takes the back press first; only a closed menu leads on to leaving the
        // screen.
        if(!slidingMenu.isClosed()) {
            slidingMenu.close();
        }
        else{
            // The shared finishOnBack flag decides whether back just closes this screen or opens
            // the main activity instead.
            if (AppHelper.finishOnBack) {
                finish();
            }
            else {
                startActivity(new Intent(this, LCMainActivity.class));
            }
        }
    }

    String text = "";
    /**
     * Index of the image-ads page, written by the page listener when the user swipes and by the
     * timer on each tick, so auto-scroll resumes from the page the user left.
     */
    int currentPage = 0;
    boolean loaded = false;

    CategoryItem category;
    ArrayList<GuessWinProductItem> products;

    OverlapAdapter overlapAdapter;
    /**
     * Captcha text from the last reply, handed to the overlap adapter together with the products.
     */
    String captcha = "";

    private void loadProducts() {

        KProgressHUD hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false).k(2).m(0.5F);

        // Both are reset before the request so a reply without a captcha or puzzles does not reuse
        // values from an earlier load.
        captcha = "";
        products = new ArrayList<>();

        try {
            hud.p();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // getParams below supplies the form fields, and Volley delivers both callbacks on the main
        // thread, so they may touch views directly.
        ApiStringRequest stringRequest = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST, com.like.likecard.likecard.Utilities.ApiConfig.puzzlesUrl.concat("/puzzles/getAll"),

                reply -> {

                    try {
                        hud.i();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // The reply may be a bare array or an object; each parse is tried on its own,
                    // and whichever fails stays null.
                    JSONArray response = null;
                    JSONObject obj = null;

                    try {
                        response = new JSONArray(reply);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    try {
                        obj = new JSONObject(reply);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    String message = "";

                    if (obj != null) {
                        try {
                            if (obj.has("message")) {
                                message = obj.getString("message");
                            }
                            if (obj.has("response")) {
                                obj.getString("response");
                            }
                            if (obj.has("captcha")) {
                                captcha = obj.getString("captcha");
                            }
                            // A "puzzles" array inside an object replaces any array parsed from
                            // the top level.
                            if (obj.has("puzzles")) {
                                response = obj.getJSONArray("puzzles");
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }

                    if ((response != null)) {

                        JSONObject jsonObject;

                        // Every entry must hold all eight string fields; a missing one throws
                        // JSONException, which skips only that entry and keeps the rest.
                        for (int i = 0; i < response.length(); i++) {
                            try {

                                jsonObject = response.getJSONObject(i);
                                products.add(new GuessWinProductItem(jsonObject.getString("puzzleId"),
                                        jsonObject.getString("product_id"),
                                        jsonObject.getString("char_type"),
                                        jsonObject.getString("color_type"),
                                        jsonObject.getString("title_en"),
                                        jsonObject.getString("count_digit"),
                                        jsonObject.getString("title_ar"),
                                        jsonObject.getString("amazon_image"))
                                );
                            } catch (JSONException ex) {
                                ex.getMessage();
                            }
                        }
                    }

                    // The adapter is rebuilt even for an empty list, so the pager never keeps
                    // showing an older set of puzzles.
                    overlapAdapter = new OverlapAdapter(this, products, captcha);

                    overlapPager.setAdapter(overlapAdapter);
                    overlapPager.setClipChildren(false);
                    overlapPager.setCurrentItem(0, true);

                    new a_2.a_3()
                            .k(overlapPager)
                            .i(0.3f)
                            .h(0.0f)
                            .j(0.0f)
                            .g();

                    // A server message wins over the empty-list dialog, and after it closes
                    // finishIfEmpty leaves only when nothing loaded; with a message and three
                    // puzzles, the screen stays open.
                    if (!message.equals("")) {
                        try {
                            AppHelper.showMessageDialog(LCGuessWinActivity.this, 2, message, () -> finishIfEmpty());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    else if (products.size() == 0) {
                        try {
                            AppHelper.showMessageDialog(LCGuessWinActivity.this, 2, getString(R.string.no_data), LCGuessWinActivity.this::onBackPressed);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onFailure(int method, Object response) {
                        try {
                            hud.i();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        try {
                            VolleyError obj = (VolleyError) response;
                            AppHelper.showMessageDialog(LCGuessWinActivity.this, 2, getString(R.string.error) + ": " + obj.getMessage() + ": " + obj.networkResponse.statusCode, null);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            hud.i();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            AppHelper.showMessageDialog(LCGuessWinActivity.this, 2, getString(R.string.error) + ": " + error.getMessage(), null);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
        ){

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                try {
                    params.put("langId", AppHelper.langId);
                    params.put("deviceId", AppHelper.deviceId);
                    params.put("email", AppHelper.preferences.getString("email", ""));
                    params.put("password", AppHelper.preferences.getString("password", ""));
                    params.put("userId", AppHelper.getUser().userId);
                    params.put("countryId", AppHelper.getCountry().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getAppVersion(LCGuessWinActivity.this)));
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }

                return params;
            }
        };

        // With Volley's argument order this means an initial timeout of 0 ms, at most one retry
        // and the default backoff multiplier.
        RetryPolicy policy = new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);

        // Clearing the shared queue's cache drops every cached reply, not just this URL's, so the
        // list is always fetched fresh.
        AppHelper.requestQueue.getCache().clear();

        AppHelper.requestQueue.add(stringRequest);
    }

    /**
     * Restores the saved page, tracks later selections, starts the five-second auto-scroll and
     * pauses it while the pager is being touched.
     */
    private void setupPager(ViewPager viewPager) {
        viewPager.setCurrentItem(currentPage, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int arg0) {}
        });

        // Cancels any timer from an earlier call so two timers never advance the same pager.
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        slideTimer = new Timer();

        startAutoScroll(viewPager);

        // Pause auto-scroll while the user touches the pager, resume on release
        viewPager.setOnTouchListener((v, event) -> {
            final int action = event.getAction();

            // Down and move stop the timer and up starts a fresh one; returning false leaves the
            // event to the pager so swiping still works.
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:

                    if (slideTimer != null) {
                        slideTimer.cancel();
                    }
                    break;

                case MotionEvent.ACTION_UP:

                    // slideTimer is null only after onDestroy, so a late touch cannot restart
                    // scrolling on a destroyed screen.
                    if (slideTimer != null) {
                        startAutoScroll(viewPager);
                    }
                    break;
            }

            return false;
        });
    }


    /**
     * Needs a non-null category; with no ads both the pager and its container are hidden, so no
     * timer is ever started.
     */
    private void setupImageAds() {
        if (category.image_ads.size() > 0) {
            imageAdsAdapter = new ImageAdsAdapter(this, category.image_ads);

            imageAdsPager.setAdapter(imageAdsAdapter);
            imageAdsPager.setClipChildren(false);

            FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            );

            imageAdsPager.setLayoutParams(rlp);
            setupPager(imageAdsPager);

            imageAdsPager.setVisibility(View.VISIBLE);
            imageAdsPagerContainer.setVisibility(View.VISIBLE);
        }
        else {
            imageAdsPager.setVisibility(View.GONE);
            imageAdsPagerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyLanguage(this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_guess_win_products);
        slidingMenu = new SideMenu(this);
        AppHelper.setupSideMenu(LCGuessWinActivity.this, slidingMenu);
        AppHelper.setupHeader(LCGuessWinActivity.this);

        howToUseLayout = (RelativeLayout) findViewById(R.id.how_to_use_layout);
        successView = (ImageView) findViewById(R.id.success);

        pagerContainer = (PagerContainer) findViewById(R.id.pager_container);
        overlapPager = (ViewPager) findViewById(R.id.overlap_pager);

        imageAdsPagerContainer = (PagerContainer) findViewById(R.id.image_ads_pager_container);
        imageAdsPager = (ViewPager) findViewById(R.id.image_ads_pager);

        products = new ArrayList<>();

        // Settings load asynchronously the first time; settingsLoaded is set only on success, so
        // after a failure the next screen tries again while this one just refreshes the header.
        if(!AppHelper.settingsLoaded)
            AppHelper.loadSettings(this, new ResultCallback() {
                @Override
                public void onSuccess(String... results) {
                    AppHelper.applySettings(LCGuessWinActivity.this);
                    AppHelper.refreshHeader(LCGuessWinActivity.this);
                    AppHelper.settingsLoaded = true;
                }

                @Override
                public void onFailure(String... results) {
                    AppHelper.refreshHeader(LCGuessWinActivity.this);
                }
            });
        else {
            AppHelper.applySettings(this);
            AppHelper.refreshHeader(this);
        }

        // Without this extra the category stays null, which skips the ads and the how-to-use setup
        // below.
        if (getIntent().hasExtra("parentCategory")) {
            category = (CategoryItem) getIntent().getExtras().getSerializable("parentCategory");
        }

        if (category != null) {
            setupImageAds();

            // The how-to-use entry is hidden when the category has no how-to-use text.
            howToUseLayout.setVisibility(category.howToUse.equals("") ? View.GONE : View.VISIBLE);
            howToUseLayout.setOnClickListener(this::showHowToUse);
        }

        AppHelper.trackScreen(this, "categories", "196");

        // Offline, only a toast appears; products stays empty and no dialog or request follows.
        if (UiUtils.isNetworkAvailable(this)) {
            loadProducts();
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The empty check guards against opening the how-to-use view with no content.
     */
    private void showHowToUse(View view) {
        if (!category.howToUse.equals("")) {
            AppHelper.openHowToUse(this, category.howToUse);
        }
    }

    /**
     * Called after the server-message dialog closes; the screen closes only if no puzzle was
     * parsed.
     */
    private void finishIfEmpty() {
        if (products.size() == 0) {
            finish();
        }
    }

    /**
     * Reapplies the current language and refreshes the side menu and header each time the user
     * returns to this screen.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyLanguage(this, AppHelper.language);
        AppHelper.refreshSideMenu(this);
        AppHelper.refreshHeader(this);
    }

    @Override
    protected void onDestroy() {
        if (slideTimer != null) {
            slideTimer.cancel();
            slideTimer = null;
        }
        // Comparing with this instance's own view keeps a newer instance's success view from being
        // cleared by an older screen being destroyed.
        if (successView == findViewById(R.id.success)) {
            successView = null;
        }
        super.onDestroy();
    }

    /**
     * Replaces any running timer with one whose first tick comes after 5000 ms and then every 5000
     * ms.
     */
    private void startAutoScroll(ViewPager viewPager) {
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        slideTimer = new Timer(); // This will create a new Thread
        slideTimer.scheduleAtFixedRate(new TimerTask() { // task to be scheduled
            private void scrollToPage(ViewPager viewPager) {
                try {
                    // Wraps past the last ad, e.g. with 3 ads a tick moves page 2 to 3, which
                    // resets to 0 and scrolls back to the first ad.
                    if (currentPage >= category.image_ads.size()) {
                        currentPage = 0;
                    }

                    viewPager.setCurrentItem(currentPage, true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the index change and the scroll are
                // posted to the UI thread, where views may be changed.
                runOnUiThread(() -> {
                    currentPage++;
                    scrollToPage(viewPager);
                });
            }
        }, 5000, 5000);
    }
}
